/*
 * Holds the reply to a token request: an error message, two request identifiers and a nested Token
 * with id, user id and expiry time, all as strings.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;

public class GetAccTokenBean implements Serializable {
    private String ErrMsg;
    private String NlsRequestId;
    private String RequestId;
    /**
     * The field has the same name as its nested type. Inside this class, a bare Token in an
     * expression means the field, while in a declaration it means the type. The field is null
     * until setToken stores one, so getToken().getId() needs a null check first.
     */
    private Token Token;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getNlsRequestId() {
        return NlsRequestId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public Token getToken() {
        return Token;
    }

    public void setErrMsg(String value) {
        this.ErrMsg = value;
    }

    public void setNlsRequestId(String value) {
        this.NlsRequestId = value;
    }

    public void setRequestId(String value) {
        this.RequestId = value;
    }

    public void setToken(Token token) {
        this.Token = token;
    }

    public static class Token implements Serializable {
        /**
         * ExpireTime is kept as a string, so any check against the current time needs the caller
         * to parse it.
         */
        private String ExpireTime;
        private String Id;
        private String UserId;

        public String getExpireTime() {
            return ExpireTime;
        }

        public String getId() {
            return Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setExpireTime(String value) {
            this.ExpireTime = value;
        }

        public void setId(String value) {
            this.Id = value;
        }

        public void setUserId(String value) {
            this.UserId = value;
        }
    }
}
