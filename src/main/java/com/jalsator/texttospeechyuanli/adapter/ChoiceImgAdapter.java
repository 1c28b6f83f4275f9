/*
 * Drives a RecyclerView of chosen images, each with an editable subtitle, a clear button and a
 * delete button. onBindViewHolder loads the image, using the cropped copy under
 * Constants.IMG_CROP_PATH when the entry is marked cropped. It fills the subtitle and attaches a
 * TextWatcher that writes every edit straight back into the shared ImageAndSubtitleEntry list.
 * Deleting goes through a confirmation dialog and removes the entry from that same list, which
 * getImgAndSubtitleList hands out, so callers read the edited subtitles and the order from it.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.ImageAndSubtitleEntry;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.util.List;

public class ChoiceImgAdapter extends RecyclerView.Adapter<ChoiceImgAdapter.MyViewHolder> {
    private final String TAG = ChoiceImgAdapter.class.getSimpleName();
    private Context context;
    private List<ImageAndSubtitleEntry> cropImgList;

    /**
     * Holds the delete dialog now showing so its buttons can dismiss it; each tap on a delete icon
     * replaces it.
     */
    private Dialog delDialog;

    public ChoiceImgAdapter(Context context, List<ImageAndSubtitleEntry> cropImgList) {
        this.context = context;
        this.cropImgList = cropImgList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent and attachToRoot false, so the layout params come from the
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img_add_subtitle, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ImageAndSubtitleEntry imageAndSubtitleEntry = cropImgList.get(position);
        //禁止recycleView缓存
        holder.setIsRecyclable(false);
        boolean isSubtitle = imageAndSubtitleEntry.isSubtitle();
        if (isSubtitle) {
            // INVISIBLE, not GONE, so the hidden edit area still takes up its space in the row.
            holder.editLayout.setVisibility(View.INVISIBLE);
        }
        holder. clearEditIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null leaves the field empty, and the watcher then stores "" in the
                // entry.
                holder.subtitleEt.setText(null);
            }
        });
        // The stored subtitle is set before this bind adds its watcher, so loading it does not
        // fire that new watcher.
        holder.subtitleEt.setText(imageAndSubtitleEntry.getSubStr());
        holder.subtitleEt.addTextChangedListener(new MyCustomEditTextListener(position));
        String imgPath = imageAndSubtitleEntry.getImgPath();
        // For a cropped entry, the file of the same name is loaded from IMG_CROP_PATH, e.g.
        // /sdcard/a/pic.jpg becomes IMG_CROP_PATH/pic.jpg. Otherwise the original path is loaded
        // with center cropping.
        if (imageAndSubtitleEntry.isCrop()) {
            //获取裁剪之前的文件名
            String name = imgPath.substring(imgPath.lastIndexOf("/") + 1);
            Glide.with(context).load(Constants.IMG_CROP_PATH + File.separator + name).into(holder.iv);
        } else {
            Glide.with(context).load(imgPath).centerCrop().into(holder.iv);
        }


        holder.delImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View rootView = View.inflate(context, R.layout.dialog_exit_login, null);
                delDialog = DialogUIUtils.showCustomAlert(context, rootView, Gravity.CENTER).show();
                TextView hintTv = (TextView) ButterKnife.findById(rootView, R.id.exit_hint_tv);
                Button exitBtn = (Button) ButterKnife.findById(rootView, R.id.exit_login_btn);
                Button cancelExitBtn = (Button) ButterKnife.findById(rootView, R.id.cancel_exit_btn);
                hintTv.setText("是否删除？");
                exitBtn.setText("删除");

                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time, then does a full refresh
                        // so rows are bound again with their shifted positions.
                        cropImgList.remove(position);
                        notifyDataSetChanged();
                        delDialog.dismiss();

                    }
                });
                cancelExitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Returns the live list, not a copy, so changes made through it and through the adapter are
     * shared.
     */
    public List<ImageAndSubtitleEntry> getImgAndSubtitleList() {
        return cropImgList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cropImgList == null ? 0 : cropImgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView delImgIv;
        ImageView clearEditIv;
        EditText subtitleEt;

        /**
         * Never assigned here; each bind creates its own MyCustomEditTextListener.
         */
        public MyCustomEditTextListener myCustomEditTextListener;
        LinearLayout editLayout;

        public MyViewHolder(View v) {
            super(v);
            iv = (ImageView) ButterKnife.findById(v, R.id.img);
            delImgIv = (ImageView) ButterKnife.findById(v, R.id.del_img);
            clearEditIv = (ImageView) ButterKnife.findById(v, R.id.clear_img);
            subtitleEt = (EditText) ButterKnife.findById(v, R.id.subtitle_et);
            editLayout = (LinearLayout) ButterKnife.findById(v, R.id.edit_layout);
        }
    }

    /**
     * Stores subtitle edits into the entry at a fixed position; only onTextChanged does any work.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public MyCustomEditTextListener(int position) {
            this.position = position;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Writes the whole current text on every change, e.g. typing "hi" stores "h" and then
         * "hi".
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //关键程序在这里，我们使用一个对象存储数据
            cropImgList.get(position).setSubStr(charSequence.toString());
            Log.i(TAG, "onBindViewHolder: " + position + ", " + cropImgList.get(position).getSubStr());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
