/*
 * Robolectric tests of the help and information screens reached from the main screen: feedback,
 * common problems, about, the agreement and privacy pages, and the recommended-apps page. Each
 * test stores a login through DataHelper, then builds MainActivity through userTab or builds the
 * screen under test directly. It clicks through with the click, next and waitFor helpers from
 * StartupTest and checks view text, toasts, or the URL a WebView last loaded. Backend.start() runs
 * once before the tests, and waitFor polls because several screens fill their views only after an
 * asynchronous load.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.click;
import static com.jalsator.wzzyy.StartupTest.next;
import static com.jalsator.wzzyy.AccountsTest.type;
import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.bridge.MarketJsBridge;
import com.jalsator.wzzyy.mvp.ui.activity.AboutUsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CommonProblemActivity;
import com.jalsator.wzzyy.mvp.ui.activity.FeedbackActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;
import com.jalsator.wzzyy.mvp.ui.activity.WebViewActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The User tab of the main screen, for the given login (null: logged out). */
    static MainActivity userTab(String login) {
        // The login is written before the activity is built so the new main screen starts with it;
        // a null value means logged out.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_user);
        return main;
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsSentAndItsReplyShowsNextTime() throws Exception {
        MainActivity main = userTab("13900000201");
        click(main, R.id.rl_feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The first visit shows the default thanks text because nothing has been sent yet; the
        // text is set after a load, hence the polling.
        waitFor(() -> "感谢您的反馈，我们会尽快处理".equals(text(feedback, R.id.feedback_result_tv)));
        type(feedback, R.id.input_feedback, "希望增加更多主播");
        click(feedback, R.id.submit_btn);
        // A successful submit closes the screen, so the toast is checked only after finishing,
        // when the latest toast is the success one.
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        // Reopening from the same main screen must show a previous-result line that begins with
        // the text typed above, proving it made the round trip.
        click(main, R.id.rl_feedback);
        FeedbackActivity again = next(FeedbackActivity.class);
        waitFor(() -> text(again, R.id.feedback_result_tv).startsWith("上次咨询反馈结果：已收到您的反馈：希望增加更多主播-文字转语音1.0"));
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", "13900000202");
        // Built directly, without the main screen, because only the empty-input check is under
        // test; the login is still stored so the screen has an account.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback, R.id.submit_btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Unlike the successful submit above, the screen stays open after the refusal.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void theCommonProblemsListShows() throws Exception {
        // A null login still reaches the list, so these entries need no account.
        click(userTab(null), R.id.rl_notice);
        CommonProblemActivity problems = next(CommonProblemActivity.class);
        RecyclerView list = problems.findViewById(R.id.recycler_view);
        // Three rows are expected, and the first must hold the first question's text.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("如何把文字转成语音？", ((TextView) list.getChildAt(0).findViewById(R.id.tvProble)).getText().toString());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        click(userTab(null), R.id.rl_setting);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("文字转语音", text(about, R.id.tv_app_name));
        assertEquals("V1.0", text(about, R.id.version_tv));
    }

    /**
     * Checks the screen started by the last click: its WebView must have loaded the given base URL
     * with the app name appended as the value of the name query.
     */
    static void assertPageOpens(Class<? extends Activity> type, String url) {
        Activity page = next(type);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url + "文字转语音", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theAgreementAndPrivacyPagesOpenFromTheConsentDialogAndTheLoginScreen() {
        // The latest dialog after the start screen's setup is taken as the consent dialog, whose
        // two links are clicked in turn.
        Robolectric.buildActivity(StartupPageActivityActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_agreement).performClick();
        assertPageOpens(AgreementActivity.class, "http://www.agreement.example/agreement.html?name=");
        // The same dialog is still usable after the first link, so the second link is clicked from
        // it too.
        consent.findViewById(R.id.tv_privacy).performClick();
        assertPageOpens(PrivacyActivity.class, "http://www.privacy.example/privacy.html?name=");

        // The login screen offers the same two links and must open the same two URLs.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.agreement);
        assertPageOpens(AgreementActivity.class, "http://www.agreement.example/agreement.html?name=");
        click(login, R.id.privacy);
        assertPageOpens(PrivacyActivity.class, "http://www.privacy.example/privacy.html?name=");
    }

    @Test
    public void moreAppsOpensThePromoPageWhoseBridgeOpensTheMarket() {
        MainActivity main = userTab(null);
        // The recommendation entry is on the Home tab, so the tab is switched before clicking it.
        click(main, R.id.tab_home);
        click(main, R.id.home_recommend);
        WebViewActivity page = next(WebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        assertEquals("http://admin.promo.example/prompte/appList.html?packages=com.jalsator.wzzyy", shadowOf(web).getLastLoadedUrl());

        ((MarketJsBridge) shadowOf(web).getJavascriptInterface("android")).toMarket("配音助手", "com.example.dubbing", "");
        // The bridge call above, made as a page script would through the interface registered
        // under the name android, must start a VIEW intent on the market details URL built from
        // the package argument alone.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.dubbing", market.getDataString());
        // The page title must come from the screen itself, not from the first bridge argument.
        assertEquals("精品推荐", page.getTitle().toString());
    }
}
