/*
 * Carries a list of player-related records, each a flat bag of string fields with plain getters
 * and setters and no logic of its own. The outer holder and its nested entry class both implement
 * Serializable, so a filled RealBean can be written out as a whole with Java serialization.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RealBean implements Serializable {

    /**
     * This stays null until it is set, so callers should check it before iterating. Java
     * serialization only succeeds if the List implementation given here is itself Serializable, as
     * ArrayList is.
     */
    private List<RealListBean> list;

    public List<RealListBean> getList() {
        return list;
    }

    public void setList(List<RealListBean> list) {
        this.list = list;
    }

    /**
     * This class must stay Serializable: serializing the outer RealBean with a non-null list walks
     * into each entry and would throw NotSerializableException otherwise.
     */
    public static class RealListBean implements Serializable {

        private String CodeName;
        private String Content;
        private String ContentUrl;
        private String CustomType;
        private String ImgUrl;
        private String IntroduceTxt;
        private String Name;
        private String PlayerId;
        private String PlayerLevel;
        private String PlayerNo;
        private String Sex;
        private String Text;

        public String getCodeName() {
            return CodeName;
        }

        public String getContent() {
            return Content;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public String getCustomType() {
            return CustomType;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getIntroduceTxt() {
            return IntroduceTxt;
        }

        public String getName() {
            return Name;
        }

        public String getPlayerId() {
            return PlayerId;
        }

        public String getPlayerLevel() {
            return PlayerLevel;
        }

        public String getPlayerNo() {
            return PlayerNo;
        }

        public String getSex() {
            return Sex;
        }

        public String getText() {
            return Text;
        }

        public void setCodeName(String CodeName) {
            this.CodeName = CodeName;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setContentUrl(String ContentUrl) {
            this.ContentUrl = ContentUrl;
        }

        public void setCustomType(String CustomType) {
            this.CustomType = CustomType;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setIntroduceTxt(String IntroduceTxt) {
            this.IntroduceTxt = IntroduceTxt;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPlayerId(String PlayerId) {
            this.PlayerId = PlayerId;
        }

        public void setPlayerLevel(String PlayerLevel) {
            this.PlayerLevel = PlayerLevel;
        }

        public void setPlayerNo(String PlayerNo) {
            this.PlayerNo = PlayerNo;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
