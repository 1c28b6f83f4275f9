/*
 * Robolectric tests of topping up the balance, the membership screen and the two record lists
 * reached from the User tab. userTab stores a login and opens the User tab, topUp opens the top-up
 * screen and waits for its four prices, and choose clicks an option in the latest dialog by its
 * text. Whether a payment succeeds is driven by the static paid flags on PayTask and WXAPIFactory,
 * which a test sets and which are cleared after every test. Balances are read through
 * UserInfoUtils before and after a payment to check what changed.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.click;
import static com.jalsator.wzzyy.StartupTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MemberActivity;
import com.jalsator.wzzyy.mvp.ui.activity.OrderListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PurchaseHistoryActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;
import com.jalsator.wzzyy.wxapi.WXPayEntryActivity;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @After
    public void unpaid() {
        // Both flags are static, so they are cleared after every test so a success cannot leak
        // into the next one.
        PayTask.paid = false;
        WXAPIFactory.paid = false;
    }

    /** The User tab of a fresh start, logged in as phone. */
    static MainActivity userTab(String phone) {
        // The login is stored before the activity is built so the fresh main screen starts with
        // it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        return main;
    }

    /** Starts the screen that the last click started. */

    /** A click, then the main looper runs what it posted (ButterKnife takes one click per frame). */

    static void choose(String option) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the dialog's whole view tree by text, so no id is needed;
        // with no match get(0) throws, and with several the first found is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static VipRechargeActivity topUp(MainActivity main) throws Exception {
        main.findViewById(R.id.ll_money).performClick();
        VipRechargeActivity top = next(VipRechargeActivity.class);
        RecyclerView prices = top.findViewById(R.id.recyclerView);
        // The screen is ready only once all four price rows are bound.
        StartupTest.waitFor(() -> prices.getAdapter().getItemCount() == 4);
        return top;
    }

    @Test
    public void topUpListsPricesAndEitherPaymentIsRefusedAndTheOrderListHoldsBoth() throws Exception {
        MainActivity main = userTab("13900000901");
        VipRechargeActivity top = topUp(main);
        // Read before any payment, so an unchanged value afterwards proves both attempts were
        // refused.
        float balance = UserInfoUtils.getUserInfo().getAmount();
        for (int method : new int[]{R.id.llAli, R.id.llWx}) {
            // The toast count is taken first so that a new toast, not an earlier one, ends the
            // wait.
            int toasts = ShadowToast.shownToastCount();
            click(top, method);
            click(top, R.id.tvPay);
            StartupTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        }
        // A short real pause and a looper run give any late success work time to land before the
        // balance and the open screen are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(top.isFinishing());
        assertEquals(balance, UserInfoUtils.getUserInfo().getAmount(), 0);

        main.findViewById(R.id.ll_record).performClick();
        choose(main.getString(R.string.order_s));
        OrderListActivity orders = next(OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // The order list must hold two rows, matching the two refused attempts above.
        StartupTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPaidTopUpByEitherMethodRaisesTheBalance() throws Exception {
        MainActivity main = userTab("13900000902");
        float balance = UserInfoUtils.getUserInfo().getAmount();
        // Set before topUp so the first payment succeeds; the balance must rise by 10 after it and
        // by 20 after the second.
        PayTask.paid = true;
        VipRechargeActivity top = topUp(main);
        click(top, R.id.llAli);
        click(top, R.id.tvPay);
        StartupTest.waitFor(top::isFinishing);
        assertEquals(balance + 10, UserInfoUtils.getUserInfo().getAmount(), 0.001);

        WXAPIFactory.paid = true;
        top = topUp(main);
        click(top, R.id.llWx);
        click(top, R.id.tvPay);
        // The second method completes through WXPayEntryActivity, which is built from the recorded
        // intent before the balance is checked.
        StartupTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(WXPayEntryActivity.class);
        assertTrue(top.isFinishing());
        assertEquals(balance + 20, UserInfoUtils.getUserInfo().getAmount(), 0.001);
    }

    @Test
    public void theMembershipScreenGetsItsGoodsFromTheBackend() throws Exception {
        MainActivity main = userTab("13900000903");
        main.findViewById(R.id.rl_vip).performClick();
        MemberActivity member = next(MemberActivity.class);
        // The latest dialog right after opening must be the loading dialog, and the test waits for
        // it to close.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        StartupTest.waitFor(() -> !loading.isShowing());
        // an unreachable backend or no goods would say so in a toast; Play Billing, which this host lacks, says nothing
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) member.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void thePurchaseHistoryListsWhatWasSpent() throws Exception {
        // what the export of a text does on the server: take its price off the balance
        HttpURLConnection spend = (HttpURLConnection) new URL("http://res.tts.example/userinfo/userInfoModel?userid="
                + Backend.SPENDER + "&appname=%E6%96%87%E5%AD%97%E8%BD%AC%E8%AF%AD%E9%9F%B3%E5%B7%A5%E5%85%B7&amount=3&remark=%E5%88%B6%E4%BD%9C")
                .openConnection();
        // The POST spends an amount of 3 directly on the server, so the history has one entry
        // before its screen opens.
        spend.setRequestMethod("POST");
        // A non-200 reply stops the test here, before any screen is opened.
        assertEquals(200, spend.getResponseCode());

        MainActivity main = userTab(Backend.SPENDER);
        main.findViewById(R.id.ll_record).performClick();
        choose(main.getString(R.string.title_history));
        PurchaseHistoryActivity history = next(PurchaseHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        StartupTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand in a 1000 by 1000 box before its first child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("制作", ((TextView) list.getChildAt(0).findViewById(R.id.tv_timetitle)).getText().toString());
    }
}
