/*
 * Shows a numbered list of image entries plus one footer row at the end, in a RecyclerView.
 * getItemViewType decides, through isFootView, whether a position gets the footer layout or an
 * image row. A null entry shows an add placeholder with its edit and delete buttons hidden. Any
 * other entry is loaded with Glide. Footer taps go to OnItemWidgetListener and edit taps go to
 * OnItemEditListener. Delete opens a confirm dialog that removes the entry from the caller's list
 * and rebinds every row. Both listeners must be set before the user can tap the footer or an edit
 * button.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.entry.ImageAndSubtitleEntry;
import com.jalsator.wzzyy.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is kept by reference, so the delete dialog changes it directly. A null
     * element marks a slot that shows the add placeholder instead of an image.
     */
    private List<ImageAndSubtitleEntry> cropImgList;
    private Context context;

    private OnItemWidgetListener mOnItemWidgetListener;
    private OnItemEditListener mOnItemEditListener;
    /**
     * Number of footer rows added after the entries. With 1 and three entries, getItemCount
     * returns 4 and position 3 is the footer.
     */
    private int footViewCount = 1;
    private static final int ITEM_BODY = 1;
    private static final int ITEM_FOOT = 2;

    /**
     * Holds the dialog from the latest delete tap; its confirm and cancel handlers both dismiss
     * through this field.
     */
    private Dialog delDialog;

    public MyAdapter(Context context, List<ImageAndSubtitleEntry> cropImgList) {
        super();
        this.context = context;
        this.cropImgList = cropImgList;
    }

    /**
     * For callers that change the shared list themselves and then need every row bound again.
     */
    public void setNotifyDataChanged(){
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so only positions at or past the end of the list
        // get the footer layout.
        if (viewType == ITEM_FOOT) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_footer_layout, viewGroup, false);
            holder = new FooterViewHolder(inflate);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_img, viewGroup, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemWidgetListener.onItemWidgetListener();
                }
            });
        } else if(holder instanceof MyViewHolder){
            // Image rows are bound to one position and are not put back in the pool for reuse by
            // another.
            holder.setIsRecyclable(false);
            // Numbers shown are 1-based and padded to two digits: position 0 shows 01, position 9
            // shows 10, and position 11 shows 12.
            int i = position + 1;
            if (i < 10){
                ((MyViewHolder) holder).numTv.setText("0" + i);
            }else{
                ((MyViewHolder) holder).numTv.setText(i + "");
            }
            ImageAndSubtitleEntry entry = cropImgList.get(position);
            if(entry == null){
                ((MyViewHolder) holder).iv.setImageResource(R.mipmap.add_img);
                ((MyViewHolder) holder).delTv.setVisibility(View.GONE);
                ((MyViewHolder) holder).editTv.setVisibility(View.GONE);
            }else{
                Log.i("MyAdapter", "onImageEditEvent: " + entry.getImgPath());
                String imgPath = entry.getImgPath();
                // A new timestamp signature gives Glide a new cache key on each bind. An image
                // changed in place at the same path is then reloaded instead of taken from the
                // cache.
                String s = String.valueOf(System.currentTimeMillis());
                    Glide.with(context).load(imgPath).signature(new ObjectKey(s)).centerCrop().into(((MyViewHolder) holder).iv);
            }

            ((MyViewHolder) holder).editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemEditListener.onItemEditListener(position);
                }
            });

            ((MyViewHolder) holder).delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm dialog uses a shared layout and sets new text on its hint and
                    // confirm button for deleting.
                    View inflate = View.inflate(context, R.layout.dialog_exit_login, null);
                    delDialog = DialogUIUtils.showCustomAlert(context, inflate, Gravity.CENTER).show();
                    TextView hintTv = ButterKnife.findById(inflate, R.id.exit_hint_tv);
                    TextView exitBtn = ButterKnife.findById(inflate, R.id.exit_login_btn);
                    TextView cancelExitBtn = ButterKnife.findById(inflate, R.id.cancel_exit_btn);
                    hintTv.setText("是否删除？");
                    exitBtn.setText("删除");

                    exitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the value captured at bind time. The full
                            // notifyDataSetChanged binds all rows again, so the remaining rows are
                            // renumbered and get listeners with their new positions.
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
    }

    @Override
    public int getItemCount() {
        // With no list, the adapter still reports the single footer row.
        if (cropImgList == null) { // null
            return footViewCount;
        } else {
            return cropImgList.size() + footViewCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isFootView(position) ? ITEM_FOOT : ITEM_BODY;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A position is the footer when footers are enabled and it is at or past the list size. With
     * three entries, positions 0 to 2 are entries and 3 is the footer; with a null list, position
     * 0 is the footer.
     */
    public boolean isFootView(int position) {
        return footViewCount != 0 && position >= (cropImgList == null ? 0 : cropImgList.size());
    }

    /**
     * Looks up the image, the number label and the edit and delete buttons once, when the row is
     * created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView numTv, editTv, delTv;

        public MyViewHolder(View v) {
            super(v);
            iv = ButterKnife.findById(v, R.id.iv);
            numTv = ButterKnife.findById(v, R.id.num_tv);
            editTv = ButterKnife.findById(v, R.id.edit_tv);
            delTv = ButterKnife.findById(v, R.id.del_tv);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout footerLayout;

        public FooterViewHolder(View v) {
            super(v);
            footerLayout = ButterKnife.findById(v, R.id.footer_layout);
        }
    }

    public void setOnItemWidgetListener(OnItemWidgetListener onItemWidgetListener) {
        this.mOnItemWidgetListener = onItemWidgetListener;
    }

    public void setOnItemEditListener(OnItemEditListener mOnItemEditListener) {
        this.mOnItemEditListener = mOnItemEditListener;
    }

    /**
     * Called when the footer row is tapped; it carries no position.
     */
    public interface OnItemWidgetListener {
        void onItemWidgetListener();
    }

    /**
     * Called with the position bound at the time when an entry's edit button is tapped.
     */
    public interface OnItemEditListener {
        void onItemEditListener(int position);
    }
}
