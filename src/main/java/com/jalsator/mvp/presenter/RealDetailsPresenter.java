/*
 * Drives the player-details screen: it fetches one player's details, keeps the first video's
 * content URL and id, and plays or pauses that audio on request. onCreate must run before
 * togglePlay or makeRealPerson, since both use the AudioPlayer it builds. loadPlayerInfo fills
 * contentUrl and videoId, which those two methods then read. Player state changes are forwarded to
 * the view, and the player is released in onDestroy.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.PlayerInfoModel;
import com.jalsator.wzzyy.contract.PlayerView;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RealDetailsPresenter extends BasePresenter<PlayerInfoModel, PlayerView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private AudioPlayer audioPlayer;


    /**
     * Both stay empty until a response carries at least one video info. Before that, togglePlay
     * passes an empty URL to play, and makeRealPerson stops at its id check.
     */
    private String contentUrl="";
    private String videoId="";

    public RealDetailsPresenter(PlayerInfoModel model, PlayerView rootView) {
        super(model, rootView);
    }

    /**
     * {@link Lifecycle} 使 {@code Presenter} 可以与 Activity 和 Fragment 的部分生命周期绑定
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

        audioPlayer = new AudioPlayer();
        audioPlayer.init();
        audioPlayer.setOnPlayStateListener(new AudioPlayer.OnPlayStateListener() {
            @Override
            public void onPlayStateChanged(int state) {
                // Skips the view update when a state callback arrives while mRootView is null.
                if(mRootView!=null)mRootView.setPlayerState(state);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;


        if(audioPlayer!=null)audioPlayer.release();

    }


    public void togglePlay(){
        if(audioPlayer==null)return;

        if(audioPlayer.isPlaying()){
            audioPlayer.pause();
        }else{
            audioPlayer.play(contentUrl);
        }
    }


    public void loadPlayerInfo(String id){
        // RetryWithDelay(2, 1) retries a failed request up to two times, one second apart, before
        // the error reaches onError. The first subscribeOn keeps the request on the io scheduler,
        // and the second puts the doOnSubscribe showLoading call on the main thread.
        mModel.GetGetDubbingPlayerInfo(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))

                .doOnSubscribe(disposable -> mRootView.showLoading())

                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxUtils.<RealDetailsBean>bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<RealDetailsBean>(errorHandler) {
                    @Override
                    public void onNext(RealDetailsBean bean) {

                        // The outcome is reported to the view as a string: "success" with the
                        // player info, "null" when the bean or its list is missing, and "error"
                        // from onError. "success" is sent even when there is no video info, and in
                        // that case contentUrl and videoId keep their earlier values.
                        if(ValidateUtils.isNotEmptyObject(bean)&&ValidateUtils.isNotEmptyObject(bean.getList())){
                            if(ValidateUtils.isNotEmptyObject(bean.getList().getVideoInfos())&&ValidateUtils.isNotEmptyObject(bean.getList().getVideoInfos().get(0))){
                                contentUrl=bean.getList().getVideoInfos().get(0).getContentUrl();
                                videoId=bean.getList().getVideoInfos().get(0).getVideoId();
                            }
                            mRootView.showPlayerInfo("success",bean.getList().getPlayerInfo());

                        }else{

                            mRootView.showPlayerInfo("null",null);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showPlayerInfo("error",null);


                    }
                });
    }


    public void makeRealPerson(String price){

        // videoId is only set by a response that had a first video info, so navigation is blocked
        // until such a load has succeeded.
        if(ValidateUtils.isEmptyString(videoId)){
            ToastUtils.showToast(mRootView.getActivity(),application.getString(R.string.real_details_audio_id_error));
            return;
        }
        LogUtils.debugInfo("" + price);
        // Pauses playback before leaving so the audio does not keep playing under the next screen.
        audioPlayer.pause();

        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MakeRealPerson/Activity");
        postcard.withString("id",videoId);
        postcard.withString("price", ValidateUtils.nullToZero(price));
        postcard.navigation();

    }

}
