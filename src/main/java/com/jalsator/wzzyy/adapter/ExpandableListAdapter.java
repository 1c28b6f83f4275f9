/*
 * Backs an expandable list of speakers grouped by type: each group row shows a type name, and its
 * children are the voices stored under that name in the map. Group order and count come only from
 * the type list; the TreeMap is used just to look up a group's voices by name, so its own key
 * order does not affect what is shown. Child rows show the voice name and a circular avatar loaded
 * with Glide. Group and child rows both reuse convertView by reading their holder back from its
 * tag.
 */
package com.jalsator.wzzyy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;

import java.util.List;
import java.util.TreeMap;

/**
 *
 * 分组列表
 *
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Entry i is the name of group i; every entry must also be a key of vioceMap, because child
     * counts and child views look it up there.
     */
    private List<String> speakerTypeList;
    /**
     * Maps a type name to the voices listed under that group, in list order.
     */
    private TreeMap<String, List<VoiceInfoResp>> vioceMap;
    private Context context;

    public ExpandableListAdapter(Context context, List<String> typeList, TreeMap<String, List<VoiceInfoResp>> vioceMap) {
        this.context = context;
        this.vioceMap = vioceMap;
        this.speakerTypeList = typeList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ChildHolder childholder;
        // A recycled view already carries a ChildHolder as its tag, so the findViewById lookups
        // happen only once per inflated row.
        if (convertView != null) {
            view = convertView;
            childholder = (ChildHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_anchor, null);
            childholder = new ChildHolder();
            childholder.headIv = (ImageView) view.findViewById(R.id.head_img);
            childholder.nameTv = (TextView) view.findViewById(R.id.name_tv);

            view.setTag(childholder);
        }

        // Resolves the group position to a type name, then to that type's voice list; with a type
        // list of ["A", "B"], group 1 reads vioceMap.get("B").
        List<VoiceInfoResp> voiceInfoList = vioceMap.get(speakerTypeList.get(groupPosition));
        // Logs the whole voice list of the group on every child bind.
        Log.i("Expandable", "getChildView: " + voiceInfoList.toString());
        VoiceInfoResp voiceInfoResp = voiceInfoList.get(childPosition);


        childholder.nameTv.setText(voiceInfoResp.getVoiceName());
        // Same avatar loading as the group's voices elsewhere: fixed server base plus relative
        // image path, default man image while loading or on error, cropped to a circle.
        String url = "http://203.0.113.10:8054/" + voiceInfoResp.getVoiceImages();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man);
        options.transform(new GlideCircleTransform(context));
        Glide.with(context).load(url).apply(options).into(childholder.headIv);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the mapped list, so a type whose list is empty expands to
        // no rows.
        return vioceMap.get(speakerTypeList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return speakerTypeList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null type list yields zero groups, so the list draws nothing instead of failing.
        return speakerTypeList == null ? 0 : speakerTypeList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view;
        GroupHolder groupHolder;
        if (convertView != null) {
            view = convertView;
            groupHolder = (GroupHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.anchor_group, null);
            groupHolder = new GroupHolder();
            groupHolder.mSpaceText = (TextView) view.findViewById(R.id.group_tv);

            view.setTag(groupHolder);
        }

        groupHolder.mSpaceText.setText(speakerTypeList.get(groupPosition));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the group title view for a recycled group row.
     */
    class GroupHolder {
        TextView mSpaceText;
    }

    /**
     * Caches the avatar and name views for a recycled child row.
     */
    class ChildHolder {
        ImageView headIv;
        TextView nameTv;
    }

}
