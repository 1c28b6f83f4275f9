/*
 * Describes one detail record: the list field holds a single RealList object, not a collection,
 * and that object pairs one PlayerInfo with a List of VideoInfos entries. All four classes are
 * plain Serializable holders with getters and setters, and every nested type must stay
 * Serializable for the outer bean to serialize.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RealDetailsBean implements Serializable {

    /**
     * Despite its name this is a single RealList, so callers read getList().getPlayerInfo() and
     * getList().getVideoInfos() rather than iterating it.
     */
    private RealList list;

    public RealList getList() {
        return list;
    }

    public void setList(RealList list) {
        this.list = list;
    }
    public static class RealList implements Serializable{
        /**
         * These field names equal their nested type names. In expressions, a bare PlayerInfo or
         * VideoInfos resolves to the field, because variables obscure types, so the accessors
         * below spell the types out fully qualified.
         */
        private PlayerInfo PlayerInfo;
        private List<VideoInfos> VideoInfos;

        public com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean.PlayerInfo getPlayerInfo() {
            return PlayerInfo;
        }

        public List<com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean.VideoInfos> getVideoInfos() {
            return VideoInfos;
        }

        public void setPlayerInfo(com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean.PlayerInfo PlayerInfo) {
            this.PlayerInfo = PlayerInfo;
        }

        public void setVideoInfos(List<com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean.VideoInfos> VideoInfos) {
            this.VideoInfos = VideoInfos;
        }
    }
    /**
     * This holds a subset of the per-entry fields in RealBean.RealListBean with the same
     * capitalised names, so the same exact key spellings apply.
     */
    public static class PlayerInfo implements Serializable{
        private String CodeName;
        private String ImgUrl;
        private String Name;
        private String PlayerNo;
        private String Sex;
        private String Text;

        public String getCodeName() {
            return CodeName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getName() {
            return Name;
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

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setName(String Name) {
            this.Name = Name;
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
    /**
     * Each entry describes one video: its content link, title and id, all kept as strings. The
     * list that holds these entries may be null or empty.
     */
    public static class VideoInfos implements Serializable{
        private String ContentUrl;
        private String Title;
        private String VideoId;

        public String getContentUrl() {
            return ContentUrl;
        }

        public String getTitle() {
            return Title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setContentUrl(String ContentUrl) {
            this.ContentUrl = ContentUrl;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }
    }
}
