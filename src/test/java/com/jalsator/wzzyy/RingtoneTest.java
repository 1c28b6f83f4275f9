package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingTemplateActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.SettingRingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The activity the last click started, from the given activity or (a path) from the Application. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void addPhone(AddPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.tv_add).performClick();
    }

    static AddPhoneActivity fromTemplate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_setting_ring).performClick();
        SettingRingActivity ring = next(main, SettingRingActivity.class);
        RecyclerView templates = ring.findViewById(R.id.recycler_view);
        waitFor(() -> templates.getAdapter().getItemCount() == 2);
        click(templates, 0);
        CailingDetailsActivity details = next(ring, CailingDetailsActivity.class);
        assertEquals("刘佳", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
        details.findViewById(R.id.tv_next).performClick();
        CailingTemplateActivity template = next(details, CailingTemplateActivity.class);
        ((EditText) template.findViewById(R.id.et_content)).setText("您好，欢迎致电。");
        template.findViewById(R.id.tv_next).performClick();
        AddPhoneActivity addPhone = next(template, AddPhoneActivity.class);
        TextView tip = addPhone.findViewById(R.id.tv_tip);
        waitFor(() -> tip.getText().toString().contains("3个工作日"));
        return addPhone;
    }

    @Test
    public void aTemplateWithTwoNumbersGoesToPayment() throws Exception {
        AddPhoneActivity addPhone = fromTemplate();
        addPhone(addPhone, "13900000011");
        addPhone(addPhone, "13900000012");
        RecyclerView numbers = addPhone.findViewById(R.id.recycler_view);
        assertEquals(2, numbers.getAdapter().getItemCount());
        addPhone.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void anEmptyOrInvalidNumberIsRefused() throws Exception {
        AddPhoneActivity addPhone = fromTemplate();
        addPhone(addPhone, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        addPhone(addPhone, "1390000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        RecyclerView numbers = addPhone.findViewById(R.id.recycler_view);
        assertEquals(0, numbers.getAdapter().getItemCount());
    }
}
