/*
 * Drives the long-text speech screen: it loads voice categories and their voices into two
 * horizontal lists, checks the user's balance, and submits the text with the chosen voice, tone
 * and speed. onCreate builds the settings popup and both adapters before requestAccessToken runs,
 * because that request chain writes straight into the adapters. The request chain gets a token,
 * then the category list, then the voices of the first category, and finally sets status.
 * Selecting a category, or returning to the screen through loadVoicesAndScroll, reloads
 * ttsAdapter. voiceTone and voiceSpeed are set by the popup and read by submitConversion.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.Editable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup.Builder;
import com.lxj.xpopup.core.BasePopupView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.SignUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.TtsModel;
import com.jalsator.wzzyy.contract.TtsSearchView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextResultActivity;
import com.jalsator.wzzyy.mvp.ui.activity.OrderDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsAdapter;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsTypeAdapter;
import com.jalsator.wzzyy.mvp.ui.popup.LongVoiceSettingPopup;
import com.jalsator.wzzyy.mvp.ui.widget.LoadingView;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LongTextSpeechPresenter extends BasePresenter<TtsModel, TtsSearchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager cacheManager;
    private TtsTypeAdapter ttsTypeAdapter;
    private TtsAdapter ttsAdapter;
    // 34 while loading, 17 when voices were loaded, 51 when none were found
    public int status = 34;
    /**
     * Built once in initSettingPopup; showSettingPopup reuses the same instance each time it is
     * shown.
     */
    private LongVoiceSettingPopup settingPopup;

    /**
     * Defaults are sent as-is until the popup's confirm callback replaces them, so a user who
     * never opens the settings submits tone 0 and speed 100.
     */
    private int voiceTone = 0;
    private int voiceSpeed = 100;

    /**
     * checkBalance opens the order screen only while this is false; submitConversion clears it on
     * both success and error.
     */
    public boolean isSubmitting = false;
    /**
     * Used only as the smooth scroller in loadVoicesAndScroll. startSmoothScroll accepts it, so it
     * must be a RecyclerView SmoothScroller.
     */
    private LoadingView smoothScroller;

    @Inject
    public LongTextSpeechPresenter(TtsModel model, TtsSearchView rootView) {
        super(model, rootView);
    }


    /**
     * Order matters: the popup and adapters must exist before requestAccessToken, whose callbacks
     * call ttsTypeAdapter and ttsAdapter without null checks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initSettingPopup();
        initAdapters();
        requestAccessToken();
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown. Any callback that fires later would find
        // errorHandler and application null.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    private void initSettingPopup() {
        settingPopup = new LongVoiceSettingPopup(mRootView.getActivity());
        settingPopup.setLongVoice(new LongVoiceSettingPopup.LongVoiceListener() {
            @Override
            public void onSettingConfirmed(int tone, int speed) {
                voiceTone = tone;
                voiceSpeed = speed;
            }

            @Override
            public void onPresetSelected(String text) {
                // Inserts the preset at the cursor instead of appending it. If the cursor is at 3
                // in "abcdef", inserting "xy" gives "abcxydef".
                int index = mRootView.getSearchInput().getSelectionStart();
                Editable edit = mRootView.getSearchInput().getText();//先获取Edittext中的内容
                edit.insert(index, text);//把要插入的内容添加进去
            }
        });
    }

    private void initAdapters() {
        // Created here so one scroller instance is reused for every later smooth scroll.
        smoothScroller = new LoadingView(mRootView.getActivity());

        ttsAdapter = new TtsAdapter();
        mRootView.getSearchList().setAdapter(ttsAdapter);
        ArmsUtils.configRecyclerView(mRootView.getSearchList(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ttsTypeAdapter = new TtsTypeAdapter();
        mRootView.getResultList().setAdapter(ttsTypeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getResultList(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ttsTypeAdapter.setListener(new TtsTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(String typeId) {
                // Reloads the voice list whenever a category is tapped. If the response is empty,
                // the old voices stay and only the selection is reset to the first item.
                mModel.GetAnlyList(typeId)
                        .compose(RxUtils.applySchedulersWithView(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                            @Override
                            public void onNext(BaseBean<List<TtsBean>> baseBean) {
                                if (ValidateUtils.isNotEmptyObject(baseBean)) {
                                    ttsAdapter.setNewData(baseBean.getData());
                                }
                                // Checks the adapter's data rather than the response, so index 0
                                // is marked only when some list, new or left over, has items.
                                if (ttsAdapter.getData().size() > 0) {
                                    ttsAdapter.markSelected(0);
                                }
                            }
                        });
            }
        });
    }

    public void checkBalance() {
        // Empty text stops here with a toast, before any balance check or navigation.
        if (ValidateUtils.isEmptyString(mRootView.getSearchText())) {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.api25));
            return;
        }
        // Sends the user to recharge when the amount is 0 or below getCale(). With amount 5 and
        // getCale() 8, the recharge screen opens. With amount 10 and getCale() 8, the order screen
        // opens.
        if (UserInfoUtils.getUserInfo().getAmount() == 0 || UserInfoUtils.getUserInfo().getAmount() < UserInfoUtils.getUserInfo().getCale()) {
            ArmsUtils.startActivity(VipRechargeActivity.class);
        } else {
            if (!isSubmitting) {
                Intent intent = new Intent(mRootView.getActivity(), OrderDetailsActivity.class);
                intent.putExtra("length", mRootView.getLength());
                // Started for a result with request code 0. The text length travels under the key
                // "length".
                mRootView.getActivity().startActivityForResult(intent,0);
            }
        }
    }

    public void requestAccessToken() {
        // The current time in milliseconds is sent both as the timestamp and inside the signed
        // string, so the two values must come from the same reading.
        long time = System.currentTimeMillis();
        String sign = SignUtils.sign(time + "YOUR_SIGN_SALT");
        RxUtils.mode = 1;
        mModel.GetAccToken(time + "", sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // This runs on the main thread because the following
                        // subscribeOn(mainThread) governs where doOnSubscribe executes. The
                        // earlier subscribeOn(io) still decides where the request itself runs.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<GetAccTokenBean>() {
                    @Override
                    public void accept(GetAccTokenBean bean) throws Exception {
                        ValidateUtils.isNotEmptyObject(bean);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<GetAccTokenBean, ObservableSource<BaseBean<List<TtsTypeBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsTypeBean>>> apply(GetAccTokenBean getAccTokenBean) throws Exception {
                        // The token bean is not passed on. The category request starts only after
                        // the token call emits, which gives the required order.
                        return mModel.GetCategoryList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseBean<List<TtsTypeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<TtsTypeBean>> bean) throws Exception {
                        // Runs on the main thread, so the adapter is filled before the voice
                        // request for the first category starts.
                        ttsTypeAdapter.setNewData(bean.getData());
                        if (ttsTypeAdapter.getData().size() > 0) {
                            // Marks the first category as the visible choice, which matches the id
                            // chosen in the next flatMap.
                            ttsTypeAdapter.getData().get(0).setBox(true);
                            ttsTypeAdapter.notifyItemChanged(0);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> bean) throws Exception {
                        // Falls back to "0" when the category response or its list is empty, so
                        // the voice request is always made.
                        String typeId = "0";
                        if (ValidateUtils.isNotEmptyObject(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            typeId = bean.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(typeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<TtsBean>> bean) {
                if (ValidateUtils.isNotEmptyObject(bean)) {
                    ttsAdapter.setNewData(bean.getData());
                }
                // status is chosen from the adapter's contents after the update. If no voices are
                // loaded it becomes 51; otherwise the first voice is selected and it becomes 17.
                if (ttsAdapter.getData().size() <= 0) {
                    status = 51;
                } else {
                    ttsAdapter.markSelected(0);
                    status = 17;
                }
            }
        });
    }

    public void submitConversion() {
        String textVal = mRootView.getSearchText();
        // The audio format is fixed. The speaker comes from the voice currently marked in
        // ttsAdapter.
        String syAudioFmt = "mp3";
        String speaker = ttsAdapter.getSelectedName();

        mModel.processPOSTRequest(textVal, syAudioFmt, speaker, voiceTone, voiceSpeed, UserInfoUtils.getLogin())
                .compose(RxUtils.applySchedulersWithView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        // Success and failure take the same path: dismiss the dialog, allow a new
                        // submission, open the result screen and close this one.
                        LoadingDialog.dismissLoading();
                        isSubmitting=false;

                        ArmsUtils.startActivity(LongTextResultActivity.class);
                        mRootView.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.dismissLoading();
                        isSubmitting=false;

                        ArmsUtils.startActivity(LongTextResultActivity.class);
                        mRootView.getActivity().finish();
                    }
                });
    }

    public void showSettingPopup() {
        // The builder is set to dismiss on an outside touch and bound to the existing popup, then
        // the popup is shown directly.
        BasePopupView popupView = settingPopup;
        Builder builder = new Builder(mRootView.getActivity());
        builder.dismissOnTouchOutside(true);
        builder.asCustom(popupView);
        popupView.show();
    }


    /**
     * Reloads the voices of type_id, highlights the matching category, marks the voice at position
     * and scrolls it into view. These are the same category id and position that
     * LongVoiceListPresenter returns.
     */
    public void loadVoicesAndScroll(String type_id, int position) {
        mModel.GetAnlyList(type_id)
                .compose(RxUtils.applySchedulersWithView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> baseBean) {
                        if (ValidateUtils.isNotEmptyObject(baseBean)) {
                            ttsAdapter.setNewData(baseBean.getData());
                        }
                        // No loop break, so every category whose id equals type_id is selected in
                        // turn. With one match, exactly that index is selected.
                        for (int i = 0; i < ttsTypeAdapter.getData().size(); i++) {
                            if (type_id.equals(ttsTypeAdapter.getData().get(i).getId())) {
                                ttsTypeAdapter.selectItem(i);
                            }
                        }
                        if (ttsAdapter.getData().size() > 0) {
                            // The position is not checked against the new list size; the call is
                            // only guarded against an empty list.
                            ttsAdapter.markSelected(position);
                        }

                        // The 200 ms delay lets the list lay out the new data before the scroller
                        // targets the position.
                        mRootView.getSearchList().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                smoothScroller.setTargetPosition(position);
                                mRootView.getSearchList().getLayoutManager().startSmoothScroll(smoothScroller);
                            }
                        }, 200);
                    }
                });
    }
}
