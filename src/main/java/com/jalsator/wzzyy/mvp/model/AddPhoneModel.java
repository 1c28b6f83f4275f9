/*
 * Issues the bellUpload and setPhone requests through the repository manager's Retrofit Api
 * service. bellUpload turns each text argument into a form-data body and, when a path is given,
 * adds the file as the data_file part. It logs the values and returns the request Observable
 * without subscribing to it. Gson and Application are injected and cleared in onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.CrbtModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.Resp;
import com.jalsator.wzzyy.mvp.model.entity.SetPhoneBean;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddPhoneModel extends BaseModel implements CrbtModel {
    public AddPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson mGson;
    Application mApplication;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> bellUpload(String mobile_phone, String bell_name, String bell_text,String bell_industry, String bell_path) {
        MultipartBody.Part data_file = null;
        // The file part stays null when ValidateUtils rejects the path, and that null is passed on
        // as the data_file part.
        if (ValidateUtils.isNotEmptyString(bell_path)) {
            File file = new File(bell_path);
            // The part's filename is the file's last path segment; a path of /x/a.mp3 sends a.mp3.
            data_file = MultipartBody.Part.createFormData("data_file", file.getName(), toRequestBody(file));
            LogUtils.log("BellUpload file",file.getPath());
        }
        LogUtils.log("BellUpload Mobile_Phone",mobile_phone);
        LogUtils.log("BellUpload Bell_Name",bell_name);
        LogUtils.log("BellUpload Bell_Text",bell_text);
        LogUtils.log("BellUpload Bell_industry",bell_industry);
        // This only builds the Observable; nothing is sent until it is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).bellUpload(
                toRequestBody(mobile_phone),
                toRequestBody(bell_name),
                toRequestBody(bell_text),
                toRequestBody(bell_industry),
                data_file);
    }

    /**
     * Both overloads label the body multipart/form-data; the File one sends the file's bytes and
     * the String one sends its text.
     */
    private RequestBody toRequestBody(File value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    @Override
    public Observable<SetPhoneBean> setPhone() {
        return mRepositoryManager.obtainRetrofitService(Api.class).setPhone();
    }
}
