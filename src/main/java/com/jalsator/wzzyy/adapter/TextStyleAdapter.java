/*
 * RecyclerView adapter that previews each StyleEntry as a TextView drawn with the entry's text,
 * text colour and background colour. onCreateViewHolder inflates the row and MyViewHolder looks up
 * its TextView once, then onBindViewHolder only fills that view in for each position.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.StyleEntry;

import java.util.ArrayList;

/**
 * 文字样式Adapter
 */
public class TextStyleAdapter extends RecyclerView.Adapter<TextStyleAdapter.MyViewHolder>
{
    private Context context;
    private final ArrayList<StyleEntry> styleList;

    public TextStyleAdapter(Context context, ArrayList<StyleEntry> styleList)
    {
        this.context = context;
        this.styleList = styleList;
    }

    @Override
    public TextStyleAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // while leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text_style, viewGroup, false);
        TextStyleAdapter.MyViewHolder vh = new TextStyleAdapter.MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        StyleEntry styleEntry = styleList.get(position);
        Log.i("TextStyleAdapter", styleEntry.toString());
        holder.styleTv.setText(styleEntry.getText());
        // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // opaque red. An unrecognised string throws IllegalArgumentException and stops the bind.
        holder.styleTv.setTextColor(Color.parseColor(styleEntry.getTextColor()));
        holder.styleTv.setBackgroundColor(Color.parseColor(styleEntry.getBgColor()));
    }

    @Override
    public int getItemCount()
    {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        return styleList == null ? 0 : styleList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView styleTv;

        public MyViewHolder(View v)
        {
            super(v);
            styleTv = ButterKnife.findById(v, R.id.style_tv);
        }
    }
}
