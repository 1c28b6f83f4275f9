/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, along with string constants
 * for the hosts and full request URLs and three int status codes. Each request method returns an
 * RxJava Observable, so a caller gets an implementation from Retrofit, builds any RequestBody or
 * multipart parts itself, and subscribes to run the call. Every method's annotation holds an
 * absolute URL, or the method takes its address through @Url, so no endpoint depends on the
 * Retrofit base URL. The interface keeps no state beyond these compile-time constants, and the
 * calls need no fixed order.
 */
package com.jalsator.wzzyy.mvp.model.api;

import com.jalsator.wzzyy.entry.LoginResp;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.CommonBean;
import com.jalsator.wzzyy.mvp.model.entity.CompleteSelectBean;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;
import com.jalsator.wzzyy.mvp.model.entity.MusicAspxBean;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;
import com.jalsator.wzzyy.mvp.model.entity.NumberOfQueriesBean;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.model.entity.PayResp;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;
import com.jalsator.wzzyy.mvp.model.entity.PriceBean;
import com.jalsator.wzzyy.mvp.model.entity.QueryNumBean;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;
import com.jalsator.wzzyy.mvp.model.entity.RecordListBean;
import com.jalsator.wzzyy.mvp.model.entity.Resp;
import com.jalsator.wzzyy.mvp.model.entity.SetPhoneBean;
import com.jalsator.wzzyy.mvp.model.entity.TencentResp;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;
import com.jalsator.wzzyy.mvp.model.entity.UserBean;
import com.jalsator.wzzyy.mvp.model.entity.VipInfoResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * All fields below are implicitly public static final, so they are compile-time constants that can
 * be read without an instance and used inside annotation values.
 */
public interface Api {
    /**
     * This is a standalone domain string; none of the request methods below build their URL from
     * it.
     */
    String APP_DOMAIN = "https://api.github.com";

    String IP = "http://music.voiceapp.example:8055/";
    String IP2 = "http://music.voiceapp.example/";
    String IP3 = "http://admin.stats.example:1013/";
    String IP4 = "http://user.voiceapp.example/";
    String IP5 = "http://admin.stats.example/";
    String IP7 = "http://api.voiceapp.example:8055/";
    String IP6 = "http://token.service.example/";
    /**
     * The three study-service constants are complete URLs, not base addresses; numberofqueries
     * equals the address in numberOfQueries' annotation, and deliverytimes and minustimes equal
     * those of deliveryTimes and minusTimes.
     */
    String numberofqueries = "http://study.service.example/home/GetNum";
    String deliverytimes = "http://study.service.example/home/addNum";
    String minustimes = "http://study.service.example/home/updateNum";
    String TIMESIP = "http://study.service.example/";
    /**
     * The constants from here down are concatenated at compile time, so changing IP changes each
     * of them, but not the literal URLs in the method annotations.
     */
    String Music = IP + "BackMusic.asmx/SelectALL";
    String CompleteSelect = IP + "Complete.asmx/CompleteSelect";
    String MusicAspx = IP + "Music.aspx";
    /**
     * The query string is part of the constant itself, so adding more parameters to this URL means
     * appending with "&", not "?".
     */
    String SelectFour = IP + "Voice.aspx?TypeConllect=SelectFour";
    /**
     * Like SelectFour, this constant already carries both TypeConllect and Controllers parameters.
     */
    String AllVoice = IP + "Voice.aspx?TypeConllect=SelectALL&Controllers=1.2";
    // 支付宝和微信
    String CREATE_ORDER = IP + "Create_Order.aspx";
    /**
     * Gives the same address as the multipart bellUpload method below.
     */
    String BellUpload = IP + "Bell_Upload.aspx";
    /**
     * Gives the same address setPhone requests.
     */
    String city = IP + "city.aspx";
    /**
     * Built on IP3, which includes port 1013; it matches the address used by setStatics.
     */
    String SET_STATICS = IP3 + "API/Insert_Activation.aspx";

    /**
     * A full address on port 1011; findPsd posts to the same URL.
     */
    String FIND_PSD = "http://user.voiceapp.example:1011/UpdatePwd/EditPwd.aspx";

    // 文本转语音
    String TTS_IP = "http://res.tts.example/";

    // 各个版本显示各自资源
    String RESOURCE_URL = "http://203.0.113.1:8054/";

    /**
     * Base for the login and registration constants; it carries port 1011 and ends in a slash, so
     * paths are appended without a leading slash.
     */
    String LoginUrl = "http://user.voiceapp.example:1011/";

    /**
     * 统计打开次数
     */
    String DOWNLOAD_STATICS = IP3 + "API/DownLoad_Open.aspx";
    /**
     * 用户支付订单
     */
    String WxPay = IP2 + "WordsToLanguageWeChatNew/CreateOrder";
    /**
     * Unlike WxPay above, which is built on IP2 without a port, this one is built on IP with port
     * 8055; both match the AliPay and WxPay method annotations.
     */
    String AliPay = IP + "WordsToLanguageAliPay/CreateOrder";
    /**
     * The resulting URL equals the one getUserPayOrder requests.
     */
    String PAY_LIST = IP + "OredSelect.aspx";

    /**
     * Has the same name as the getCommonProblem method; fields and methods live in separate
     * namespaces in Java, so both can exist.
     */
    String getCommonProblem = IP + "api/Common/getCommonProblem";

    /**
     * LOGIN and REGISTER resolve to the addresses used by login and registerAccount respectively.
     */
    String LOGIN = LoginUrl + "UserLogin/Login.aspx";
    String REGISTER = LoginUrl + "UserCreate/Create.aspx";

    /**
     * These three codes are distinct hex values (17, 34 and 51), so a receiver can tell them apart
     * in a switch.
     */
    int httpScuess = 0x11;
    /**
     * Its value is 0x22, which is 34 in decimal.
     */
    int httpError = 0x22;
    /**
     * Its value is 0x33, which is 51 in decimal.
     */
    int httpEmpty = 0x33;

    /**
     * 订单支付接口 AliPay
     */
    @POST("http://music.voiceapp.example:8055/WordsToLanguageAliPay/CreateOrder")
    Observable<PayRequestBean> AliPay(@Body RequestBody body);

    /**
     * 微信
     */
    @POST("http://music.voiceapp.example/WordsToLanguageWeChatNew/CreateOrder")
    Observable<PayRequestBean> WxPay(@Body RequestBody body);

    /**
     * The caller supplies the whole body, including its media type, because Retrofit sends a
     * RequestBody unchanged.
     */
    @POST("http://res.tts.example/ali/processPOSTRequest")
    Observable<BaseBean> processPOSTRequest(@Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String content);

    @Streaming
    @Headers("Content-type:application/octet-stream")
    @GET()
    Observable<ResponseBody> download(@Header("RANGE") String range, @Url String url);

    /**
     * The Java parameter names do not match the query keys: the first argument is sent as
     * Timestamp and the second as sign, so callers must pass them in that order.
     */
    @GET("http://admin.service.example/api/webapi/GetAccToken.aspx")
    Observable<GetAccTokenBean> GetAccToken(@Query("Timestamp") String account, @Query("sign") String appname);

    /*
     *手机号一键登录短信验证码获取
     * */
    @POST(IP7 + "Send.aspx")
    Observable<PhoneSms> code(@Query("TELMobile") String sign);

    /*
     * 登录
     * */
    @POST("http://user.voiceapp.example:1011/UserLogin/Login.aspx")
    Observable<LoginBean> login(@Query("APP_Name") String appName, @Body RequestBody jsonBody);

    /*
     * 找回密码
     * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("http://user.voiceapp.example:1011/UpdatePwd/EditPwd.aspx")
    Observable<LoginBean> findPsd(@Query("APP_Name") String appName, @Body RequestBody jsonBody);

    /*
     * 查询次数
     * */
    @GET("http://study.service.example/home/GetNum")
    Observable<NumberOfQueriesBean> numberOfQueries(@Query("account") String Account, @Query("appname") String appname);
    /*注册
     * */
    @POST("http://user.voiceapp.example:1011/UserCreate/Create.aspx")
    Observable<LoginBean> registerAccount(@Query("APP_Name") String token, @Body RequestBody jsonBody);

    /*
     * 注册新接口
     * */
    @POST("http://192.168.10.159:8081/user/registe")
    Observable<LoginBean> registe(@Body RequestBody body);

    /**
     * The three arguments become the AppName, StoreName and Version query parameters on the
     * address also held in DOWNLOAD_STATICS.
     */
    @GET("http://admin.stats.example:1013/API/DownLoad_Open.aspx")
    Observable<UserBean> firstOpenStatics(@Query("AppName") String appName, @Query("StoreName") String sname, @Query("Version") String Version);

    /**
     * 计算扣减次数
     */
    @POST("http://study.service.example/home/updateNum")
    Observable<BaseBean> minusTimes(@Body RequestBody body);

    /**
     * 保存文本到历史记录
     */
    @POST("http://query.service.example/app/user.processconsume")
    Observable<BaseBean> submitText(@Body RequestBody body);

    /**
     * This shares the study-service host with numberOfQueries and minusTimes; the JSON or form
     * format of the body is fixed by the caller that builds it.
     */
    @POST("http://study.service.example/home/addNum")
    Observable<BaseBean> deliveryTimes(@Body RequestBody body);

    /*
     * 添加手机获取声音
     * */
    @GET("http://music.voiceapp.example:8055/city.aspx")
    Observable<SetPhoneBean> setPhone();

    /*
     * 获取后台音乐
     * */
    @GET("http://music.voiceapp.example:8055/BackMusic.asmx/SelectALL")
    Observable<List<MusicBean>> getBGMusic();

    /*
     * 获取视频音
     * */
    @GET("http://music.voiceapp.example:8055/Music.aspx")
    Observable<List<MusicAspxBean>> getMusic();

    /*
     * 获取选择音色
     * */
    @GET("http://music.voiceapp.example:8055/Voice.aspx?TypeConllect=SelectFour")
    Observable<List<DubberBean>> getSelectFour();

    /*
     * 获取语音的对比音色
     * */
    @GET("http://music.voiceapp.example:8055/Voice.aspx?TypeConllect=SelectALL&Controllers=1.2")
    Observable<List<DubberBean>> getAllVoice();

    /**
     * The appname argument is appended as a query parameter to the same URL as the
     * getCommonProblem constant.
     */
    @GET("http://music.voiceapp.example:8055/api/Common/getCommonProblem")
    Observable<CommonBean> getCommonProblem(@Query("appname") String appname);

    /*
     * 意见反馈
     * */
    @GET("http://music.voiceapp.example:8055/Feedback.aspx/Insert")
    Observable<LoginResp> feedback(@Query("FeedbackText") String feedbackText, @Query("UserID") String userId,
                                   @Query("Client_Type") String clientType);

    /*
     * 上次反馈的回复，最新的在前
     * */
    @GET("http://music.voiceapp.example:8055/Ret_Feedback.aspx")
    Observable<List<LoginResp>> getFeedbackResult(@Query("UserID") String userId);

    /*
     * 激活app
     * */
    @GET("http://user.voiceapp.example/UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String account, @Query("appname") String appname);

    /*
     * 首次登陆获取广告
     * */
    @GET("http://admin.stats.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appname);

    /*
     * 提交视频转语音
     * */
    @Multipart
    @POST("http://music.voiceapp.example:8055/Bell_Upload.aspx")
    Observable<Resp> bellUpload(@Part("Mobile_Phone") RequestBody phone, @Part("Bell_Name") RequestBody bellName
            , @Part("Bell_Text") RequestBody bellText, @Part("Bell_industry") RequestBody bellIndustry, @Part MultipartBody.Part file);

    /*
     *  订单支付接口  CREATE_ORDER
     * */
    @POST("http://music.voiceapp.example:8055/Create_Order.aspx")
    Observable<PayRequestBean> textPay(@Body RequestBody body);

    /*
     *  完成界面获取数据CompleteSelect
     * */
    @GET("http://music.voiceapp.example:8055/Complete.asmx/CompleteSelect")
    Observable<List<CompleteSelectBean>> getCompleteSelect(@Query("CompleteClass") String CompleteClass);

    /**
     * This reads the address also held in PAY_LIST. The response is declared as a list, so the
     * server reply must be an array for the converter to decode it.
     */
    @GET("http://music.voiceapp.example:8055/OredSelect.aspx")
    Observable<List<PayResp>> getUserPayOrder(@Query("UserName") String UserName, @Query("AppName") String AppName);

    /*
     * 首次打开统计接口
     * */
    @GET("http://admin.stats.example:1013/API/Insert_Activation.aspx")
    Observable<UserBean> setStatics(@Query("Client_type") String clientType, @Query("pid") String pid, @Query("AppName") String appName);

    /*
     * 上传腾讯反馈信息
     * */
    @POST("http://token.service.example/orc/PostTencentData")
    Observable<TencentResp> tencent();
    /*
     * 发布配音
     * */
    @GET("http://music.voiceapp.example:8055/api/Cailingyi/GetDubbingPlayer")
    Observable<RealBean> cailing(@Query("customtype") String customtype, @Query("playerlevel") String playerlevel);

    /*
     * 发布实时配音
     * */
    @GET("http://music.voiceapp.example:8055/api/UploadBell/GetGetDubbingPlayerInfo")
    Observable<RealDetailsBean> GetGetDubbingPlayerInfo(@Query("playerid") String playerid);
    /*
     * 实时支付宝支付
     * */
    @POST("http://music.voiceapp.example:8055/Alipay_RealDubbing/CreateOrder")
    Observable<PayRequestBean> realAliPay(@Body RequestBody body);

    /*
     * 实时配音获取声音
     * */
    @GET("http://music.voiceapp.example:8055/api/UploadBell/GetDubbingPlayer")
    Observable<RealBean> GetDubbingPlayer(@Query("customtype") String customtype, @Query("playerlevel") String playerlevel);
    /*
     * 实时配音微信支付
     * */
    @POST("http://music.voiceapp.example/WebchatNew/CreateOrder")
    Observable<PayRequestBean> realWxPay(@Body RequestBody body);
    /*
     * 实时配音获取体验列表
     * */
    @GET("http://music.voiceapp.example:8055/api/UploadBell/GetVideoList")
    Observable<MyOrderBean> GetVideoDubbing(@Query("appname") String appname,@Query("user_Id") String user_Id);

    /*
     * 文字转语言获取价格列表
     * */
    @GET("http://res.tts.example/userinfo/GetPriceList")
    Observable<BaseBean<List<PriceBean>>> GetPriceList();
    /*
     * 文字转语言获取录音列表
     * */
    @GET("http://res.tts.example/userinfo/GetRecordList")
    Observable<BaseBean<List<RecordListBean>>> GetRecordList(@Query("userid") String userid,@Query("appname") String appName);
    /*
     * 文字转语言获取文件列表
     * */
    @GET("http://res.tts.example/userinfo/GetFileList")
    Observable<BaseBean<List<LongFileListBean>>> GetFileList(@Query("userid") String userid,@Query("appname") String appName);

    /*
     * 文字转语言获取用户信息
     * */
    @GET("http://res.tts.example/userInfo/GetuserInfo")
    Observable<BaseBean<List<InfoBean>>> GetuserInfo(@Query("appname") String appName,@Query("userid") String userid);
    /*
     * 文字转语言获取、公告、使用教程、套餐信息
     * */
    @GET("http://res.tts.example/YL_Index/GetNewCategory")
    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList(@Query("appname") String appName);
    /*
     * 文字转语言获一级列表
     * */
    @GET("http://res.tts.example/YL_Index/GetNewAnlyList")
    Observable<BaseBean<List<TtsBean>>> GetAnlyList2(@Query("categoryId") String category,@Query("appname") String appName);
    /*
     * 文字转语言获二级列表
     * */
    @GET("http://res.tts.example/YL_Index/GetAnlyList")
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(@Query("categoryId") String category,@Query("appname") String appName);
    /*
     * 文字转语言获微信支付
     * */
    @POST("http://music.voiceapp.example/NewWebchatCZ/CreateOrder")
    Observable<PayRequestBean> ttsRealWxPay(@Body RequestBody body);
    /*
     * 文字转语言获支付宝支付
     * */
    @POST("http://music.voiceapp.example/Alipay_NewRealDubbing/CreateOrder")
    Observable<PayRequestBean> ttsRealAliPay(@Body RequestBody body);
    /*
     * 文字转语言获修改用户信息
     * */
    @POST("http://res.tts.example/userinfo/userInfoModel")
    Observable<BaseBean> userInfoModel(@Body RequestBody body);
    /*
     * 获取推广广告
     * */
    @GET("http://admin.service.example/api/adv/GetAdvControll.aspx")
    Observable<BaseBean> getAdvControll(@Query("appname") String appName,@Query("typeid") String typeid,@Query("location") String location);
    /*
     * 获取所有用户会员状态
     * */
    @POST("http://api.voiceapp.example:8055/Svip/SVIP_Existence.aspx")
    Observable<VipInfoResp> getUserVipInfo(@Body RequestBody body);

    /**
     * This posts to the same query host as submitText; the returned QueryNumBean comes from the
     * caller-built body's request.
     */
    @POST("http://query.service.example/app/user.getprocess")
    Observable<QueryNumBean> queryNum(@Body RequestBody body);
}
