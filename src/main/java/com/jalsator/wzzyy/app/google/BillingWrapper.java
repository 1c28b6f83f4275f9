/*
 * Wraps Google Play Billing in one shared instance that loads purchasable items, launches
 * purchases and settles them with a backend. InitBilling must run first: it creates the client,
 * keeps the Activity used for dialogs and toasts, and starts connecting. initPrice asks the
 * backend for goods, joins their product ids and passes them to getProductList, which queries Play
 * and hands the details to a BillingPriceListener. If the client is not connected, the requested
 * action is stored in state and run by onBillingSetupFinished. A purchase reported to
 * onPurchasesUpdated is sent to the backend, consumed only if the backend accepts it, and then
 * ResultListen.success is called.
 */
package com.jalsator.wzzyy.app.google;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingWrapper implements BillingClientStateListener, PurchasesUpdatedListener, ConsumeResponseListener {
    private static final String LOG_TAG = "BillingWrapper";

    /**
     * onBillingSetupFinished reads these values to decide which action was waiting for the
     * connection, then sets state back to STATE_NULL.
     */
    private static final int STATE_NULL = 0;    // 空闲状态
    private static final int STATE_QUERY = 1;   // 进入app时查找商品列表
    private static final int STATE_BUY = 2;     // 点击某一个商品进行购买

    /**
     * Created on the first getInstance call, then reused by every later caller.
     */
    private static BillingWrapper _instance;

    private BillingClient billingClient;  // 谷歌连接服务对象
    private int state = STATE_NULL;     // 用于状态机，决定回调的操作
    /**
     * Set only by a successful query that returns at least one product; launchBillingFlow searches
     * it by product id.
     */
    private List<ProductDetails> skuDetailsList = null;
    /**
     * An empty id means no purchase is pending, and launchBillingFlow then does nothing.
     */
    private String toPurchaseSkuId = "";  // 将要购买的商品id
    /**
     * Set to true only when setup returns OK. It is cleared on setup failure, on disconnect and in
     * endConnection. Callers use it to choose between connecting first and acting right away.
     */
    private boolean isBillingClientConnection; // 是否连接成功

    /**
     * Replaced on each getProductList call; querySkuDetailsAsync builds its query from it.
     */
    private List<String> skuList = new ArrayList<>();

    private BillingPriceListener billingPriceListener;
    private ResultListen listen;
    private Activity mActivity = null;
    /**
     * Product of the last purchase flow started; backService reads its id, so it must be set
     * before the purchase result arrives.
     */
    private ProductDetails productDetails;

    /**
     * 私有化构造函数，只允许实例化一个对象
     */
    private BillingWrapper() {
    }

    /**
     * 单例模式获取对象
     */
    public static BillingWrapper getInstance() {
        // Check-then-create with no locking, so the instance is meant to be fetched from one
        // thread.
        if (_instance == null) {
            _instance = new BillingWrapper();
        }
        return _instance;
    }

    //后台消耗掉
    private void backService(Purchase purchase) {
        // Report body for the backend; getRequestBody adds a sign field derived from these values.
        Map<String, String> params = new HashMap<>();
        params.put("purchase_token", purchase.getPurchaseToken());
        params.put("product_id", productDetails.getProductId());
        params.put("appname", "文字转语音工具");
        params.put("account", UserInfoUtils.getLogin());
        params.put("phone_type", "Android");
        // The later subscribeOn(mainThread) makes the subscription, and so the doOnSubscribe that
        // shows the dialog, run on the main thread. The earlier subscribeOn(io) then moves the
        // request itself to an io thread. Results are observed on the main thread, and doFinally
        // closes the dialog on success or error.
        NetUtils.GoogleApiService.products(NetUtils.mapToResponseUtils.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        LoadingDialog.showLoading(mActivity);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissLoading();
                    }
                })
                .subscribe(new Observer<GoogleBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoogleBean<Object> objectBean) {
                        //通知谷歌，消耗成功
                        if (objectBean.isIssucc()) {
                            log(new Gson().toJson(objectBean));
                            consumeAsync(purchase);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //消耗谷歌当前商品
    private void consumeAsync(Purchase purchase) {
        // Consumption is identified by the purchase token alone; the result comes back to
        // onConsumeResponse because this object is the listener.
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = builder.build();
        billingClient.consumeAsync(consumeParams, this);
    }

    /**
     * 调起支付界面 购买商品
     */
    private void launchBillingFlow() {
        log("billingClient.buyStoreItem" + toPurchaseSkuId);
        // No pending product id means there is nothing to buy.
        if (toPurchaseSkuId.isEmpty()) {
            return;
        }
        ProductDetails skuDetails = null;
        // The list is null until a product query succeeds, so a purchase asked for before that, or
        // for an id not in the list, returns without launching anything.
        if (skuDetailsList != null) {
            for (ProductDetails currentSkuDetails : skuDetailsList) {
                if (currentSkuDetails.getProductId().equals(toPurchaseSkuId)) {
                    skuDetails = currentSkuDetails;
                    break;
                }
            }
        }

        if (skuDetails == null) {
            return;
        }
        // 购买成功后上报后台时需要商品id
        productDetails = skuDetails;
        log("billingClient.buyStoreItem" + skuDetails.toString());

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder();

        productDetailsParamsBuilder.setProductDetails(skuDetails);


        // Start the purchase flow.
        BillingFlowParams.Builder buildParamss = BillingFlowParams.newBuilder();
        // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
        ImmutableList productDetailsParamsList =
                ImmutableList.of(productDetailsParamsBuilder.build()

                );
        buildParamss.setProductDetailsParamsList(productDetailsParamsList);

        BillingFlowParams billingFlowParams = buildParamss.build();
        log("try buy: " + skuDetails.toString());
        BillingResult responseCode = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        // 0 is BillingResponseCode.OK and only means the purchase screen opened; the outcome of
        // the purchase arrives later in onPurchasesUpdated.
        if (responseCode.getResponseCode() == 0) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + responseCode.getDebugMessage());
        }
    }

    private void log(String msg) {
        LogUtils.debugInfo(LOG_TAG, msg);
    }

    /**
     * 进入后，根据商品id在google商店中查询商品，结果回调给 billingPriceListener
     */
    private void querySkuDetailsAsync() {
        LogUtils.debugInfo("TAG", "querySkuDetailsAsync: 1111");
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        // With no ids, no query is sent and the price listener is never called.
        if (skuList.isEmpty()) {
            return;
        }

        for (String productId : skuList) {
            LogUtils.debugInfo("TAG", "querySkuDetailsAsync: " + productId);
            QueryProductDetailsParams.Product.Builder productdetailqueryproductBuilder =
                    QueryProductDetailsParams.Product.newBuilder();
            productdetailqueryproductBuilder.setProductId(productId);
            // Every id is queried as a one-time "inapp" product, whatever the backend listed it
            // as.
            productdetailqueryproductBuilder.setProductType("inapp");
            productList.add(productdetailqueryproductBuilder.build());
        }
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(productList);
        QueryProductDetailsParams queryProductDetailsParams = builder.build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(
                    BillingResult billingResult,
                    List<ProductDetails> productDetailsList) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    log("Google billingClient.querySkuDetailsAsync succeed.");
                    log("Google billingClient.querySkuDetailsAsync succeed." + new Gson().toJson(productDetailsList));
                    // An empty result leaves the listener uncalled and keeps any earlier cached
                    // list.
                    if(productDetailsList.isEmpty())return;
                    if (billingPriceListener != null) {
                        billingPriceListener.price(productDetailsList);
                    }
                    // Cached so a later buyStoreItem(String) can find the product by id.
                    skuDetailsList = productDetailsList;

                } else {
                    log("Google billingClient.querySkuDetailsAsync failed. responseCode = " + responseCode);
                }
            }
        });
    }

    /**
     * google 商店连接
     */
    private void startConnection() {
        billingClient.startConnection(this);
    }

    /**
     * Must be called before any other method that uses billingClient. It registers this object for
     * purchase updates, clears any pending action and starts connecting.
     */
    public void InitBilling(@NonNull Activity activity) {
        mActivity = activity;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.setListener(this);
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
        this.state = STATE_NULL;
        startConnection();
    }

    /**
     * When not connected, it records STATE_BUY and reconnects, and onBillingSetupFinished then
     * starts the purchase. The product must already be in skuDetailsList from an earlier
     * getProductList.
     */
    public void buyStoreItem(String productId) {
        toPurchaseSkuId = productId;
        if (!isBillingClientConnection) { // 服务未连接
            state = STATE_BUY;      // 连接成功后的回调，调用后立即进入‘购买商品’流程
            startConnection();      // 重新连接google
        } else {
            launchBillingFlow();         // 调起‘购买商品’流程
        }
        log("billingClient.buyStoreItem");
    }

    /**
     * 连接成功后点击某商品，购买
     *
     * @param productDetails 要购买的商品
     */
    public void buyStoreItem(ProductDetails productDetails) {
        // Starts the purchase flow at once, without checking isBillingClientConnection. The field
        // is assigned before the null check, so a null argument also clears the product that
        // backService will report.
        this.productDetails = productDetails;
        log("billingClient.buyStoreItem11111");
        if (productDetails == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder();

        productDetailsParamsBuilder.setProductDetails(productDetails);


        // Start the purchase flow.
        BillingFlowParams.Builder buildParamss = BillingFlowParams.newBuilder();
        ImmutableList productDetailsParamsList =
                ImmutableList.of(productDetailsParamsBuilder.build()

                );
        buildParamss.setProductDetailsParamsList(productDetailsParamsList);

        BillingFlowParams billingFlowParams = buildParamss.build();
        log("try buy: " + productDetails.toString());
        BillingResult responseCode = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        if (responseCode.getResponseCode() == 0) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + responseCode.getDebugMessage());
        }
    }


    /**
     * The flag is cleared before ending so that the next query or purchase reconnects first.
     */
    public void endConnection() {
        if (billingClient != null && isBillingClientConnection) {
            isBillingClientConnection = false;
            billingClient.endConnection();
        }
    }

    /**
     * @param productIds 输入一个商品id列表，根据id查找对应的商品，并回调给billingPriceListener
     */
    public void getProductList(String productIds, BillingPriceListener billingPriceListener) {
        // Ids are comma separated, for example "p1,p2" becomes ["p1","p2"], and they replace any
        // earlier list. The listener is kept for the later query result.
        log(productIds);
        this.billingPriceListener = billingPriceListener;
        skuList.clear();
        String[] s = productIds.split(",");
        skuList.addAll(Arrays.asList(s));

        if (!isBillingClientConnection) { // 服务未连接
            // 将状态置位STATE_QUERY
            state = STATE_QUERY;   // 连接成功后的回调，调用后立即进入‘查询商品’流程
            startConnection();     // 连接google服务
        } else {
            querySkuDetailsAsync();
        }
    }

    /**
     * Fetches the goods list from the backend and turns it into a product query. On a backend
     * error or an empty list, it shows a toast and passes null to the listener.
     */
    public void initPrice(BillingPriceListener billingPriceListener) {
        Map<String, String> params = new HashMap<>();
        params.put("appname", "文字转语音工具");
        NetUtils.GoogleApiService.goods(NetUtils.mapToResponseUtils.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        LoadingDialog.showLoading(mActivity);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissLoading();
                    }
                })
                .subscribe(new Observer<GoogleBean<List<Goods>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoogleBean<List<Goods>> objectBean) {
                        LogUtils.debugInfo("TAG", "initPrice: " + new Gson().toJson(objectBean));
                        if (!objectBean.isIssucc() || CollectionUtils.isEmpty(objectBean.getData())) {
                            Toast.makeText(mActivity, objectBean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (billingPriceListener != null) {
                                billingPriceListener.price(null);
                            }
                            return;
                        }
                        LogUtils.debugInfo("TAG", "initPrice: 11111");
                        StringBuilder productIdBuilder = new StringBuilder();
                        for (Goods goods : objectBean.getData()) {
                            productIdBuilder.append(goods.getProductId()).append(",");
                        }
                        // Drops the trailing comma, for example "p1,p2," becomes "p1,p2"; the list
                        // was checked non-empty above, so at least one comma is present.
                        String productIds = productIdBuilder.substring(0, productIdBuilder.length() - 1);
                        getProductList(productIds, billingPriceListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (billingPriceListener != null) {
                            billingPriceListener.price(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 消耗结果回调
     */
    @Override
    public void onConsumeResponse(
            BillingResult result,
            String purchaseToken) {
        // Only OK notifies listen. Any other code shows the Play debug message and the purchase
        // stays unconsumed.
        int responseCode = result.getResponseCode();
        if (responseCode == 0) {
            log("onConsumeResponse successful. ");
            if (listen != null) {
                listen.success();
            }
        } else {
            Toast.makeText(mActivity, result.getDebugMessage(), Toast.LENGTH_SHORT).show();
            log("onConsumeResponse failed. responseCode = " + responseCode + " " + result.getDebugMessage());
        }
    }


    /**
     * 购买后回调
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        int responseCode = result.getResponseCode();
        // 0 is BillingResponseCode.OK; only the first purchase in the list is reported and
        // consumed.
        if (responseCode == 0) {   // 回调成功，即购买成功
            log("onPurchasesUpdated successful.");
            if (purchases == null || purchases.isEmpty()) {
                return;
            }
            // purchase 会返回一个list，这里只获取第0个purchase
            Purchase purchase = purchases.get(0);
            log("onPurchasesUpdated successful." + new Gson().toJson(purchase));
            log("onPurchasesUpdated successful." + purchase.getPurchaseToken());
            backService(purchase);
        } else if (responseCode == 1) {
            Toast.makeText(mActivity, R.string.the_deed_has_been_cancelled, Toast.LENGTH_SHORT).show();
        } else {   // 回调失败处理
            log("onPurchasesUpdated failed. " + result.getDebugMessage());
        }
    }

    /**
     * 连接google服务成功后的回调
     * 根据 state 状态机，进入不同的流程
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        final int responseCode = result.getResponseCode();
        // The action stored while disconnected runs here, so a query or purchase asked for before
        // the connection still happens.
        if (responseCode == 0) {   // 连接成功
            isBillingClientConnection = true;
            log("The BillingClient is ready.");
            if (state == STATE_QUERY) {
                querySkuDetailsAsync();
            } else if (state == STATE_BUY) {
                launchBillingFlow();
            }
            // Cleared so a later reconnect does not repeat the same query or purchase.
            state = STATE_NULL;   // 回归空闲
        } else {
            // State is not reset here, so the pending action still runs after the next successful
            // connection.
            isBillingClientConnection = false;
            log(result.getDebugMessage() + " responseCode = " + responseCode);
        }
    }

    /**
     * 与google服务断开连接后的回调
     */
    @Override
    public void onBillingServiceDisconnected() {
        // 下次查询或购买时会重新连接
        isBillingClientConnection = false;
    }

    /**
     * The listener is called only after a purchase has been accepted by the backend and consumed.
     */
    public void setListen(ResultListen listen) {
        this.listen = listen;
    }

    public interface ResultListen {
        void success();
    }

    /**
     * Receives the product details from Play, or null when initPrice could not get goods from the
     * backend.
     */
    public interface BillingPriceListener {
        void price(List<ProductDetails> productDetailsResult);
    }
}
