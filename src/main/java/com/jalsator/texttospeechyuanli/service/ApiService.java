/*
 * Declares the server endpoints as a Retrofit interface, together with the base addresses and the
 * relative paths they use. A base URL is chosen separately, for example by passing one of these
 * constants to NetUtils.createService, and each path below is resolved against it. @Query
 * arguments are appended to the URL, @Body sends a prepared RequestBody, and @Multipart methods
 * send text fields and a file as separate parts. Each method returns a Call that the caller must
 * execute or enqueue.
 */
package com.jalsator.texttospeechyuanli.service;

import com.jalsator.texttospeechyuanli.entry.AdInfoResp;
import com.jalsator.texttospeechyuanli.entry.AudioEntry;
import com.jalsator.texttospeechyuanli.entry.BannerEntry;
import com.jalsator.texttospeechyuanli.entry.CailingCommunityResp;
import com.jalsator.texttospeechyuanli.entry.CommunityResp;
import com.jalsator.wzzyy.entry.Resp;
import com.jalsator.texttospeechyuanli.entry.LoginResp;
import com.jalsator.texttospeechyuanli.entry.NewLoginResp;
import com.jalsator.texttospeechyuanli.entry.PayResp;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
import com.jalsator.texttospeechyuanli.entry.PriceResp;
import com.jalsator.texttospeechyuanli.entry.Register;
import com.jalsator.texttospeechyuanli.entry.UpCailingResp;
import com.jalsator.texttospeechyuanli.entry.UploadVideoResp;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 服务端接口
 */
public interface ApiService {
    //平台服务
    String NEW_BASE_URL = "http://203.0.113.1:1011/";
    //平台语音页面
    String URL = "http://203.0.113.1:8055/";
    /**
     * An alias of URL, so this and PHONE_CODE_URL point at the same server.
     */
    String BASE_URL = URL;
    //平台资源文件服务
    String BASE_RESOURCE_URL = "http://203.0.113.1:8054/";
    /**
     * Also equal to URL, so verification code requests go to the same host as the voice pages.
     */
    String PHONE_CODE_URL = BASE_URL;

    //App审核地址
    String GRADEL_BASE_URL = "http://203.0.113.1:1013/";

    /**
     * The constants below are paths relative to a base URL; none of them starts with a slash, so
     * Retrofit appends them to the base path instead of replacing it.
     */
    String PAY_LIST = "OredSelect.aspx";     //充值记录页面
    /**
     * PRICE and VIDEO_PRICE hold the same path.
     */
    String PRICE = "Props.aspx";     //转语音 高清道具价格
    String FIND_PSD_CODE = "api/Sendsms/Send";    //忘记密码 获取验证码
    String SEND_SMS_CODE = "Send.aspx";     //注册 获取验证码
    String FIND_PSD = "UpdatePwd/EditPwd.aspx";    //忘记密码
    String REGISTER = "UserCreate/Create.aspx";    //注册
    String LOGIN = "UserLogin/Login.aspx";      //登录
    /**
     * The path carries an action segment after the page name, and it is called with GET, with the
     * text sent as a query parameter.
     */
    String FEEDBACK = "Feedback.aspx/Insert";     //意见反馈
    String FEEDBACK_RESULT = "Ret_Feedback.aspx";   //反馈意见回复
    String CREATE_ORDER = "Create_Order.aspx"; //点击支付获取支付的参数
    String GRADEL = "API/DownLoad_Open.aspx";//是否可以审核
    String ACTIVATE = "API/Insert_Activation.aspx";//激活APP
    String VIDEO_PRICE = "Props.aspx";
    String UPLOAD_VIDEO_WORK = "Video_Upload.aspx";    //导出视频作品上传
    String GET_VIDEO_WORK = "Video_Select.aspx";  //获取视频作品列表
    String COMMUNITY_LIST = "Music.aspx"; //社区功能列表
    String BANNER = "Carouse.aspx"; //banner接口
    /**
     * The query parameter name is part of the path itself, so getCailingCommunityList sends it
     * with nothing after the equals sign.
     */
    String CAILING_COMMUNITY_LIST = "Bell_Demo.aspx?ClassName="; //彩铃社区
    String UPLOAD_CAILING_WORK = "Bell_Upload.aspx"; //导出彩铃作品上传

    /**
     * Paging values are fixed in the path, so getHomeAd always asks for the same first page and
     * takes no arguments.
     */
    String AD_LIST = "Complete.asmx/CompleteSelectALLTop?Top=0&Size=5"; //新闻资讯列表
    String AD_CLASS_LIST = "Complete.asmx/CompleteSelect"; //新闻资讯列表 根据classname筛选

    String VOICE_INFO_LIST = "Voice.asmx/SelectALL";  //配音专员信息列表
    String BG_MUSIC = "BackMusic.asmx/SelectALL"; //背景音乐列表页面

    /**
     * The app name goes in the query string, and the account fields go in the request body that
     * the caller builds.
     */
    @POST(REGISTER)
    Call<Register> registerAccount(@Query("APP_Name") String name, @Body RequestBody body);

    @POST(LOGIN)
    Call<NewLoginResp> loginAccount(@Query("APP_Name") String name, @Body RequestBody body);

    /**
     * Returns the background music list as a JSON array of AudioEntry.
     */
    @GET(BG_MUSIC)
    Call<List<AudioEntry>> getBGMusic();

    /**
     * 视频支付价格信息
     **/
    @GET(VIDEO_PRICE)
    Call<List<PriceResp>> getVideoPrice(@Query("Mobile_Type") String mobileType, @Query("Version") String version);

    @GET(PAY_LIST)
    Call<List<PayResp>> getUserPayOrder(@Query("UserName") String UserName, @Query("AppName") String AppName);

    /**
     * Sends the user name and file name as text parts; the file part has to carry its own part
     * name and file name.
     */
    @Multipart
    @POST(UPLOAD_VIDEO_WORK)
    Call<UploadVideoResp> uploadFile(@Part("UserName") RequestBody userName, @Part("File_Name") RequestBody fileName,
                                     @Part MultipartBody.Part file);

    @GET(GET_VIDEO_WORK)
    Call<List<UploadVideoResp>> getVideoWork(@Query("MobilePhone") String mobilePhone);

    /**
     * The forgot-password code and the registration code (sendSms) use different paths but the
     * same TELMobile parameter.
     */
    @GET(FIND_PSD_CODE)
    Call<PhoneSms> findPsdCode(@Query("TELMobile") String phone);

    @POST(FIND_PSD)
    Call<NewLoginResp> findPsd(@Query("APP_Name") String name, @Body RequestBody body);

    @GET(SEND_SMS_CODE)
    Call<PhoneSms> sendSms(@Query("TELMobile") String phone);

    @GET(FEEDBACK_RESULT)
    Call<List<LoginResp>> getFeedbackResult(@Query("UserID") String UserID);

    @GET(FEEDBACK)
    Call<LoginResp> feedback(@Query("FeedbackText") String text, @Query("UserID") String UserID, @Query("Client_Type") String Client_Type);

    /**
     * The order parameters are sent entirely in the body, with no query parameters.
     */
    @POST(CREATE_ORDER)
    Call<PayResp> postPayOrderInfo(@Body RequestBody body);

    /**
     * Asks the server, by app name and store name, whether the review feature is open; the answer
     * comes back as a generic Resp.
     */
    @GET(GRADEL)
    Call<Resp> gradel(@Query("APPName") String name, @Query("StoreName") String storeName);

    /**
     * The Java parameter storeName is sent as Client_type.
     */
    @GET(ACTIVATE)
    Call<Resp> activate(@Query("APPName") String name, @Query("Client_type") String storeName,
                          @Query("pid") String pid);

    //广告分类
    @GET(AD_CLASS_LIST)
    Call<List<AdInfoResp>> getClassList(@Query("CompleteClass") String ClassName);

    //广告首页
    @GET(AD_LIST)
    Call<List<AdInfoResp>> getHomeAd();

    //社区界面
    @GET(COMMUNITY_LIST)
    Call<List<CommunityResp>> getCommunityList();

    //banner
    @GET(BANNER)
    Call<List<BannerEntry>> getBanner(@Query("AppName") String appName);

    //彩铃社区
    @GET(CAILING_COMMUNITY_LIST)
    Call<List<CailingCommunityResp>> getCailingCommunityList();

    //导出彩铃
    @Multipart
    @POST(UPLOAD_CAILING_WORK)
    Call<UpCailingResp> uploadCailing(@Part("Mobile_Phone") RequestBody phone, @Part("Bell_Name") RequestBody bellName,
                                      @Part("Bell_Text") RequestBody bellText, @Part("Bell_industry") RequestBody industry,
                                      @Part MultipartBody.Part file);

    //配音专员列表
    @GET(VOICE_INFO_LIST)
    Call<List<VoiceInfoResp>> getVoiceList();
}
