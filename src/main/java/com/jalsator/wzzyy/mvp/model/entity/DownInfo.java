package com.jalsator.wzzyy.mvp.model.entity;

import com.jalsator.wzzyy.down.DownState;
import com.jalsator.wzzyy.mvp.model.api.Api;

import okhttp3.HttpUrl;

/**
 * One download for DownManager: the file's url, where it is saved, how far it got and the service
 * that fetches it.
 */
public class DownInfo {
    private String url;
    private String savePath;
    private int connectionTime = 10;
    private DownState state;
    private long countLength;
    private long readLength;
    private Api service;

    public DownInfo(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    /** The url's host, which Retrofit needs as its base; the download itself goes to the full url. */
    public String getBaseUrl() {
        return HttpUrl.get(url).resolve("/").toString();
    }

    public String getSavePath() {
        return savePath;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public Api getService() {
        return service;
    }

    public void setService(Api service) {
        this.service = service;
    }
}
