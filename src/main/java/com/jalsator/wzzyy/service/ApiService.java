/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one relative path
 * constant to a GET or POST call, and the converters set up by NetUtils turn the response into an
 * entry type. No base URL is bound here: a caller hands one of the URL constants to
 * NetUtils.createService, and each path is resolved against it. Calls return Retrofit Call
 * objects, so nothing is sent until the caller executes or enqueues them.
 */
package com.jalsator.wzzyy.service;

import com.jalsator.wzzyy.entry.AdInfoResp;
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.entry.BannerEntry;
import com.jalsator.wzzyy.entry.CailingCommunityResp;
import com.jalsator.wzzyy.entry.CommunityResp;
import com.jalsator.wzzyy.entry.LoginResp;
import com.jalsator.wzzyy.entry.NewLoginResp;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
import com.jalsator.wzzyy.entry.PriceResp;
import com.jalsator.wzzyy.entry.Register;
import com.jalsator.wzzyy.entry.Resp;
import com.jalsator.wzzyy.entry.SendSmsResp;
import com.jalsator.wzzyy.entry.TtsId;
import com.jalsator.wzzyy.entry.UpCailingResp;
import com.jalsator.wzzyy.entry.UploadVideoResp;
import com.jalsator.wzzyy.entry.VideoVipPriceResp;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.entry.WhetherVipResp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Each base URL ends in a slash, which Retrofit requires, and the paths below have no leading
     * slash, so they are appended to whichever base the service was built with.
     */
    String BASE_RESOURCE_URL = "http://203.0.113.1:8054/";

    String BASE_URL = "http://203.0.113.1:8055/";

    /**
     * USER_URL and NEW_BASE_URL hold the same value, so services built from either one reach the
     * same endpoints.
     */
    String USER_URL = "http://203.0.113.1:1011/";

    String NEW_BASE_URL = "http://203.0.113.1:1011/";

    String STATISTICS_URL = "http://203.0.113.1:1013/";

    String COMMUNITY_LIST = "Music.aspx";

    /**
     * The query string and its empty ClassName value are part of the path itself, and
     * getCailingCommunityList adds no parameter of its own.
     */
    String CAILING_COMMUNITY_LIST = "Bell_Demo.aspx?ClassName=";

    String VOICE_INFO_LIST = "Voice.asmx/SelectALL";

    String BG_MUSIC = "BackMusic.asmx/SelectALL";

    String DATA_BG_FIRST = "API/DownLoad_Open.aspx";

    String INSERT_ACTIVATION = "API/Insert_Activation.aspx";

    /**
     * Unlike the relative paths, this is a full base URL for a separate SMS host.
     */
    String PHONE_CODE_URL = "http://sms.example:5001/";

    String FEEDBACK = "Feedback.aspx/Insert";

    String FEEDBACK_RESULT = "Ret_Feedback.aspx";

    String AD_CLASS_LIST = "Complete.asmx/CompleteSelect";

    /**
     * Paging is fixed in the path to Top=0 and Size=5, so getHomeAd cannot request any other page.
     */
    String AD_LIST = "Complete.asmx/CompleteSelectALLTop?Top=0&Size=5";

    String FIND_PSD_CODE = "api/Sendsms/Send";

    String FIND_PSD = "UpdatePwd/EditPwd.aspx";

    String LOGIN = "UserLogin/Login.aspx";

    String REGISTER = "UserCreate/Create.aspx";

    String SEND_SMS_CODE = "Send.aspx";

    String UPLOAD_VIDEO_WORK = "Video_Upload.aspx";

    String UPLOAD_SUBTITLE_FILE = "Vtt_Upload.aspx";

    String UPLOAD_CAILING_WORK = "Bell_Upload.aspx";

    String GET_VIDEO_WORK = "Video_Select.aspx";

    String VIDEO_PRICE = "Props.aspx";

    String VIP_PRICE = "Svip/Android_VIP_Price.aspx";

    String WHETHER_VIP = "Svip/SVIP_Existence.aspx";

    String PAY_LIST = "OredSelect.aspx";

    String CREATE_ORDER = "Create_Order.aspx";

    /**
     * VIDEO_PRICE and PRICE name the same path, and getVideoPrice uses VIDEO_PRICE.
     */
    String PRICE = "Props.aspx";

    String BANNER = "Carouse.aspx";

    String VOICE = "Voice.aspx";

    String CHANGE_ID = "PassAgeWay/GetxunfeiID.aspx";

    @GET(COMMUNITY_LIST)
    Call<List<CommunityResp>> getCommunityList();

    @GET(CAILING_COMMUNITY_LIST)
    Call<List<CailingCommunityResp>> getCailingCommunityList();

    @GET(DATA_BG_FIRST)
    Call<Resp> getDownLoadOpen(@Query("AppName") String appName, @Query("StoreName") String storeName);

    /**
     * A RequestBody parameter bypasses the converters and is sent as built, so the caller chooses
     * its content type and encodes the body.
     */
    @POST(CHANGE_ID)
    Call<TtsId> changeTtsId(@Body RequestBody requestBody);

    @GET(VOICE)
    Call<List<VoiceInfoResp>> getVoiceAllList(@Query("TypeConllect") String typeConllect, @Query("Controllers") String controllers);

    @GET(INSERT_ACTIVATION)
    Call<Resp> getInsertActivation(@Query("APPName") String appName, @Query("Client_type") String clientType, @Query("pid") String pid);

    @GET(PAY_LIST)
    Call<List<PayResp>> getUserPayOrder(@Query("UserName") String userName, @Query("AppName") String appName);

    @GET(VIDEO_PRICE)
    Call<List<PriceResp>> getVideoPrice(@Query("Mobile_Type") String mobileType, @Query("Version") String version);

    @GET(VOICE_INFO_LIST)
    Call<List<VoiceInfoResp>> getVoiceList();

    @GET(BG_MUSIC)
    Call<List<AudioEntry>> getBGMusic();

    /**
     * Feedback travels as GET query parameters, so the text is URL-encoded into the URL, and the
     * reply reuses the LoginResp type.
     */
    @GET(FEEDBACK)
    Call<LoginResp> feedback(@Query("FeedbackText") String feedbackText,
                             @Query("UserID") String UserName,
                             @Query("Client_Type") String Client_Type);

    @GET(FEEDBACK_RESULT)
    Call<List<LoginResp>> getFeedbackResult(@Query("UserID") String userID);

    @GET(AD_LIST)
    Call<List<AdInfoResp>> getHomeAd();

    @GET(AD_CLASS_LIST)
    Call<List<AdInfoResp>> getClassList(@Query("CompleteClass") String completeClass);

    /**
     * The named parts carry plain text fields, while the unnamed MultipartBody.Part must already
     * carry its own form name and filename, as built by the caller.
     */
    @Multipart
    @POST(UPLOAD_VIDEO_WORK)
    Call<UploadVideoResp> uploadFile(@Part("UserName") RequestBody uid,
                                     @Part("File_Name") RequestBody fileName,
                                     @Part MultipartBody.Part file
    );

    @Multipart
    @POST(UPLOAD_SUBTITLE_FILE)
    Call<UploadVideoResp> uploadSubtitleFile(@Part("File") RequestBody file,
                                     @Part("File_Name") RequestBody fileName,
                                     @Part MultipartBody.Part files
    );

    @Multipart
    @POST(UPLOAD_CAILING_WORK)
    Call<UpCailingResp> uploadCailing(@Part("Mobile_Phone") RequestBody uid,
                                     @Part("Bell_Name") RequestBody fileName,
                                     @Part("Bell_Text") RequestBody text,
                                     @Part("Bell_industry") RequestBody type,
                                     @Part MultipartBody.Part file
    );

    @GET(GET_VIDEO_WORK)
    Call<List<UploadVideoResp>> getVideoWork(@Query("MobilePhone") String userId);

    @GET(BANNER)
    Call<List<BannerEntry>> getBanner(@Query("AppName") String appName);

    /**
     * These JSON headers are fixed, but the caller must still serialize the JSON into the
     * RequestBody itself.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST(WHETHER_VIP)
    Call<WhetherVipResp> getWhetherVip(@Body RequestBody requestBody);

    @GET(VIP_PRICE)
    Call<VideoVipPriceResp> getVipPrice(@Query("Apiversion") String apiVersion, @Query("APP_Name") String appName, @Query("PriceType") String PriceType);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST(CREATE_ORDER)
    Call<PayResp> postPayOrderInfo(@Body RequestBody requestBody);

    /**
     * APP_Name travels in the query string while the account data goes in the JSON body; login and
     * register follow the same pattern.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST(FIND_PSD)
    Call<NewLoginResp> findPsd(@Query("APP_Name") String appName, @Body RequestBody requestBody);

    @GET(FIND_PSD_CODE)
    Call<LoginResp> findPsdCode(@Query("TELMobile") String telMobile);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST(LOGIN)
    Call<NewLoginResp> loginAccount(@Query("APP_Name") String appName, @Body RequestBody requestBody);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST(REGISTER)
    Call<Register> registerAccount(@Query("APP_Name") String appName, @Body RequestBody requestBody);

    /**
     * Two sendSms overloads share one path. This GET takes only a phone number, while the form
     * POST below sends account, pswd, mobiles and msg as URL-encoded fields. Java picks the
     * overload by argument count.
     */
    @GET(SEND_SMS_CODE)
    Call<PhoneSms> sendSms(@Query("TELMobile") String mobile);

    @FormUrlEncoded
    @POST(SEND_SMS_CODE)
    Call<SendSmsResp> sendSms(@Field("account") String account, @Field("pswd") String pswd, @Field("mobiles") String mobiles, @Field("msg") String msg);
}
