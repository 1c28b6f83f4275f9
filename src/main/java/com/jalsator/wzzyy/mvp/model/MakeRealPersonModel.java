/*
 * Sends an upload request as a multipart form. bellUpload turns the phone number, name, text and
 * industry strings into form-data bodies, adds the file part when a file is given, and logs each
 * value. It then hands everything to the Api bellUpload call and returns its Observable of Resp.
 * The two toRequestBody overloads do the wrapping, one for strings and one for files.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.contract.SplashModel;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MakeRealPersonModel extends BaseModel implements SplashModel {
    Gson mGson;
    Application mApplication;

    public MakeRealPersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    private RequestBody toRequestBody(String value) {
        // Every text field is tagged multipart/form-data rather than a text type, and its content
        // is the string itself.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), value);
        return body;
    }

    private RequestBody toRequestBody(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return body;
    }

    public Observable<Resp> bellUpload(String mobilePhone, String bellName, String bellText, String industry, File file) {
        // The file part is optional and only sent when a file is given
        MultipartBody.Part part = null;
        if (file != null) {
            RequestBody body5 = toRequestBody(file);
            // The form field is named data_file, and the file's own name is sent as the filename.
            part = MultipartBody.Part.createFormData("data_file", file.getName(), body5);
            LogUtils.log("BellUpload file", file.getPath());
        }

        LogUtils.log("BellUpload Mobile_Phone", mobilePhone);
        LogUtils.log("BellUpload Bell_Name", bellName);
        LogUtils.log("BellUpload Bell_Text", bellText);
        LogUtils.log("BellUpload Bell_industry", industry);
        return mRepositoryManager.obtainRetrofitService(Api.class).bellUpload(toRequestBody(mobilePhone), toRequestBody(bellName), toRequestBody(bellText), toRequestBody(industry), part);
    }
}
