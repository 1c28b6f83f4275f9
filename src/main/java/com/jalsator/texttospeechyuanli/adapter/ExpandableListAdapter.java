/*
 * Backs an expandable list whose groups are speaker categories and whose children are the voices
 * in each category. Group order comes from speakerTypeList, and each group's label is the key used
 * to fetch its voice list from the TreeMap. Every label in the list must therefore map to a
 * non-null list. Group and child views are reused through holder objects stored in view tags. A
 * child row shows the voice name, a description and a circular avatar.
 */
package com.jalsator.texttospeechyuanli.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import java.util.List;
import java.util.TreeMap;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> speakerTypeList;
    /**
     * Read only with the label strings held in speakerTypeList; the TreeMap's own key order is not
     * used for display.
     */
    private TreeMap<String, List<VoiceInfoResp>> vioceMap;//主播分类--语音

    public ExpandableListAdapter(Context context, List<String> speakerTypeList, TreeMap<String, List<VoiceInfoResp>> vioceMap) {
        this.context = context;
        this.vioceMap = vioceMap;
        this.speakerTypeList = speakerTypeList;
    }


    @Override
    public int getGroupCount() {
        // A null category list reports zero groups, so the widget asks for no group or child
        // views.
        return speakerTypeList == null ? 0 : speakerTypeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the voice list mapped to this group's label, which
        // requires that label to have a non-null list in the map.
        return vioceMap.get(speakerTypeList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return speakerTypeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions within the group list and within each group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View groupView;
        GroupHolder groupholder;//优化ListView
        if (convertView != null) {
            groupView = convertView;
            // A recycled group view already carries its holder, so only the label text needs
            // resetting below.
            groupholder = (GroupHolder) groupView.getTag();
        } else {
            //1.加载组布局
            groupView = View.inflate(context, R.layout.anchor_group, null);
            //2.创建组布局的holder对象
            groupholder = new GroupHolder();
            //3.赋值，初始化
            groupholder.mSpaceText = (TextView) groupView.findViewById(R.id.group_tv);
            //4.在父类视图中设置tag,持有holder对象
            groupView.setTag(groupholder);

        }
        //初始化数据
        groupholder.mSpaceText.setText(speakerTypeList.get(groupPosition));
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View itemView;
        ChildHolder childholder;
        if (convertView != null) {
            itemView = convertView;
            childholder = (ChildHolder) itemView.getTag();
        } else {
            //1.加载孩子布局
            itemView = View.inflate(context, R.layout.item_anchor, null);
            //2.创建孩子布局的holder对象
            childholder = new ChildHolder();
            //3.赋值，实例化
            childholder.headIv = (ImageView) itemView.findViewById(R.id.head_img);
            childholder.nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            childholder.traitTv = (TextView) itemView.findViewById(R.id.trait_tv);
            //4.父类上挂载tag
            itemView.setTag(childholder);
        }
        //给控件赋值
        List<VoiceInfoResp> videoInfoList = (List<VoiceInfoResp>) vioceMap.get(speakerTypeList.get(groupPosition));
        // Logs the whole voice list of the group each time a child row is bound.
        Log.i("Expandable", "getChildView: " + videoInfoList.toString());
        //语音数据对象
        VoiceInfoResp infoResp = videoInfoList.get(childPosition);
        childholder.nameTv.setText(infoResp.getVoiceName());
        // A null description, or one equal to the fixed placeholder string, is replaced by a
        // default prompt text; any other description is shown as is.
        String msg = infoResp.getMsg() != null && !infoResp.getMsg().equals("无描述") ? infoResp.getMsg() : "暂无该主播声音描述";
        childholder.traitTv.setText(msg);
        String voiceImgUrl = "http://203.0.113.1:8054/";
        // The avatar address is a fixed server base followed by the voice's image path, and Glide
        // loads it with a circular crop.
        String finalUrl = voiceImgUrl + infoResp.getVoiceImages();

        Glide.with(context).load(finalUrl).placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(context)).into(childholder.headIv);
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the child widgets found once when a child row is inflated, so recycled rows skip the
     * lookups.
     */
    class ChildHolder {
        ImageView headIv;
        TextView nameTv, traitTv;
    }

    class GroupHolder {
        TextView mSpaceText;
    }


}
