/*
 * Fills list rows from the entries of the passed list: click count, title, voice name and a remote
 * cover image. Rows are reused through a ViewHolder stored in the view's tag. Each entry's loading
 * flag decides whether the row shows the audition label or the loading icon.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.AdInfoResp;

import java.util.List;

public class ClassAdapter extends MyBaseAdapter{

    private List<AdInfoResp> list;
    private Context context;
    /**
     * The raw List is assigned to a List<AdInfoResp> field, so its elements must be AdInfoResp
     * objects or getView fails with a ClassCastException.
     */
    public ClassAdapter(Context ctx, @NonNull List list) {
        super(list);
        context = ctx;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A layout is inflated and a holder built only when there is no recycled row; otherwise
        // the holder is taken from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            holder = new ViewHolder(convertView);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" gives setText a String whatever type getClicks returns. The image path is
        // appended to a fixed server base, and the same default picture is shown while loading and
        // on failure.
        final AdInfoResp adListResp = list.get(position);
        // 播放点击次数
        holder.clickTv.setText(adListResp.getClicks() + "");
        // 标题
        holder.title.setText(adListResp.getCompleteName());
        // 配音人
        holder.name.setText("配音人：" + adListResp.getCompleteText());
        // 加载网络图片
        // 1 网络图片地址
        String GlideUrl = "http://203.0.113.10:8054/" + adListResp.getVoiceImages();
        // 2 配置  占位图  错误图
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man) /* 占位图 */
                .error(R.mipmap.man) /* 错误图 */
                ;
        // 3 加载图片
        Glide.with(context).load(GlideUrl)
                .apply(options)
                .into(holder.img);

        // Exactly one of the audition label and the loading icon is visible; both are set on every
        // bind, so a reused row does not keep the previous entry's state.
        if (adListResp.isLoading()) {
            // 隐藏试听
            holder.auditionTv.setVisibility(View.GONE);
            // 显示加载
            holder.loadIv.setVisibility(View.VISIBLE);
        } else {
            // 显示试听
            holder.auditionTv.setVisibility(View.VISIBLE);
            // 隐藏加载
            holder.loadIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title, name, auditionTv, clickTv;
        ImageView img, loadIv;

        public ViewHolder(View v) {
            img = (ImageView) ButterKnife.findById(v, R.id.img);
            title = (TextView) ButterKnife.findById(v, R.id.title);
            name = (TextView) ButterKnife.findById(v, R.id.name);
            auditionTv = (TextView) ButterKnife.findById(v, R.id.audition_tv); //试听
            clickTv = (TextView) ButterKnife.findById(v, R.id.click_tv); // 播放点击次数
            loadIv = (ImageView) ButterKnife.findById(v, R.id.load_iv);
            // 设置Tag()
            v.setTag(this);
        }
    }

}
