/*
 * Drives the account screens end to end under Robolectric against the test backend: registering
 * with an SMS code, logging in and out, resetting a password, and QQ login. The helpers type into
 * fields and click, then pick up the activity that the click started; server answers arrive
 * asynchronously, so the tests wait for a toast, a finishing activity or a label's text. call and
 * smsCode reach the backend directly, either to read the code a phone was sent or to create an
 * account. The logged-in phone is kept in the "login" shared preference, which several tests
 * check.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.click;
import static com.jalsator.wzzyy.StartupTest.next;
import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalsator.wzzyy.mvp.ui.activity.ForgetPwdActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RegisterActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // start returns at once when the backend is already running, so every test class can call
        // it.
        Backend.start();
    }

    /** Calls the backend as another client would (a GET without body). */
    static JsonObject call(String url, String jsonBody) throws Exception {
        // The proxy properties that Backend sets route this connection to the test backend,
        // whatever host the URL names.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A null body leaves the request a GET; setting output on makes HttpURLConnection send a
        // POST.
        if (jsonBody != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream sends the request; the reply is parsed as one JSON object.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** The SMS code the phone received: the backend makes one code per phone. */
    static String smsCode(String phone) throws Exception {
        return call("http://api.voiceapp.example:8055/Send.aspx?TELMobile=" + phone, null).get("Yzm").getAsString();
    }


    /** ButterKnife's debouncing takes clicks again once the main looper has run. */

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void waitForToast(String text) throws InterruptedException {
        // The test polls because the server reply, and so the toast, comes after the click has
        // returned.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The program's start for a logged-out user: the User tab's feedback row asks for a login. */
    static MainActivity main;

    static LoginActivity openLogin() {
        // Kept in the static main so that a test can read the User tab after the login screens
        // close.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_user);
        click(main, R.id.tv_user_id);
        return next(LoginActivity.class);
    }

    static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement box is checked before the click because login refuses an unchecked box.
        click(login, R.id.login);
    }

    @Test
    public void registerWithTheSmsCodeThenLogInAndTheUserTabShowsTheAccount() throws Exception {
        // This phone is not among the accounts that Backend adds, so it can be registered.
        String phone = "13900000101";
        LoginActivity login = openLogin();
        click(login, R.id.register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        TextView sendCode = register.findViewById(R.id.tv_code);
        click(register, R.id.tv_code);
        // The countdown label appears only once the code request has gone out, so the code is read
        // after it.
        waitFor(() -> sendCode.getText().toString().endsWith("秒后重发"));
        type(register, R.id.et_code, smsCode(phone));
        type(register, R.id.et_pwd, "pw101");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);

        login = next(LoginActivity.class);
        logIn(login, phone, "pw101");
        waitFor(login::isFinishing);
        // main is the MainActivity that openLogin opened; after login, its User tab shows the
        // phone as the name and reveals the logout button.
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor(() -> phone.equals(name.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_out).getVisibility());
    }

    @Test
    public void loginRefusesEmptyFieldsAnUncheckedBoxAndAWrongPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login);
        // The empty fields and the unchecked box are refused without a server reply, so these
        // asserts need no waiting.
        assertEquals("手机号码、密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, Backend.RICH);
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.login);
        assertEquals("阅读后勾选用户协议", ShadowToast.getTextOfLatestToast());
        logIn(login, Backend.RICH, "wrong");
        // A wrong password for a known account and an unknown phone each get their own server
        // message.
        waitForToast("登录失败，请检查账号密码是否正确");
        logIn(login, "13900000199", Backend.PASSWORD);
        waitForToast("账号不存在");
        // Neither failure stores a login, so the preference stays unset.
        assertEquals(null, DataHelper.getStringSF(login, "login"));
    }

    @Test
    public void registerRefusesAWrongCodeAndAPhoneAlreadyRegistered() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, Backend.RICH);
        click(register, R.id.tv_code);
        waitFor(() -> ((TextView) register.findViewById(R.id.tv_code)).getText().toString().endsWith("秒后重发"));
        type(register, R.id.et_pwd, "other");
        // The x prefix makes the typed code differ from the one sent, so the screen refuses it at
        // once.
        type(register, R.id.et_code, "x" + smsCode(Backend.RICH));
        click(register, R.id.btn_register);
        assertEquals("验证码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_code, smsCode(Backend.RICH));
        click(register, R.id.btn_register);
        // With the right code, the server rejects the phone because RICH is already a test
        // account.
        waitForToast("手机号已注册");
    }

    @Test
    public void resetThePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        String phone = "13900000102";
        // Creates the account with the password "old" directly on the backend, as another client
        // would, before the app is opened.
        call("http://user.voiceapp.example:1011/UserCreate/Create.aspx?APP_Name=x",
                "{\"User_Name\":\"\",\"User_Phone\":\"" + phone + "\",\"User_Pwd\":\"old\"}");
        LoginActivity login = openLogin();
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, phone);
        click(forget, R.id.tv_code);
        waitFor(() -> ((TextView) forget.findViewById(R.id.tv_code)).getText().toString().endsWith("秒后重发"));
        type(forget, R.id.et_code, smsCode(phone));
        type(forget, R.id.et_pwd, "new");
        click(forget, R.id.btn_confirm);
        waitFor(forget::isFinishing);

        // The old password now fails, and only the new one logs in and is stored.
        logIn(login, phone, "old");
        waitForToast("登录失败，请检查账号密码是否正确");
        logIn(login, phone, "new");
        waitFor(login::isFinishing);
        assertEquals(phone, DataHelper.getStringSF(login, "login"));
    }

    @Test
    public void qqLoginMakesAnAccountWithFiveFreeUses() throws Exception {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.qq_login);
        waitFor(login::isFinishing);
        String account = DataHelper.getStringSF(login, "login");
        // The account that QQ login stored is looked up directly on the backend, which must report
        // 5 free uses.
        assertEquals(5, call("http://study.service.example/home/GetNum?appname=x&account=" + account, null).get("num").getAsInt());
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor(() -> account.equals(name.getText().toString()));
        // the account QQ made has no password anyone knows, such as a fixed 123456
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, "123456");
        waitForToast("登录失败，请检查账号密码是否正确");
    }

    @Test
    public void logOutFromTheUserTab() {
        // The preset login preference makes MainActivity start logged in as RICH, so no login flow
        // is needed.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", Backend.RICH);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_user);
        click(main, R.id.img_out);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's action finish before the labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.img_out).getVisibility());
        // Logout leaves an empty string under the key rather than removing it.
        assertEquals("", DataHelper.getStringSF(main, "login"));
    }
}
