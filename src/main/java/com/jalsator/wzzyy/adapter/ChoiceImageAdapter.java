/*
 * Backs a RecyclerView that lists the chosen images as numbered cards, followed by one footer card
 * for adding another. The view type is decided by position: indices below the list size are image
 * cards, the next one is the footer, and a null list shows only the footer. Adding and editing are
 * passed to listeners set by the caller. Deletion asks for confirmation in a dialog, then removes
 * the entry from the caller's list and refreshes.
 */
package com.jalsator.wzzyy.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.ImageAndSubtitleEntry;

import java.util.List;

public class ChoiceImageAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements View.OnClickListener {

    // 添加图片
    public interface OnItemWidgetListener {
        void onItemWidgetListener ();
    }
    /**
     * Called when the footer is tapped; it has no null check, so it must be set before the footer
     * can be clicked.
     */
    private OnItemWidgetListener mOnItemWidgetListener;
    public void setOnItemWidgetListener (OnItemWidgetListener onItemWidgetListener) {
        mOnItemWidgetListener = onItemWidgetListener;
    }

    // 编辑图片
    public interface OnItemEditListener {
        void onItemEditListener (int position);
    }
    /**
     * Receives the adapter position of the card whose edit button was tapped; it must be set
     * before any edit click.
     */
    private OnItemEditListener mOnItemEditListener;
    public void setOnItemEditListener (OnItemEditListener onItemEditListener) {
        mOnItemEditListener = onItemEditListener;
    }

    private static final int ITEM_BODY = 1; // 正常项布局
    private static final int ITEM_FOOT = 2; // 底部项布局
    /**
     * Number of footer items appended after the list; getItemCount and isFootView both read it,
     * and a value of 0 would remove the footer.
     */
    private int footViewCount = 1; // 底部项个数
    private Context context;
    /**
     * The list passed in by the caller: deletions here remove from this same list, and a null
     * entry marks an empty slot.
     */
    private List <ImageAndSubtitleEntry> cropImgList;
    /**
     * The most recently opened delete dialog, dismissed by its own buttons.
     */
    private Dialog delDialog;

    public ChoiceImageAdapter (Context ctx, List <ImageAndSubtitleEntry> imgList) {
        context = ctx;
        cropImgList = imgList;
    }

    /**
     * Lets the caller redraw after changing the list it passed in.
     */
    public void setNotifyDataChanged () {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Footer and image cards inflate different layouts; any view type other than ITEM_FOOT
        // produces an image card.
        if (viewType ==ITEM_FOOT) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_footer_img, parent, false);
            holder = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            holder = new MyViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class matches the view type, so the instanceof test chooses between footer
        // and image binding.
        if (holder instanceof FooterViewHolder) {
            // 点击增加图片
            ((FooterViewHolder) holder).footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemWidgetListener.onItemWidgetListener();
                }
            });
        }
        else if (holder instanceof MyViewHolder) {
            // 禁止缓存
            holder.setIsRecyclable(false);
            // 添加编号
            if (position + 1 < 10) {
                ((MyViewHolder) holder).numTv.setText("0" + (position + 1));
            } else {
                ((MyViewHolder) holder).numTv.setText("" + (position + 1));
            }
            // The card number set just above is one-based and zero-padded below ten (position 0
            // shows "01", position 9 shows "10"); a null entry means an empty slot, shown with the
            // add image and without edit or delete.
            ImageAndSubtitleEntry img = cropImgList.get(position);
            // 没有图片
            if (img == null) {
                ((MyViewHolder) holder).iv.setImageResource(R.mipmap.add_img2);
                // 无图片时隐藏修改和删除
                ((MyViewHolder) holder).delTv.setVisibility(View.GONE);
                ((MyViewHolder) holder).editTv.setVisibility(View.GONE);
            }
            // 有图片
            else {
                Log.i("MyAdapter", "onImageEditEvent: "+ img.getImgPath());
                // Loading skips Glide's memory cache, so a changed file at the same path is read
                // again instead of being taken from memory; centerCrop fills the card.
                String imgNetworkUrl = img.getImgPath();
                // 配置  缩放模式  跳过内存缓存
                RequestOptions options = new RequestOptions()
                        .centerCrop() /* 图片缩放模式 */
                        .skipMemoryCache(true) /* 跳过内存缓存 */
                        ;
                // 加载图片
                Glide.with(context).load(imgNetworkUrl)
                        .apply(options)
                        .into(((MyViewHolder) holder).iv);
            }

            // 编辑图片
            ((MyViewHolder) holder).editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemEditListener.onItemEditListener(position);
                }
            });
            // 删除图片
            ((MyViewHolder) holder).delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View v = View.inflate(context, R.layout.dialog_exit_login, null);
                    // 弹出对话框
                    delDialog = DialogUIUtils.showCustomAlert(context, v, Gravity.CENTER).show();
                    TextView tips = (TextView) ButterKnife.findById(v, R.id.exit_hint_tv);
                    final TextView confirm_exit = (TextView) ButterKnife.findById(v, R.id.exit_login_btn);
                    TextView cancel_exit = (TextView) ButterKnife.findById(v, R.id.cancel_exit_btn);
                    tips.setText("是否删除？");
                    confirm_exit.setText("删除");
                    // 删除
                    confirm_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry from the caller's list and redraws every item,
                            // which renumbers the remaining cards and moves the footer up.
                            cropImgList.remove(position);
                            notifyDataSetChanged();
                            delDialog.dismiss();
                        }
                    });
                    // 取消
                    cancel_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getItemCount() {
        // With 3 entries and one footer the count is 4: positions 0 to 2 are images and position 3
        // is the footer.
        if (cropImgList == null ) {
            return  footViewCount;
        } else  {
            return cropImgList.size() + footViewCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isFootView(position) ? ITEM_FOOT : ITEM_BODY;
    }
    /**
     * 判断当前项是否是底部项
     *  */
    public boolean isFootView (int position) {
        // True for any position at or past the list size while a footer exists; with footViewCount
        // at 0, no position is a footer.
        return  footViewCount != 0 && (cropImgList == null || position >= cropImgList.size());
    }

    /**
     * Image card holder; its four views are looked up once, when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView numTv, editTv, delTv;
        ImageView iv;
        public MyViewHolder(View v) {
            super(v);
            iv = (ImageView) ButterKnife.findById(v, R.id.iv); // 编辑图片及文字
            numTv = (TextView) ButterKnife.findById(v, R.id.num_tv);
            editTv = (TextView) ButterKnife.findById(v, R.id.edit_tv);
            delTv = (TextView) ButterKnife.findById(v, R.id.del_tv);
        }
    }

    /**
     * Footer holder; only its layout is kept, to receive the add click.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout footerLayout;
        public FooterViewHolder (View v) {
            super (v);
            footerLayout = (LinearLayout) ButterKnife.findById(v, R.id.footer_layout);
        }
    }

}
