/*
 * Describes one TTS voice entry read from JSON, with plain setters plus two getters that derive
 * URLs instead of returning stored values. When plat equals hs, getDemourl and getImgurl build
 * addresses from the fixed prefixes and code and ignore the demourl and imgurl fields. For any
 * other plat, including null, the stored fields come back unchanged.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TtsBean implements Serializable {

    /**
     * These prefixes are joined with code to form the derived URLs; the sample prefix takes a
     * _neutral.wav suffix and the icon prefixes take .png.
     */
    private static final String HUO_SHAN = "http://res.voice.example/DubMaster/huoshan/other_";
    private static final String womanImg = "http://res.voice.example/DubMaster/headIcons/woman/ai_icon_";
    private static final String manImg = "http://res.voice.example/DubMaster/headIcons/man/ai_icon_";

    private String id;
    /**
     * The annotation repeats the field name, so its only effect is to keep the JSON key as code if
     * the field is ever renamed.
     */
    @SerializedName("code")
    private String code;
    private String nickname;
    private String uname;
    private String imgurl;
    private String demourl;
    private String sex;
    private String typeid;
    private String categoryid;
    private String plat;
    private String voiceID;
    private String screenG;
    private boolean isBox;
    /**
     * This defaults to 1. Gson builds this class through its implicit no-arg constructor, so a
     * response without a state key keeps 1 rather than 0.
     */
    private int state = 1;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCode() {
        return code;
    }

    public String getDemourl() {
        // Equality is tested on the constant, so a null plat falls through to the stored value.
        // For example, plat hs and code abc give HUO_SHAN + abc_neutral.wav.
        if ("hs".equals(plat)) {
            return HUO_SHAN + code + "_neutral.wav";
        }
        return demourl;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        if ("hs".equals(plat)) {
            // Any sex value other than exactly 男, null included, picks the woman icon prefix.
            if ("男".equals(sex)) {
                return manImg + code + ".png";
            }
            return womanImg + code + ".png";
        }
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlat() {
        return plat;
    }

    public String getScreenG() {
        return screenG;
    }

    public String getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUname() {
        return uname;
    }

    public String getVoiceID() {
        return voiceID;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDemourl(String demourl) {
        this.demourl = demourl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public void setScreenG(String screenG) {
        this.screenG = screenG;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setVoiceID(String voiceID) {
        this.voiceID = voiceID;
    }
}
