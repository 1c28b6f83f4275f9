/*
 * Holds string status fields from a user-related response (message, upload and create states, an
 * API result and yzm), with plain accessors and no logic.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * This field is typed String, not the nested Code class that shares its name; inside UserBean
     * expressions, the bare name Code refers to this field.
     */
    private String Code;
    private String Message;
    private String UploadState;
    private String CreateState;
    private String APIresult;
    private String yzm;

    public String getAPIresult() {
        return APIresult;
    }

    public String getCreateState() {
        return CreateState;
    }

    public String getMessage() {
        return Message;
    }

    public String getUploadState() {
        return UploadState;
    }

    public String getYzm() {
        return yzm;
    }

    public void setAPIresult(String APIresult) {
        this.APIresult = APIresult;
    }


    public void setCreateState(String CreateState) {
        this.CreateState = CreateState;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setUploadState(String UploadState) {
        this.UploadState = UploadState;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    /**
     * A separate Serializable holder for a single Android string.
     */
    public static class Code implements Serializable {

        private String Android;

        public String getAndroid() {
            return Android;
        }

        public void setAndroid(String Android) {
            this.Android = Android;
        }
    }
}
