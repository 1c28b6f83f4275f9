/*
 * Lets the user build a caption image. A TextView shows the caption text, a dialog edits it, two
 * horizontal lists change its colour scheme and typeface, and a seek bar sets its size. onCreate
 * binds the views, then runs initView for defaults, initData to fill both lists and initListener
 * to wire clicks. That order matters because the listeners read styleList and textTypeList, which
 * only initData creates. Pressing the right title button renders captionTv to an image file, posts
 * the path as a sticky PicPathEvent and closes the screen.
 */
package com.jalsator.texttospeechyuanli;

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
import com.jalsator.texttospeechyuanli.adapter.TextStyleAdapter;
import com.jalsator.texttospeechyuanli.adapter.TextTypeAdapter;
import com.jalsator.texttospeechyuanli.entry.PicPathEvent;
import com.jalsator.texttospeechyuanli.entry.StyleEntry;
import com.jalsator.texttospeechyuanli.entry.TextTypeEntry;
import com.jalsator.wzzyy.listener.ItemClickSupport;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.SelectPicUtil;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AlterCaptionActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.caption_tv)
    TextView captionTv;
    @BindView(R.id.style_rv)
    RecyclerView styleRv;
    @BindView(R.id.ttf_rv)
    RecyclerView ttfRv;
    @BindView(R.id.text_size_sb)
    SeekBar textSizeSb;

    /**
     * Built in initData and read by position in the style click listener, so its order must match
     * the items handed to TextStyleAdapter.
     */
    private ArrayList<StyleEntry> styleList;
    private ArrayList<TextTypeEntry> textTypeList;
    private Unbinder unbind;
    TextStyleAdapter mTextStyleAdapter;
    TextTypeAdapter mTextTypeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_alter_caption);
        // Keeps the Unbinder so onDestroy can release the views bound here.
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
                // loadBitmapFromView renders the caption view. A non-null result is used as the
                // saved image path, and null is handled as failure.
                String createPicSuc = SelectPicUtil.loadBitmapFromView(captionTv);
                if (createPicSuc != null) {
                    finish();
                    // finish() only asks for the activity to close, so this post still runs. A
                    // sticky post keeps the event in EventBus, so a subscriber that registers
                    // after this screen is gone still receives the latest path.
                    EventBus.getDefault().postSticky(new PicPathEvent(createPicSuc));
                    Log.i("AlterCaptionActivity", "onClick: " + createPicSuc);
                } else {
                    // On failure the screen stays open, so the user can press the button again.
                    Toast.makeText(this, "制作图片失败！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens a custom dialog filled with the current caption. OK copies the field into captionTv,
     * and Cancel only dismisses. The clear icon empties the field and at once puts the placeholder
     * back into captionTv, so pressing Cancel after clearing still leaves the placeholder.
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

        clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameEt.setText(null);
                captionTv.setText("点击编辑字幕");
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                namingDialog.dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newCaption = nameEt.getText().toString();
                captionTv.setText(newCaption);
                namingDialog.dismiss();
            }
        });

    }

    private void initView() {
        tvTitle.setText("编辑字幕");
        rightTv.setText("完成");
        captionTv.setText("点击编辑字幕");

        // getTextSize returns pixels. The DensityUtil result is doubled so the seek bar moves in
        // half steps, and onStopTrackingTouch halves the progress again before converting back.
        float textSize = captionTv.getTextSize();
        int px2dip = DensityUtil.px2dip(this, textSize);
        Log.i("AlterCaptionActivity", "initView: " + px2dip);
        textSizeSb.setProgress(px2dip * 2);

        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The caption area is two thirds of the screen width high, e.g. a width of 1080 px gives a
        // height of 720 px.
        captionTv.setHeight(width * 2 / 3);
    }

    private void initData() {

        // These three arrays are parallel: entry i takes texts[i], bgColors[i] and textColors[i].
        // The loop runs to texts.length, so the other two arrays must be at least that long.
        String[] texts = {"白色", "紫色", "黄色", "红色", "黑色", "蓝色", "灰色"};
        String[] bgColors = {"#FFFFFF", "#FFFFFF", "#FFCC33", "#FF0A47", "#000000", "#0033CC", "#999999"};
        String[] textColors = {"#000000", "#6633FF", "#000000", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF"};
        styleList = new ArrayList();
        for (int i = 0; i < texts.length; i++) {
            styleList.add(new StyleEntry(bgColors[i], texts[i], textColors[i]));
        }
        LinearLayoutManager lm1 = new LinearLayoutManager(this);
        lm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        styleRv.setLayoutManager(lm1);
        styleRv.setHasFixedSize(true);
        styleRv.addItemDecoration(new SpacesItemDecoration(3));
        mTextStyleAdapter = new TextStyleAdapter(this, styleList);
        styleRv.setAdapter(mTextStyleAdapter);

        textTypeList = new ArrayList();
        String[] typeNames = {"默认", "行楷", "静蕾简体", "流行简体"};
        // A null file name marks the default entry. The typeface listener maps null to
        // Typeface.DEFAULT and any other name to an asset under fonts/.
        String[] ttfs = {null, "stxingkaiji.ttf", "staticgreysimplified.TTF", "popsimp.ttf"};
        for (int i = 0; i < typeNames.length; i++) {
            textTypeList.add(new TextTypeEntry(typeNames[i], ttfs[i]));
        }
        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        ttfRv.setLayoutManager(lm2);
        ttfRv.setHasFixedSize(true);
        ttfRv.addItemDecoration(new SpacesItemDecoration(3));
        mTextTypeAdapter = new TextTypeAdapter(this, textTypeList);
        ttfRv.setAdapter(mTextTypeAdapter);

    }

    private void initListener() {
        ItemClickSupport.addTo(styleRv).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // The position reported by ItemClickSupport indexes styleList directly.
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, so every entry needs a valid hex colour.
                        StyleEntry styleEntry = styleList.get(position);
                        captionTv.setTextColor(Color.parseColor(styleEntry.getTextColor()));
                        captionTv.setBackgroundColor(Color.parseColor(styleEntry.getBgColor()));
                    }
                }
        );

        ItemClickSupport.addTo(ttfRv).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        TextTypeEntry textTypeEntry = textTypeList.get(position);
                        if (textTypeEntry.getType() != null) {
                            // The asset path is fonts/ followed by the stored name, with its case
                            // kept exactly, e.g. fonts/staticgreysimplified.TTF. Asset lookups
                            // match case, so a file must exist under that exact name.
                            Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/" + textTypeEntry.getType());
                            captionTv.setTypeface(typeFace);
                        } else {
                            captionTv.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
        );

        textSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size is applied only when the drag ends. Integer halving rounds odd values
                // down: progress 33 gives 16. dip2px converts that back to pixels, and the size is
                // set in px, the same unit getTextSize reported in initView.
                int progress = seekBar.getProgress() / 2;
                int dip2px = DensityUtil.dip2px(AlterCaptionActivity.this, progress);
                captionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbind != null) {
            // Releases the ButterKnife bindings made in onCreate.
            unbind.unbind();
        }
    }
}
