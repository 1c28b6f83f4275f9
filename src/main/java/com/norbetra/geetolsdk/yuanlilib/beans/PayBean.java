/*
 * Holds one of two payment beans, set by argument type, and returns the one that a type string
 * selects.
 */
package com.norbetra.geetolsdk.yuanlilib.beans;

import com.norbetra.geetolsdk.yuanlilib.util.ToastUtils;

public class PayBean {

    public ApliyBean aliBean;
    public OdResultBean wxBean;

    public PayBean(ApliyBean aliBean) {
        this.aliBean = aliBean;
    }

    public PayBean(OdResultBean wxBean) {
        this.wxBean = wxBean;
    }

    public void setBean(ApliyBean aliBean) {
        this.aliBean = aliBean;
    }

    public void setBean(OdResultBean wxBean) {
        this.wxBean = wxBean;
    }

    /**
     * Returns wxBean for "wx" or aliBean for "zfb" and nulls the other field, so a later request
     * for it returns null; any other type returns null, and both fields being null also shows a
     * toast.
     */
    public Object getBean(String type){
        Object object=null;
        if (wxBean==null&&aliBean==null) {
            ToastUtils.showLongToast("类型错误");
        }else if ("wx".equals(type)&&wxBean !=null){
            aliBean=null;
            object=wxBean;
        }else if ("zfb".equals(type)&&aliBean !=null){
            wxBean=null;
            object=aliBean;
        }
        return object;
    }
}
