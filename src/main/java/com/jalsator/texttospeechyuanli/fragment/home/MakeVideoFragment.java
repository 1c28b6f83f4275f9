/*
 * Lets the user build an ordered list of images for a video. Images arrive through sticky EventBus
 * events after cropping or editing. They are shown in a vertical RecyclerView that can be
 * reordered by dragging, and a radio group stores the per-image stay time in shared preferences.
 * Picking goes through a multi-image selector whose cap shrinks as the list grows, and editing an
 * item opens an image editor whose result returns as an ImageEditEvent that replaces the entry at
 * the remembered position. The next-step button needs at least three images, then asks about
 * dubbing and hands the list to a dubbing or preview fragment through sticky events. The list
 * given to the adapter is edited in place rather than replaced, and each change is followed by an
 * adapter notification.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.xinlan.imageeditlibrary.ImageEditEvent;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.jalsator.wzzyy.SpacesItemDecoration;
import com.jalsator.texttospeechyuanli.adapter.MyAdapter;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.ImageAndSubtitleEntry;
import com.jalsator.texttospeechyuanli.entry.ImagePathsEvent;
import com.jalsator.texttospeechyuanli.entry.PageSkipEvent;
import com.jalsator.texttospeechyuanli.entry.UCropEvent;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeVideoFragment extends BaseFragment {
    public static final String TAG = MakeVideoFragment.class.getSimpleName();
    public MultiImageSelector multiImageSelector;
    /**
     * Remaining number of images the selector may pick, kept at 30 minus the current list size by
     * both event handlers; for example, 12 images leaves 18.
     */
    public int count = 30;
    @Nullable
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @Nullable
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Nullable
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.times_radioGroup)
    RadioGroup timeRadioGroup;
    public MyAdapter mChoiceAdapter;
    /**
     * Backing list of the adapter; reordering, cropping and editing all change this same instance,
     * so it must never be reassigned after initData.
     */
    public List<ImageAndSubtitleEntry> imgAndSubtitleList;
    public Unbinder unbind;
    private Unbinder unbinder;
    private Dialog imgToVideoDialog;
    private View view;
    /**
     * Position of the item sent to the image editor, stored by the edit listener and read back in
     * onImageEditEvent to know which entry to replace.
     */
    private int index = -1;
    /**
     * File name of the image being edited, reused in onImageEditEvent to rebuild the output path
     * under WATERMARK_PATH.
     */
    private String imgName;
    private Dialog dubDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.make_video, container, false);
        // Binding happens before super.onCreateView, so any work the base method does can already
        // use the bound views.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("制作视频");
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvRight.setText("生成|预览");
        BaseSharedPreference createCachePper = new BaseSharedPreference(getContext(), "imgStayTime");
        // Writes the default stay time of 2 each time the views are set up, so a value chosen
        // earlier is overwritten until the radio group changes again.
        createCachePper.saveInt("imgStayTime", 2);
    }

    @Override
    public void initData() {
        FileUtil.createNewFile(Constants.IMG_CROP_PATH);//创建图片裁剪后保存路径
        multiImageSelector = MultiImageSelector.create(getActivity());
        // Starts with the full cap of 30 because the list is still empty here.
        multiImageSelector.count(count);
        imgAndSubtitleList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        imgRv.setLayoutManager(layoutManager);//布局管理器
        imgRv.setHasFixedSize(true);
        imgRv.addItemDecoration(new SpacesItemDecoration(6));
        // The adapter and the list are created here, so initListeners, which registers listeners
        // on mChoiceAdapter, depends on this running first.
        mChoiceAdapter = new MyAdapter(getActivity(), imgAndSubtitleList);
        imgRv.setAdapter(mChoiceAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each radio button carries its stay time as a tag string. It is parsed to an int,
                // so a tag such as "3" stores 3 under "imgStayTime", and a non-numeric tag would
                // throw NumberFormatException.
                RadioButton radioButton = ButterKnife.findById(view, group.getCheckedRadioButtonId());
                int imgStayTime = Integer.parseInt(radioButton.getTag().toString());
                BaseSharedPreference createCachePper = new BaseSharedPreference(getContext(), "imgStayTime");
                createCachePper.saveInt("imgStayTime", imgStayTime);
            }
        });
        mChoiceAdapter.setOnItemWidgetListener(new MyAdapter.OnItemWidgetListener() {
            @Override
            public void onItemWidgetListener() {
                // Opens the picker with request code 1, limited by the current count.
                multiImageSelector.start(getActivity(), 1);

            }
        });

        //图片编辑
        mChoiceAdapter.setOnItemEditListener(new MyAdapter.OnItemEditListener() {
            @Override
            public void onItemEditListener(int index) {
                MakeVideoFragment.this.index = index;
                String imgPath = imgAndSubtitleList.get(index).getImgPath();
                // Keeps the text after the last slash, so "/sdcard/pics/b.jpg" gives "b.jpg". A
                // path without a slash gives lastIndexOf -1, and the whole string is kept.
                imgName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
                File outPutImg = new File(Constants.WATERMARK_PATH, imgName);
                MyLog.i(TAG, "onItemEditListener: " + outPutImg.getAbsolutePath());
                try {
                    // The editor gets the source path, an output path under WATERMARK_PATH with
                    // the same file name, and request code 9. Start failures are only printed,
                    // leaving the list unchanged.
                    EditImageActivity.start(getActivity(), imgPath, outPutImg.getAbsolutePath(), 9);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                int swipeFlgs;
                // The RecyclerView uses a LinearLayoutManager from initData, so the else branch
                // applies: vertical dragging only, and swiping is disabled in both branches.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlgs = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlgs = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlgs);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps move the dragged item one step at a time and shift the items
                // between. Moving from 1 to 3 swaps (1,2) then (2,3), so the old item 1 ends at 3
                // and the old items 2 and 3 move up one place.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(imgAndSubtitleList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(imgAndSubtitleList, i, i - 1);
                    }
                }
                // Only a move is reported here, so the list order and the adapter stay in step
                // while dragging continues.
                mChoiceAdapter.notifyItemMoved(fromPosition, toPosition);//广播更新位置
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Grey marks the item being dragged; the idle state is excluded because then there
                // may be no active holder to colour.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Restores the white background set aside in onSelectedChanged once the drag ends,
                // then lets the adapter refresh after the final order is settled.
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                mChoiceAdapter.setNotifyDataChanged();
            }
        });
        touchHelper.attachToRecyclerView(imgRv);

    }

    @OnClick({2131690103, 2131690105, 2131690051})
    @Optional
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_step_btn:
                // The empty check comes first so that no images and fewer than three get different
                // messages.
                if (imgAndSubtitleList.isEmpty()) {
                    Toast.makeText(getActivity(), "请选择图片", Toast.LENGTH_LONG).show();
                } else if (imgAndSubtitleList.size() < 3) {
                    Toast.makeText(getActivity(), "图片不能少于三张", Toast.LENGTH_LONG).show();
                } else {
                    //判断是否给视频添加配音
                    BaseSharedPreference createCachePper = new BaseSharedPreference(getContext(), "tempVideoFirstImg");
                    // Stores the first image's path under "tempVideoFirstImg" before the dialog
                    // opens, so it reflects the order after any dragging.
                    createCachePper.saveString("tempVideoFirstImg", imgAndSubtitleList.get(0).getImgPath());
                    setDubDialog();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    //显示是否添加配音对话框
    private void setDubDialog() {
        // Reuses the exit-login dialog layout, replacing its hint and button texts with the
        // dubbing question.
        View dialogContentView = View.inflate(getContext(), R.layout.dialog_exit_login, null);
        dubDialog = DialogUIUtils.showCustomAlert(getContext(), dialogContentView,
                Gravity.CENTER  //显示在中间
                ).show();
        TextView exitHintTv = ButterKnife.findById(dialogContentView, R.id.exit_hint_tv);
        TextView enterTv = ButterKnife.findById(dialogContentView, R.id.exit_login_btn);
        TextView cancelTv = ButterKnife.findById(dialogContentView, R.id.cancel_exit_btn);
        exitHintTv.setText("是否给视频添加配音");
        enterTv.setText("是");
        cancelTv.setText("否");
        enterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dubDialog.dismiss();
                // Both events are posted sticky, so the next fragment receives them when it
                // registers, even though it is created after the post.
                EventBus.getDefault().postSticky(new PageSkipEvent(TAG));
                EventBus.getDefault().postSticky(new ImagePathsEvent(imgAndSubtitleList));
                // Hiding this fragment instead of replacing it, and adding the transaction to the
                // back stack, keeps this fragment and its list, so back navigation returns to the
                // same selection.
                getFragmentManager().beginTransaction()
                        .hide(MakeVideoFragment.this)
                        .add(R.id.main_fragment_layout, new MakeDubFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dubDialog.dismiss();
                for (int i = 0; i < imgAndSubtitleList.size(); i++) {
                    MyLog.i(TAG, "onClick: " + imgAndSubtitleList.get(i).toString());
                }
                // Same hand-off as the "yes" branch but goes straight to VideoDisplayFragment,
                // skipping the dubbing step.
                EventBus.getDefault().postSticky(new ImagePathsEvent(imgAndSubtitleList));
                EventBus.getDefault().postSticky(new PageSkipEvent(TAG));  //标记页面跳转
                getActivity().getSupportFragmentManager().beginTransaction()
                        .hide(MakeVideoFragment.this)
                        .add(R.id.main_fragment_layout, new VideoDisplayFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCropImgEvent(UCropEvent event) {
        List<String> imgPaths = event.getImgPath();
        MyLog.i(TAG, "onCropImgEvent: " + imgPaths);
        List<ImageAndSubtitleEntry> imgAndSubtitleTempList = new ArrayList<>();
        for (int i = 0; i < imgPaths.size(); i++) {
            imgAndSubtitleTempList.add(new ImageAndSubtitleEntry(imgPaths.get(i), null, false, false, null));
        }
        // New cropped paths are built first and the existing entries are then inserted at the
        // front. With the list [A,B] and crop result [C], the merged list is [A,B,C], so new
        // images are appended after existing ones, and count becomes 30 - 3 = 27.
        imgAndSubtitleTempList.addAll(0, imgAndSubtitleList);
        // Clearing and refilling keeps the list instance the adapter holds instead of assigning a
        // new list.
        imgAndSubtitleList.clear();
        imgAndSubtitleList.addAll(imgAndSubtitleTempList);
        count = 30 - imgAndSubtitleList.size();
        multiImageSelector.count(count);

        mChoiceAdapter.notifyDataSetChanged();
        // Removes the sticky event after handling so it is not delivered again when the subscriber
        // registers later.
        UCropEvent removeEvent = EventBus.getDefault().getStickyEvent(UCropEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(removeEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImageEditEvent(ImageEditEvent event) {
        boolean isEdit = event.isEdit();
        // When the editor reports no change, the sticky event is dropped and the list is left as
        // it was.
        if (!isEdit) {
            EventBus.getDefault().removeStickyEvent(event);
            return;
        }
        List<ImageAndSubtitleEntry> imgAndSubtitleTempList = new ArrayList<>();
        imgAndSubtitleTempList.addAll(0, imgAndSubtitleList);
        // Replaces the entry at the index saved by the edit listener with a fresh entry pointing
        // at WATERMARK_PATH/imgName, built with the same arguments as a newly cropped image. For
        // example, editing item 2 of five keeps five items, with only item 2 changed.
        imgAndSubtitleTempList.remove(index);

        imgAndSubtitleTempList.add(index, new ImageAndSubtitleEntry(Constants.WATERMARK_PATH + File.separator + imgName, null, false, false, null));
        MyLog.i(TAG, imgAndSubtitleTempList.get(index).toString());
        imgAndSubtitleList.clear();
        imgAndSubtitleList.addAll(imgAndSubtitleTempList);
        // The size does not change on an edit, so this recomputes the same cap.
        count = 30 - imgAndSubtitleList.size();
        multiImageSelector.count(count);

        mChoiceAdapter.notifyDataSetChanged();
        ImageEditEvent removeEvent = EventBus.getDefault().getStickyEvent(ImageEditEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(removeEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran, when no binding was
        // made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
