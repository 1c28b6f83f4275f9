/*
 * Backs a RecyclerView of ring users, each card showing a phone number with edit and delete
 * buttons, followed by one footer card for adding a user. Positions below the list size are user
 * cards and the next one is the footer; a null list shows only the footer. Unlike
 * ChoiceImageAdapter, nothing here changes the list. Adding, editing and confirmed deletion are
 * all reported to listeners, and the caller must update its list and call setNotifyDataChanged to
 * redraw.
 */
package com.jalsator.wzzyy.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.RingUser;

import java.util.List;

public class ChoiceRingUserAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements View.OnClickListener {

    // 添加用户
    public interface OnItemWidgetListener {
        void onItemWidgetListener ();
    }
    /**
     * Called when the footer is tapped, without a null check, so it must be set first.
     */
    private OnItemWidgetListener mOnItemWidgetListener;
    public void setOnItemWidgetListener (OnItemWidgetListener onItemWidgetListener) {
        mOnItemWidgetListener = onItemWidgetListener;
    }

    // 编辑用户
    public interface OnItemEditListener {
        void onItemEditListener (int position);
    }
    /**
     * Receives the position of the card whose edit button was tapped.
     */
    private OnItemEditListener mOnItemEditListener;
    public void setOnItemEditListener (OnItemEditListener onItemEditListener) {
        mOnItemEditListener = onItemEditListener;
    }

    // 删除用户
    public interface OnItemDelListener {
        void onItemDelListener (int position);
    }
    /**
     * Called only after the delete dialog is confirmed; the adapter neither removes the entry nor
     * refreshes, so the listener must do both.
     */
    private OnItemDelListener mOnItemDelListener;
    public void setOnItemDelListener (OnItemDelListener onItemDelListener) {
        mOnItemDelListener = onItemDelListener;
    }

    private static final int ITEM_BODY = 1; // 正常项布局
    private static final int ITEM_FOOT = 2; // 底部项布局
    /**
     * Count of footer items appended after the user cards; getItemCount and isFootView both read
     * it.
     */
    private int footViewCount = 1; // 底部项个数
    private Context context;
    /**
     * The caller's list; this adapter only reads it.
     */
    private List <RingUser> ringUsersList;
    private Dialog delDialog;

    public ChoiceRingUserAdapter(Context ctx, List<RingUser> list) {
        context = ctx;
        ringUsersList = list;
    }

    /**
     * Call this after the listener has changed the list, so the cards and the footer position are
     * redrawn.
     */
    public void setNotifyDataChanged () {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType ==ITEM_FOOT) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_footer_ring, parent, false);
            holder = new FooterViewHolder(v);
        } else {
            // User cards inflate their own layout, whose number, edit and delete views are looked
            // up in MyViewHolder.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_http_post, parent, false);
            holder = new MyViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            // 点击添加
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
            ((MyViewHolder) holder).numTv.setText("0" + (position + 1));
            // The padded number written just above is replaced at once by the user's phone number,
            // so the number view ends up showing the phone number.
            RingUser ringUser = ringUsersList.get(position);
            // 显示手机号
            ((MyViewHolder) holder).numTv.setText(ringUser.getPhoneNum());

            // 编辑
            ((MyViewHolder) holder).editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemEditListener.onItemEditListener(position);
                }
            });
            // 删除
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
                            // Only the position is passed on; the dialog is dismissed right after,
                            // whatever the listener does.
                            mOnItemDelListener.onItemDelListener(position);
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
        // For example, two users give a count of 3, with the footer at position 2.
        if (ringUsersList == null ) {
            return  footViewCount;
        } else  {
            return ringUsersList.size() + footViewCount;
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
        // Uses the same footer rule as getItemCount: any position at or past the list size is the
        // footer while footViewCount is non-zero.
        return  footViewCount != 0 && (ringUsersList == null || position >= ringUsersList.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView numTv, editTv, delTv;
        public MyViewHolder(View v) {
            super(v);
            numTv = (TextView) ButterKnife.findById(v, R.id.item_cailing_num);
            editTv = (TextView) ButterKnife.findById(v, R.id.item_cailing_edit);
            delTv = (TextView) ButterKnife.findById(v, R.id.item_cailing_delete);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout footerLayout;
        public FooterViewHolder (View v) {
            super (v);
            footerLayout = (LinearLayout) ButterKnife.findById(v, R.id.footer_layout);
        }
    }

}
