/*
 * Drives ringtone ordering end to end under Robolectric, with Backend started before the tests. A
 * flow starts either at Home's ringtone entry, going through a template, or at a saved work in My
 * works. Both routes reach the numbers screen and then payment. fromTemplate or fromWork returns
 * the numbers screen, add enters numbers, pay submits and checks the order screen, and refused
 * clicks pay and expects the screen to stay open. Each hop between screens goes through next,
 * which consumes the started intent and builds the target activity. PayTask.paid is a static
 * switch that the paid test turns on and @After turns off.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingTemplateActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PayActivity;
import com.jalsator.wzzyy.mvp.ui.activity.SettingRingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    /**
     * Set by fromTemplate and kept so aPaidRingtoneClosesEveryRingtoneScreen can check that each
     * screen of the chain finished; they stay null in tests that start from a saved work.
     */
    private SettingRingActivity ring;
    private CailingDetailsActivity details;
    private CailingTemplateActivity template;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @After
    public void unpaid() {
        // PayTask.paid is static, so leaving it true would make a later test's payment succeed
        // instead of being refused.
        PayTask.paid = false;
    }

    /** The activity the last click started, from the given screen or (a path) from the Application. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // A one-element array lets the lambda below assign the intent; getNextStartedActivity
        // removes the intent it returns, so each launch is taken only once.
        Intent[] intent = {shadowOf(from).getNextStartedActivity()};
        // Checks the screen's own started list first and then the Application's, polling through
        // waitFor (about 10 s at most) because some starts follow background work; the || stops at
        // the first non-null intent.
        waitFor(() -> intent[0] != null
                || (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails when the click opened a different screen, before anything is built from the
        // intent.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs and layout gives a 1000 by 2000 pixel area;
        // without a layout pass the list has no view holders and findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void add(AddPhoneActivity screen, String... phones) {
        // Each number is typed into the same input field and added in turn; the caller reads any
        // toast a bad number leaves.
        for (String phone : phones) {
            ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
            screen.findViewById(R.id.tv_add).performClick();
        }
    }

    /** Home's 设置彩铃, the first template, its details (the demo plays), its text, then the numbers screen. */
    AddPhoneActivity fromTemplate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_setting_ring).performClick();
        ring = next(main, SettingRingActivity.class);
        RecyclerView templates = ring.findViewById(R.id.recycler_view);
        // The template list is filled by the backend, so it is polled until it holds exactly two
        // templates.
        waitFor(() -> templates.getAdapter().getItemCount() == 2);
        row(templates, 0).itemView.performClick();
        details = next(ring, CailingDetailsActivity.class);
        assertEquals("刘佳", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
        // Gives every media source a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start the demo.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        details.findViewById(R.id.tv_play).performClick();
        // Runs the posted playback callbacks so the button has switched to 停止 before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("停止", ((TextView) details.findViewById(R.id.tv_play)).getText().toString());
        details.findViewById(R.id.tv_next).performClick();
        template = next(details, CailingTemplateActivity.class);
        ((EditText) template.findViewById(R.id.et_content)).setText("您好，欢迎致电。");
        template.findViewById(R.id.tv_next).performClick();
        AddPhoneActivity addPhone = next(template, AddPhoneActivity.class);
        TextView tip = addPhone.findViewById(R.id.tv_tip);
        // The tip arrives after the screen opens, so it is polled for rather than read at once.
        waitFor(() -> tip.getText().toString().contains("3个工作日"));
        return addPhone;
    }

    /** My works (User tab), "set ring" on a saved work, then the numbers screen. */
    static AddPhoneActivity fromWork() throws Exception {
        // Empties the works folder so the single work saved next is row 0.
        FileUtils.delete(AppConstants.WORKS_PATH);
        MyWorksTest.work("铃声.mp3");
        MyWorkActivity works = MyWorksTest.openMyWorks();
        // ll_set_ring sits inside the row, so the click goes to that child and not to the row
        // itself.
        row(works.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.ll_set_ring).performClick();
        return next(works, AddPhoneActivity.class);
    }

    static PayActivity pay(AddPhoneActivity addPhone, String total) throws Exception {
        addPhone.findViewById(R.id.tv_submit).performClick();
        PayActivity pay = next(addPhone, PayActivity.class);
        // Every test adds two numbers, so the order must show a count of 2; total is the exact
        // price text, e.g. 58.00元 from a work and 190.00元 from a template.
        assertEquals("2", ((TextView) pay.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(total, ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        return pay;
    }

    static void refused(PayActivity pay) throws Exception {
        // Baseline toast count; waiting for more than toasts + 1 needs at least two new toasts
        // after the click, e.g. 3 before means 5 must be shown.
        int toasts = ShadowToast.shownToastCount();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts + 1);
        // A refused payment leaves the order screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aSavedWorkIsUploadedForTwoNumbersAndItsPaymentRefused() throws Exception {
        AddPhoneActivity addPhone = fromWork();
        add(addPhone, "13900000011", "13900000012");
        refused(pay(addPhone, "58.00元"));
    }

    @Test
    public void aTemplateForTwoNumbersGoesToPaymentThatWeChatRefuses() throws Exception {
        AddPhoneActivity addPhone = fromTemplate();
        add(addPhone, "13900000021", "13900000022");
        PayActivity pay = pay(addPhone, "190.00元");
        // Switches the payment method, then idles so the choice is applied before refused clicks
        // pay.
        pay.findViewById(R.id.wx_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refused(pay);
    }

    @Test
    public void aPaidRingtoneClosesEveryRingtoneScreen() throws Exception {
        AddPhoneActivity addPhone = fromTemplate();
        add(addPhone, "13900000031", "13900000032");
        PayActivity pay = pay(addPhone, "190.00元");
        // Makes the payment succeed for this test only; unpaid resets it afterwards.
        PayTask.paid = true;
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(pay::isFinishing);
        // A successful payment finishes the whole chain fromTemplate opened, back to the ringtone
        // screen reached from Home.
        assertTrue(addPhone.isFinishing() && template.isFinishing() && details.isFinishing() && ring.isFinishing());
    }

    @Test
    public void anEmptyOrInvalidNumberAndAnEmptyListAreRefused() throws Exception {
        AddPhoneActivity addPhone = fromWork();
        // An empty entry and then a seven-digit entry each leave their own toast; the list stays
        // empty, so submitting is refused too.
        add(addPhone, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        add(addPhone, "1390000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        addPhone.findViewById(R.id.tv_submit).performClick();
        assertEquals("至少上传一个号码哦~", ShadowToast.getTextOfLatestToast());
    }
}
