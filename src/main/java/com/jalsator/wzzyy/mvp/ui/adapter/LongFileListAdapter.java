/*
 * Binds a list of LongFileListBean rows to R.layout.adapter_longfilelist. Each row shows the
 * remark, the add time, a status label, a download progress label and a play icon. The status
 * label depends on whether a file path exists, and the play icon depends on the item's state. Taps
 * on the copy text and the play icon go through one child-click handler to an
 * OnFileActionListener, and that handler stores the tapped row in currentPosition. A later
 * updateState call writes the new state into that stored row and redraws only that row.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

public class LongFileListAdapter extends BaseQuickAdapter<LongFileListBean, BaseViewHolder> {
    /**
     * Row of the last child click. It starts at 0, so calling updateState before any tap changes
     * the first row.
     */
    private int currentPosition = 0;

    public LongFileListAdapter() {
        super(R.layout.adapter_longfilelist);

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // This is recorded on every child click before the listener check, so updateState
                // targets this row even when no listener is set.
                currentPosition = i;
                switch (view.getId()) {
                    case R.id.tv_copy:
                        if (listener!=null){
                            // The row index is stored on the bean before the bean is passed out,
                            // so the receiver can tell which row it came from.
                            getData().get(i).setPositon(i);
                            listener.onItemClick(getData().get(i));
                        }
                        break;
                    case R.id.iv_playlog:
                        if (listener != null){
                            // Passes the file path exactly as stored; it can be empty while the
                            // row still shows the 合成中 label.
                            listener.onPlayUrl(getData().get(i).getFilepath());
                        }
                        break;

                    default:
                        break;

                }

            }
        });

    }

    /**
     * getData() must still hold an item at currentPosition; otherwise get throws
     * IndexOutOfBoundsException.
     */
    public void updateState(int state){
        getData().get(currentPosition).setState(state);
        notifyItemChanged(currentPosition);
    }

    private OnFileActionListener listener;
    public void setListener(OnFileActionListener listener){
        this.listener = listener;
    }

    public interface OnFileActionListener{
        void onItemClick(LongFileListBean data);
        void onPlayUrl(String url);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongFileListBean item) {
        if (ValidateUtils.isNotEmptyObject(item)) {
            helper.setText(R.id.tv_title,item.getRemark());
            helper.setText(R.id.tv_time,item.getAddtime());
            // Registering both ids here makes the child-click handler fire for these views.
            helper.addOnClickListener(R.id.iv_playlog);
            helper.addOnClickListener(R.id.tv_copy);
            if (ValidateUtils.isEmptyString(item.getFilepath())){
                helper.setText(R.id.tv_state,"合成中");
            }else{
                helper.setText(R.id.tv_state,"已合成");
            }
            // For example, pro 0 hides the label, 42 shows "42%", and 100 or more shows 下载完成.
            if (item.getPro()>0){
                helper.setVisible(R.id.tv_download,true);
                if (item.getPro()>=100){
                    helper.setText(R.id.tv_download,"下载完成");
                }else{
                    helper.setText(R.id.tv_download,item.getPro()+"%");
                }
            }else{
                helper.setVisible(R.id.tv_download,false);
            }
            if (item.getState() == 1){
                helper.setImageResource(R.id.iv_playlog,R.drawable.audio_play);
            }else if (item.getState() == 4){
                // state 4 leaves the icon unchanged
            }else if (item.getState() == 3){
                helper.setImageResource(R.id.iv_playlog,R.drawable.iv_longfile_fail);
            }else if (item.getState() == 5){
                helper.setImageResource(R.id.iv_playlog,R.drawable.audio_play);
            }

        }
    }
}
