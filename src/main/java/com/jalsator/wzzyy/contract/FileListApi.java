/*
 * A model contract with one call: it takes a token and emits a BaseBean that holds a list of
 * LongFileListBean.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FileListApi extends IModel {


    Observable<BaseBean<List<LongFileListBean>>> GetFileList(String token);

}
