/*
 * Previews text styles in a RecyclerView. Each row shows an entry's text in its foreground and
 * background colors, parsed from color strings on every bind. The list is kept by reference, and a
 * null list counts as zero rows.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.entry.StyleEntry;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;

public class TextStyleAdapter extends RecyclerView.Adapter<TextStyleAdapter.MyViewHolder>{

    private final ArrayList<StyleEntry> styleList;
    private Context context;

    public TextStyleAdapter(Context context, ArrayList<StyleEntry> styleList){
        this.context = context;
        this.styleList = styleList;
    }

    @Override
    public TextStyleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder vh;
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_text_style, parent, false);
        vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(TextStyleAdapter.MyViewHolder holder, int position) {
        StyleEntry styleEntry = styleList.get(position);
        Log.i("TextStyleAdapter", styleEntry.toString());
        holder.styleTv.setText(styleEntry.getText());

        // Both color strings must be in a form Color.parseColor accepts, such as #RRGGBB or a name
        // like red. Otherwise parseColor throws IllegalArgumentException and the bind fails.
        holder.styleTv.setTextColor(Color.parseColor(styleEntry.getTextColor()));

        holder.styleTv.setBackgroundColor(Color.parseColor(styleEntry.getBgColor()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return styleList == null ? 0 : styleList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView styleTv;

        public MyViewHolder(View v) {
            super(v);
            styleTv = ButterKnife.findById(v, R.id.style_tv);
        }
    }
}
