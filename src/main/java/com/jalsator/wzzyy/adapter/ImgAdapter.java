/*
 * Shows a numbered list of images with subtitles for editing: each row shows a two-digit sequence
 * number, the image, and edit and delete actions. A null entry is drawn as an "add image" tile
 * without edit or delete, and tapping the image of the last row calls the widget listener. Edit
 * taps pass the row position to the edit listener, while delete asks for confirmation in a custom
 * dialog before removing the entry from the list and redrawing all rows. getImgAndSubtitleList
 * returns that same list object, so callers see the deletions.
 */
package com.jalsator.wzzyy.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.ImageAndSubtitleEntry;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> {
    private Context context;
    private List<ImageAndSubtitleEntry> cropImgList;
    /**
     * Must be set through setOnItemWidgetListener before the last row's image is tapped, since the
     * click calls it without a check.
     */
    private OnItemWidgetListener mOnItemWidgetListener;
    /**
     * Must be set through setOnItemEditListener before any edit tap, since the click calls it
     * without a check.
     */
    private OnItemEditListener mOnItemEditListener;
    /**
     * Holds the delete dialog most recently shown, so the buttons inside it can dismiss it.
     */
    private Dialog delDialog;

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView numTv;
        TextView delTv;
        TextView editTv;

        public MyViewHolder(View v) {
            super(v);
            iv = ButterKnife.findById(v, R.id.iv);
            numTv = ButterKnife.findById(v, R.id.num_tv);
            editTv = ButterKnife.findById(v, R.id.edit_tv);
            delTv = ButterKnife.findById(v, R.id.del_tv);
        }
    }

    public ImgAdapter(Context context, List<ImageAndSubtitleEntry> cropImgList) {
        this.context = context;
        this.cropImgList = cropImgList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_img, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The holder is not reused for other positions, so each bound row keeps its own views and
        // the hidden edit and delete buttons of the add tile never carry over to an image row.
        holder.setIsRecyclable(false);
        // Pads the one-based number to two digits: position 0 shows "01", 8 shows "09", and 9
        // shows "10".
        if (position + 1 < 10) {
            holder.numTv.setText("0" + (position + 1));
        } else {
            holder.numTv.setText("" + (position + 1));
        }

        ImageAndSubtitleEntry entry = cropImgList.get(position);
        // A null entry marks the add slot: the add image is shown and edit and delete are hidden.
        if (entry == null) {
            holder.iv.setImageResource(R.mipmap.add_img2);
            holder.delTv.setVisibility(View.GONE);
            holder.editTv.setVisibility(View.GONE);
        } else {
            String imgUrl = entry.getImgPath();
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            // Glide loads the entry's path and crops it to fill the image view.
            Glide.with(context).load(imgUrl).apply(options).into(holder.iv);

        }

        // The position is captured at bind time; it stays correct because every deletion rebinds
        // all rows.
        holder.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemEditListener.onItemEditListener(position);
            }
        });

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last row reacts to an image tap, whatever its entry holds.
                if (position == cropImgList.size() - 1) {
                    mOnItemWidgetListener.onItemWidgetListener();
                }
            }
        });

        holder.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the logout confirmation layout and relabels its hint and confirm button
                // for deletion.
                View layout = View.inflate(context, R.layout.dialog_exit_login, null);
                delDialog = DialogUIUtils.showCustomAlert(context, layout, Gravity.CENTER).show();

                TextView hintTv = ButterKnife.findById(layout, R.id.exit_hint_tv);
                TextView delTv = ButterKnife.findById(layout, R.id.exit_login_btn);
                TextView cancelTv = ButterKnife.findById(layout, R.id.cancel_exit_btn);
                hintTv.setText("是否删除？");
                delTv.setText("删除");
                delTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the captured position, then rebinds every row so numbers and
                        // captured positions shift; deleting position 1 of four rows makes the old
                        // "03" row show "02".
                        cropImgList.remove(position);
                        notifyDataSetChanged();
                        delDialog.dismiss();
                    }
                });
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Returns the adapter's live list, including any null add slot and all deletions made here.
     */
    public List<ImageAndSubtitleEntry> getImgAndSubtitleList() {
        return cropImgList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cropImgList == null ? 0 : cropImgList.size();
    }

    public void setOnItemWidgetListener(OnItemWidgetListener listener) {
        mOnItemWidgetListener = listener;
    }

    public void setOnItemEditListener(OnItemEditListener listener) {
        mOnItemEditListener = listener;
    }

    public interface OnItemWidgetListener {
        void onItemWidgetListener();
    }

    public interface OnItemEditListener {
        void onItemEditListener(int position);
    }

}
