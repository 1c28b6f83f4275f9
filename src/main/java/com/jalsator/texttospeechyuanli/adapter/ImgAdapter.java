/*
 * Shows numbered image entries in a RecyclerView, where a null entry is drawn as an add-image
 * slot. Tapping the image at the last position calls OnItemWidgetListener. The edit label passes
 * its position to OnItemEditListener. The delete label opens a confirmation dialog that removes
 * the entry from the shared list and rebinds all rows. The list is kept by reference, so
 * getImgAndSubtitleList returns the caller's own instance, deletions included.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.entry.ImageAndSubtitleEntry;
import com.jalsator.wzzyy.R;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> {
    private Context context;
    private List<ImageAndSubtitleEntry> cropImgList;
    private OnItemWidgetListener mOnItemWidgetListener;
    private OnItemEditListener mOnItemEditListener;
    /**
     * Holds the delete dialog most recently shown, so the dialog's button handlers can dismiss it.
     */
    private Dialog delDialog;

    public ImgAdapter(Context context, List<ImageAndSubtitleEntry> cropImgList) {
        this.context = context;
        this.cropImgList = cropImgList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // A holder marked not recyclable is not put back into RecyclerView's pool for reuse by
        // other positions.
        holder.setIsRecyclable(false);
        // The shown number is 1-based and padded to two digits: position 0 shows "01", position 8
        // shows "09", position 9 shows "10".
        int index = position + 1;
        if (index < 10) {
            holder.numTv.setText("0" + index);
        } else {
            holder.numTv.setText("" + index);
        }
        ImageAndSubtitleEntry imageAndSubtitleEntry = cropImgList.get(position);
        // A null entry shows the add-image icon and hides edit and delete, so that slot can be
        // neither edited nor removed.
        if (imageAndSubtitleEntry == null) {
            holder.iv.setImageResource(R.mipmap.add_img);
            holder.delTv.setVisibility(View.GONE);
            holder.editTv.setVisibility(View.GONE);
        } else {
            String imgPath = imageAndSubtitleEntry.getImgPath();
            Glide.with(context).load(imgPath).centerCrop().into(holder.iv);
        }

        // Each handler captures the position of this bind. After a delete, notifyDataSetChanged
        // rebinds every row, so the captured positions are refreshed.
        holder.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemEditListener.onItemEditListener(position);
            }
        });


        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap on the image at the last position reaches the widget listener; taps
                // on other images do nothing.
                if (position == cropImgList.size() - 1) {
                    mOnItemWidgetListener.onItemWidgetListener();
                }
            }
        });

        holder.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View rootView = View.inflate(context, R.layout.dialog_exit_login, null);
                // Reuses an existing dialog layout and replaces its hint and confirm texts with
                // delete wording.
                delDialog = DialogUIUtils.showCustomAlert(context, rootView, Gravity.CENTER).show();
                TextView hintTv = ButterKnife.findById(rootView, R.id.exit_hint_tv);
                TextView exitBtn = ButterKnife.findById(rootView, R.id.exit_login_btn);
                TextView cancelExitBtn = ButterKnife.findById(rootView, R.id.cancel_exit_btn);
                hintTv.setText("是否删除？");
                exitBtn.setText("删除");

                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing shifts every later entry down by one, which is why the whole
                        // data set is refreshed instead of a single row.
                        cropImgList.remove(position);
                        notifyDataSetChanged();
                        delDialog.dismiss();
                    }
                });

                cancelExitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delDialog.dismiss();
                    }
                });
            }
        });
    }

    public List<ImageAndSubtitleEntry> getImgAndSubtitleList() {
        return cropImgList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return cropImgList == null ? 0 : cropImgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView editTv, delTv, numTv;

        public MyViewHolder(View v) {
            super(v);
            iv = ButterKnife.findById(v, R.id.iv);
            numTv = ButterKnife.findById(v, R.id.num_tv);
            editTv = ButterKnife.findById(v, R.id.edit_tv);
            delTv = ButterKnife.findById(v, R.id.del_tv);
        }
    }

    public interface OnItemWidgetListener {
        void onItemWidgetListener();
    }

    public interface OnItemEditListener {
        void onItemEditListener(int position);
    }

    /**
     * The click handlers call both listeners without null checks, so they must be set before the
     * user taps the last image or an edit label.
     */
    public void setOnItemWidgetListener(OnItemWidgetListener listener) {
        mOnItemWidgetListener = listener;
    }

    public void setOnItemEditListener(OnItemEditListener listener) {
        mOnItemEditListener = listener;
    }
}
