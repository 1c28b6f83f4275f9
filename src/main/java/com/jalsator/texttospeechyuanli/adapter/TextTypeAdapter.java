/*
 * Previews font choices in a RecyclerView. Each row shows an entry's name in a typeface loaded
 * from the app's assets fonts folder, or in the default typeface when the entry has no type. The
 * font is loaded again from assets on every bind. The list is kept by reference, and a null list
 * counts as zero rows.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.entry.TextTypeEntry;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;

public class TextTypeAdapter extends RecyclerView.Adapter<TextTypeAdapter.MyViewHolder> {

    private final ArrayList<TextTypeEntry> textTypeList;
    private Context context;

    public TextTypeAdapter(Context context, ArrayList<TextTypeEntry> textTypeList){
        this.context = context;
        this.textTypeList = textTypeList;
    }

    @Override
    public TextTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder vh;
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_text_type, parent, false);
        vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(TextTypeAdapter.MyViewHolder holder, int position) {
        TextTypeEntry textTypeEntry = textTypeList.get(position);
        Log.i("TextTypeAdapter", textTypeEntry.toString());
        String type = textTypeEntry.getType();
        if(type != null){
            // The type is used as a file name under assets/fonts; for example, a type of abc.ttf
            // loads fonts/abc.ttf.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + type);
            holder.typeTv.setTypeface(typeFace);
        }else{
            // Setting DEFAULT on every null type keeps a reused holder from showing the font of
            // the row it bound before.
            holder.typeTv.setTypeface(Typeface.DEFAULT);
        }
        holder.typeTv.setText(textTypeEntry.getTextName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return textTypeList == null ? 0 : textTypeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeTv;

        public MyViewHolder(View v) {
            super(v);
            typeTv = ButterKnife.findById(v, R.id.type_tv);
        }
    }
}
