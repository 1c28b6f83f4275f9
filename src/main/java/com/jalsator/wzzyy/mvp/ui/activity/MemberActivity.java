/*
 * Shows purchasable products in a vertical list, buys the selected one through the BillingWrapper
 * singleton, and then refreshes the user's VIP status from the server. onCreate inflates the
 * layout, starts billing, registers a purchase-success listener and requests prices. The price
 * callback fills the ProductAdapter on the UI thread. A successful purchase shows a toast and
 * calls loadVipInfo, which posts the stored login value and saves the VIP flag and remaining days
 * to preferences. buy works from the adapter's selected position, so the button does nothing until
 * prices have arrived.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.android.billingclient.api.ProductDetails;
import com.jess.arms.utils.DataHelper;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.google.BillingWrapper;
import com.jalsator.wzzyy.app.google.NetUtils;
import com.jalsator.wzzyy.app.google.ProductAdapter;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.VipInfoResp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayout buyButton;

    /**
     * Created with the activity and attached to the RecyclerView in onCreate. Its price list stays
     * empty until the initPrice callback fills it, and buy reads its current selection index.
     */
    private ProductAdapter productAdapter = new ProductAdapter();


    // Fetches the user's VIP info and stores the VIP state and remaining days locally.
    private void loadVipInfo() {
        // Parallel arrays: the name at each index is paired with the value at the same index when
        // the JSON is built, so both arrays must keep the same length and order.
        String[] paramsNames = new String[]{"Apiversion", "APP_Name", "User_Phone"};
        String[] paramsValues = new String[]{"1.1", "文字转语音工具", UserInfoUtils.getLogin()};
        String s = StringToJson.getJson(paramsNames,paramsValues);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),s);
        // The request runs on an io thread and results arrive on the main thread, so onNext can
        // write preferences and log without posting back.
        NetUtils.createService(Api.class, "https://api.service.example/")
                .getUserVipInfo(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new Observer<VipInfoResp>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(VipInfoResp resp) {
                                   // Any API state other than SUCCESS stores non-VIP, so a
                                   // rejected lookup clears the VIP flag instead of keeping the
                                   // old one.
                                   if ("SUCCESS".equals(resp.getApistate())) {
                                       // An svip id of "0" stores non-VIP and leaves the saved
                                       // vipDay value as it was.
                                       if ("0".equals(resp.getCode().getSvipId())) {
                                           UserInfoUtils.saveVipState("0");
                                       } else {
                                           // Remaining days come from the creation and due times
                                           // and are cast from long to int. VIP is stored only
                                           // when the result is above zero: 30 gives "1", while 0
                                           // or a negative value gives "0". The day count is saved
                                           // in both cases.
                                           long days = VipInfoResp.calculate(resp.getCode().getCreDatetime(),resp.getCode().getDueDatetime());
                                           int day = (int) days;
                                           UserInfoUtils.saveVipState(day>0?"1":"0");
                                           DataHelper.setStringSF(MyApplication.getContext(),"vipDay",day+"");
                                       }
                                   }else {
                                       UserInfoUtils.saveVipState("0");
                                   }
                                   Log.e("MemberActivity", "onNext: "+UserInfoUtils.isVip());
                               }

                               // Network or parsing failures end here and leave the saved VIP
                               // state and day count unchanged.
                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }



    /**
     * Does nothing while the price list is empty. Otherwise it buys the product at the adapter's
     * selected index and shows an error toast if that slot holds null.
     */
    public void buy() {
        if (productAdapter.getPriceList().size() < 1) return;
        ProductDetails product = productAdapter.getPriceList().get(productAdapter.getPositionIndex());
        if (product != null) {
            BillingWrapper.getInstance().buyStoreItem(product);
        } else {
            Toast.makeText(MemberActivity.this, getString(R.string.buy_error), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this,true);
        setContentView(R.layout.activity_member);
        recyclerView = findViewById(R.id.recycler_view);
        buyButton = findViewById(R.id.bto_buy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(productAdapter);
        // Setup, the success listener and the price query all go to the same BillingWrapper
        // singleton, which is initialised first with this activity.
        BillingWrapper.getInstance().InitBilling(this);
        BillingWrapper.getInstance().setListen(new BillingWrapper.ResultListen() {
            @Override
            public void success() {
                // The toast is posted with runOnUiThread so it works whichever thread calls
                // success. loadVipInfo switches to an io thread on its own.
                runOnUiThread(()->{
                    Toast.makeText(MemberActivity.this,getString(R.string.buy_success),Toast.LENGTH_SHORT).show();
                });
                loadVipInfo();
            }
        });
        BillingWrapper.getInstance().initPrice(list -> {
            runOnUiThread(()->{
                productAdapter.setPriceList(list);
            });

        });
        buyButton.setOnClickListener(view ->{
            buy();
        });

        // VIP info is fetched at startup only when a non-empty login is stored in preferences;
        // otherwise it waits for a purchase.
        if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(this,"login"))) {
            Log.e("MemberActivity", "onCreate: ");
            loadVipInfo();
        }
    }


}
