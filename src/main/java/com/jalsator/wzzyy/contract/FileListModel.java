/*
 * Returns IntelligenceCrbtBean items for a videoFromType and userId synchronously, as a plain List
 * rather than an Observable.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.mvp.model.entity.IntelligenceCrbtBean;

import java.util.List;

public interface FileListModel extends IModel {

    List<IntelligenceCrbtBean> getAllFiles(String videoFromType,String userId);
}
