/*
 * RecyclerView adapter that shows each TextTypeEntry's name rendered in its own font.
 * onCreateViewHolder inflates the row and caches its TextView in MyViewHolder. onBindViewHolder
 * loads the entry's font file from the app assets, or uses the default typeface when the entry
 * names none.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.TextTypeEntry;

import java.util.ArrayList;

/**
 * 文字字体Adapter
 */
public class TextTypeAdapter extends RecyclerView.Adapter<TextTypeAdapter.MyViewHolder>
{
    private Context context;
    private final ArrayList<TextTypeEntry> textTypeList;

    public TextTypeAdapter(Context context, ArrayList<TextTypeEntry> textTypeList)
    {
        this.context = context;
        this.textTypeList = textTypeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text_type, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        TextTypeEntry textTypeEntry = textTypeList.get(position);
        Log.i("TextTypeAdapter", textTypeEntry.toString());
        String type = textTypeEntry.getType();
        if (type != null)
        {
            // The font path is "fonts/" plus the type, so a type of "a.ttf" loads "fonts/a.ttf". A
            // new Typeface is created on every bind, and a missing asset makes createFromAsset
            // throw.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + type);
            holder.typeTv.setTypeface(typeFace);
        }
        else
        {
            // The reset is needed because a recycled holder would otherwise keep the custom font
            // of the row it showed before.
            holder.typeTv.setTypeface(Typeface.DEFAULT);
        }
        holder.typeTv.setText(textTypeEntry.getTextName());
    }

    @Override
    public int getItemCount()
    {
        // A null list reports zero rows, so binding never indexes into it.
        return textTypeList == null ? 0 : textTypeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView typeTv;

        public MyViewHolder(View v)
        {
            super(v);
            typeTv = ButterKnife.findById(v, R.id.type_tv);
        }
    }
}
