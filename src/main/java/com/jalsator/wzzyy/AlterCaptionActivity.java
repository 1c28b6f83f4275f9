/*
 * Lets the user style a caption and turn it into an image. Tapping the caption opens a dialog that
 * edits its text. Two horizontal lists set its colour pair and its font, and a seek bar sets its
 * text size. "完成" renders the caption view through SelectPicUtil and, if a path comes back, closes
 * the screen and posts that path as a sticky PicPathEvent. ButterKnife binding must run before
 * initView, initData and initListener, since all three use the bound views.
 */
package com.jalsator.wzzyy;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.adapter.TextStyleAdapter;
import com.jalsator.wzzyy.adapter.TextTypeAdapter;
import com.jalsator.wzzyy.entry.PicPathEvent;
import com.jalsator.wzzyy.entry.StyleEntry;
import com.jalsator.wzzyy.entry.TextTypeEntry;
import com.jalsator.wzzyy.listener.ItemClickSupport;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.SelectPicUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AlterCaptionActivity extends AppCompatActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.caption_tv)
    TextView captionTv;
    @BindView(R.id.style_rv)
    RecyclerView styleRv;
    @BindView(R.id.ttf_rv)
    RecyclerView ttfRv;
    @BindView(R.id.text_size_sb)
    SeekBar textSizeSb;

    private Unbinder unbind;
    /**
     * Style entries in list order; the style list's click listener looks them up by the clicked
     * adapter position, so this list and the adapter's data must stay in the same order.
     */
    private ArrayList<StyleEntry> styleList;
    TextStyleAdapter mTextStyleAdapter;
    /**
     * Font entries read by position in the font list's click listener; a null type means the
     * system default typeface.
     */
    private ArrayList<TextTypeEntry> textTypeList;
    TextTypeAdapter mTextTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_alter_caption);
        // Must come before the init calls, which would otherwise see null view fields.
        unbind = ButterKnife.bind(this);

        initView();
        initData();

        initListener();

    }


    @OnClick({R.id.ll_back, R.id.caption_tv, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.caption_tv:
                showDialog();
                break;
            case R.id.tv_right:

                // A null path means the image could not be made; the screen then stays open so the
                // user can retry.
                String createPicSuc = SelectPicUtil.loadBitmapFromView(captionTv);
                if (createPicSuc == null) {
                    Toast.makeText(this, "制作图片失败！", Toast.LENGTH_SHORT).show();
                } else {
                    // The event is sticky, so a subscriber that registers after this post, for
                    // example on a screen started later, still receives the path.
                    finish();
                    EventBus.getDefault().postSticky(new PicPathEvent(createPicSuc));
                    Log.i("AlterCaptionActivity", "onClick: " + createPicSuc);
                }

                break;
        }
    }

    /**
     * Builds a fresh dialog on each caption tap, prefilled with the current caption text, and
     * wires its clear, cancel and OK buttons to that one dialog instance.
     */
    private void showDialog() {
        View rootView = View.inflate(this, R.layout.dialog_alter_caption, null);

        final Dialog namingDialog = DialogUIUtils.showCustomAlert(this, rootView).show();
        TextView cancelTv = (TextView) ButterKnife.findById(rootView, R.id.cancel);
        TextView okTv = (TextView) ButterKnife.findById(rootView, R.id.ok);
        ImageView clearIv = (ImageView) ButterKnife.findById(rootView, R.id.clear_image);
        final EditText nameEt = (EditText) ButterKnife.findById(rootView, R.id.name_et);

        String captionContent = captionTv.getText().toString();
        nameEt.setText(captionContent);

        /*点击清除*/
        clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*把名字置空*/
                nameEt.setText(null);
                // Clearing resets the caption at once, without waiting for OK, so a later cancel
                // keeps the placeholder text rather than the old caption.
                captionTv.setText("点击编辑字幕");

            }
        });
        /*取消*/
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                namingDialog.dismiss();
            }
        });
        /*确定*/
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newCaption = nameEt.getText().toString();
                // An empty input is applied as is, leaving the caption blank instead of restoring
                // the placeholder.
                captionTv.setText(newCaption);
                namingDialog.dismiss();

            }
        });

    }


    private void initView() {
        tvTitle.setText("编辑字幕");
        rightTv.setText("完成");
        captionTv.setText("点击编辑字幕");
        float textSize = captionTv.getTextSize();
        /*像素换算为dip*/
        int px2dip = DensityUtil.px2dip(AlterCaptionActivity.this, textSize);
        Log.i("AlterCaptionActivity", "initView: " + px2dip);
        // The seek bar works in half-dip steps: progress is twice the dip size. For example, if
        // px2dip returns 16, the progress is set to 32, and onStopTrackingTouch maps 32 back to 16
        // dip.
        textSizeSb.setProgress(px2dip * 2);

        //屏幕宽
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Caption height is two thirds of the display width, e.g. 1080 px wide gives 720 px tall.
        captionTv.setHeight(width * 2 / 3);

    }

    private void initData() {
        // Three parallel arrays share index i: label, background colour and text colour. The loop
        // runs to texts.length, so the colour arrays must be at least as long.
        String[] texts = new String[]{"白色", "紫色", "黄色", "红色", "黑色", "蓝色", "灰色"};
        String[] bgColors = new String[]{"#FFFFFF", "#FFFFFF", "#FFCC33", "#FF0A47", "#000000", "#0033CC", "#999999"};
        String[] textColors = new String[]{"#000000", "#6633FF", "#000000", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF"};
        styleList = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            styleList.add(new StyleEntry(bgColors[i], texts[i], textColors[i]));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        styleRv.setLayoutManager(linearLayoutManager);
        styleRv.setHasFixedSize(true);
        styleRv.addItemDecoration(new SpacesItemDecoration(3));

        mTextStyleAdapter = new TextStyleAdapter(this, styleList);
        styleRv.setAdapter(mTextStyleAdapter);


        /*文字字体铺垫*/
        textTypeList = new ArrayList<>();
        String[] names = new String[]{"默认", "行楷", "静蕾简体", "流行简体"};
        // The null entry marks the default font. The other names are file names under the assets
        // "fonts/" folder.
        String[] types = new String[]{null, "stxingkaiji.ttf", "staticgreysimplified.TTF", "popsimp.ttf"};
        for (int i = 0; i < names.length; i++) {
            textTypeList.add(new TextTypeEntry(names[i], types[i]));
        }

        LinearLayoutManager typellm = new LinearLayoutManager(this);
        typellm.setOrientation(LinearLayoutManager.HORIZONTAL);
        ttfRv.setLayoutManager(typellm);
        ttfRv.setHasFixedSize(true);
        ttfRv.addItemDecoration(new SpacesItemDecoration(3));
        mTextTypeAdapter = new TextTypeAdapter(this, textTypeList);
        ttfRv.setAdapter(mTextTypeAdapter);


    }

    private void initListener() {
        ItemClickSupport.addTo(styleRv).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                StyleEntry styleEntry = styleList.get(position);
                // Color.parseColor takes "#RRGGBB" strings like the ones in initData and throws
                // IllegalArgumentException for malformed ones.
                captionTv.setTextColor(Color.parseColor(styleEntry.getTextColor()));
                captionTv.setBackgroundColor(Color.parseColor(styleEntry.getBgColor()));
            }
        });

        ItemClickSupport.addTo(ttfRv).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                TextTypeEntry textTypeEntry = textTypeList.get(position);
                if (textTypeEntry.getType() != null) {
                    // The typeface is created from assets again on every click; a missing asset
                    // file makes createFromAsset throw.
                    Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/" + textTypeEntry.getType());
                    captionTv.setTypeface(typeFace);
                } else {
                    captionTv.setTypeface(Typeface.DEFAULT);
                }

            }
        });

        textSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                /*进度的一半作为dip，换算为像素*/
                int i = progress / 2;
                int dip2px = DensityUtil.dip2px(AlterCaptionActivity.this, i);
                captionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before binding. The unbinder itself throws
        // if it is cleared twice.
        if (unbind != null) {
            unbind.unbind();
        }
    }
}
