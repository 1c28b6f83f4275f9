/*
 * Shows a list of template names, each as a string, with the item_template layout.
 * MyHolder.setData sets the name and compares it with the first six entries of
 * HomeModel.getStringList. It uses the adapter's constructor context for that call. Each of those
 * six positions maps to its own style icon and cover drawable.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.jalsator.wzzyy.R;

import com.jess.arms.base.BaseHolder;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.HomeModel;

import java.util.List;

public class TemplateAdapter extends com.jess.arms.base.DefaultAdapter<String> {
    /**
     * Used only for the HomeModel.getStringList lookups made inside the holder.
     */
    Context context;
    public TemplateAdapter(Context context,List<String> data) {
        super(data);
        this.context = context;
    }
    /**
     * Replaces the backing list reference with the caller's list and redraws every row.
     */
    public void setData(List<String>data){
        this.mInfos=data;
        notifyDataSetChanged();
    }
    @Override
    public BaseHolder<String> getHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_template;
    }

    class MyHolder extends BaseHolder<String> {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgStyle)
        ImageView imgStyle;
        @BindView(R.id.imgPortrait)
        ImageView portrait;
        public MyHolder (View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data, int position) {
            // A null or empty string skips the whole row, leaving a recycled row's name and images
            // unchanged.
            if (ValidateUtils.isNotEmptyString(data)) {
                tvName.setText(ValidateUtils.nullToEmpty(data));
                // Every branch calls getStringList again, and get(k) throws if that list has fewer
                // entries than the branch reached. For example, a name equal to entry 2 passes
                // tests 0 and 1, then sets the education style and cover.
                if(HomeModel.getStringList(TemplateAdapter.this.context).get(0).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_daily);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_daily, portrait);
                }else if(HomeModel.getStringList(TemplateAdapter.this.context).get(1).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_web_promotion);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_web_promotion, portrait);
                }
                else if(HomeModel.getStringList(TemplateAdapter.this.context).get(2).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_education);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_education, portrait);
                }
                else if(HomeModel.getStringList(TemplateAdapter.this.context).get(3).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_video);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_video, portrait);
                }
                else if(HomeModel.getStringList(TemplateAdapter.this.context).get(4).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_surprise);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_surprise, portrait);
                }
                else if(HomeModel.getStringList(TemplateAdapter.this.context).get(5).equals(data)){
                    imgStyle.setImageResource(R.drawable.template_style_industry);
                    ImageLoader.loadImage(itemView.getContext(), R.drawable.template_cover_industry, portrait);
                }

            }
        }


    }
}
