package com.calberel.smy_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New_second;
import com.calberel.smy_user.ui.activity.mine.SettingActivity;
import com.calberel.smy_user.ui.activity.my_service.CommentActivity;
import com.calberel.smy_basemodule.common.SmyConfig;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.ui.activity.feedback.SelectLocationActivity;
import com.calberel.smy_user.ui.activity.login.CodeLoginActivity;
import com.calberel.smy_user.ui.activity.login.ForgetPassActivity;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import com.calberel.uiframework.widget.capcha.Captcha;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import stubserver.GuideServer;

/** The account jobs of issue 20, each from the start (or its route) with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String PHONE = "13800000001";
    private static final String NEW_PHONE = "13900000002";

    @Test
    public void oneTapLoginRowHidesWhenTheCarrierAnswersThatItIsUnavailable() {
        Activity login = openLogin(AppFlow.start());
        AppFlow.idle();
        assertEquals(View.GONE, login.findViewById(R.id.layoutFastlogin).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutMain).getVisibility());
    }

    @Test
    public void aWrongPasswordIsRefusedAndLeavesTheGuestSignedOut() {
        LoginNewActivity login = openLogin(AppFlow.start());
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("guide124");
        login.findViewById(R.id.checkboxIv).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppFlow.waitUntil("the refusal", () -> toast().contains("密码错误"));
        assertFalse(SmuserManager.isLogin());
    }

    @Test
    public void aNewPhoneSignsInWithTheSmsCodeAndGetsAnAccount() {
        LoginNewActivity login = openLogin(AppFlow.start());
        login.findViewById(R.id.tv_verifycode_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone_number_code)).setText(NEW_PHONE);
        login.findViewById(R.id.checkboxIv).performClick();
        login.findViewById(R.id.tvGetCode).performClick();
        passCaptcha();
        CodeLoginActivity codeLogin = AppFlow.next(login, CodeLoginActivity.class);
        AppFlow.waitUntil("the SMS code", () -> sentCode(NEW_PHONE) != null);
        String code = sentCode(NEW_PHONE);
        int[] boxes = {R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeLogin.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        AppFlow.waitUntil("signed in", SmuserManager::isLogin);
        assertEquals(NEW_PHONE, SharedPreference.getUserInfo().telephone);
    }

    @Test
    public void aNewPhoneRegistersWithItsCodeAndPassword() {
        LoginNewActivity login = openLogin(AppFlow.start());
        login.findViewById(R.id.tv_register).performClick();
        PhoneSignInActivity register = AppFlow.next(login, PhoneSignInActivity.class);
        ((EditText) register.findViewById(R.id.et_phone_number)).setText(NEW_PHONE);
        register.findViewById(R.id.tv_get_auth_code).performClick();
        passCaptcha();
        AppFlow.waitUntil("the SMS code", () -> sentCode(NEW_PHONE) != null);
        ((EditText) register.findViewById(R.id.et_auth_code)).setText(sentCode(NEW_PHONE));
        ((EditText) register.findViewById(R.id.et_password)).setText("travel88");
        ((EditText) register.findViewById(R.id.et_password2)).setText("travel88");
        register.findViewById(R.id.checkboxIv).performClick();
        register.findViewById(R.id.tv_sign_up).performClick();
        AppFlow.waitUntil("registered", SmuserManager::isLogin);
        assertEquals(NEW_PHONE, SharedPreference.getUserInfo().telephone);
    }

    @Test
    public void settingsCheckTheVersionClearTheCacheAndSignOut() throws Exception {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, PHONE, "guide123");
        main.findViewById(R.id.itb_setting).performClick();
        SettingActivity settings = AppFlow.next(main, SettingActivity.class);
        settings.findViewById(R.id.ll_jcgx).performClick();
        AppFlow.waitUntil("the version answer", () -> toast().contains("已经是最新版本"));

        File cached = new File(settings.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.ll_qlhc).performClick();
        assertFalse(cached.exists());
        assertTrue(toast().contains(settings.getString(R.string.clear_cache_success)));

        settings.findViewById(R.id.tvLoginOut).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(SmuserManager.isLogin());
        AppFlow.waitUntil("the Me tab as a guest", () -> "点击登录".contentEquals(((TextView) main.findViewById(R.id.userNameTv)).getText()));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndMismatchedPasswordsAreRefused() throws Exception {
        Activity login = openLogin(AppFlow.start());
        login.findViewById(R.id.tv_forget_pw).performClick();
        PhoneInputStep1Activity step1 = AppFlow.next(login, PhoneInputStep1Activity.class);
        ((EditText) step1.findViewById(R.id.et_phone_number_code)).setText(PHONE);
        step1.findViewById(R.id.tvGetCode).performClick();
        passCaptcha();
        ForgetPassActivity reset = AppFlow.next(step1, ForgetPassActivity.class);
        AppFlow.waitUntil("the SMS code", () -> sentCode(PHONE) != null);

        ((EditText) reset.findViewById(R.id.et_auth_code)).setText(sentCode(PHONE));
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass2");
        reset.findViewById(R.id.tv_complete).performClick();
        assertEquals(reset.getString(R.string.pwd_must_be_equals), ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass1");
        reset.findViewById(R.id.tv_complete).performClick();
        AppFlow.waitUntil("the reset answered", () -> "修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meTabAgreementOpensThePageOfTheConfiguredHost() throws Exception {
        MainActivity main = AppFlow.start();
        meTab(main);
        main.findViewById(R.id.itbUserAgreement).performClick();
        WebActivity web = AppFlow.next(main, WebActivity.class);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(GuideServer.shared().baseUrl()));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("jqguiderxieyi"));
        }
    }

    @Test
    public void mapPickerGivesBackTheFixUnderTheLatitudeAndLongitudeKeys() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/User/path/SelectLocationActivity").navigation(main);
        SelectLocationActivity picker = AppFlow.next(main, SelectLocationActivity.class);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(39.9163);
        fix.setLongitude(116.3972);
        fix.setAddress("景山前街4号");
        picker.getLocationListener().onLocationChanged(fix);
        picker.findViewById(R.id.tv_ok).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(39.9163, result.getDoubleExtra(SmyConfig.SMY_LAT, 0), 1e-9);
        assertEquals(116.3972, result.getDoubleExtra(SmyConfig.SMY_LNG, 0), 1e-9);
        assertEquals("景山前街4号", result.getStringExtra(SmyConfig.SMY_ADDRESS));
    }

    // ---- helpers ----

    private static ComRepository comRepository() {
        return new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain()));
    }

    /** Runs one of the app's calls and waits for its answer, which must be a success. */
    private static <T> T served(Flowable<Resource<T>> call) {
        List<Resource<T>> answers = new ArrayList<>();
        call.subscribe(answers::add);
        AppFlow.waitUntil("the answer", () -> !answers.isEmpty() && answers.get(answers.size() - 1).status != Resource.Status.LOADING);
        Resource<T> answer = answers.get(answers.size() - 1);
        assertEquals(answer.message, Resource.Status.SUCCESS, answer.status);
        return answer.data;
    }

    private static String sentCode(String phone) {
        try {
            return GuideServer.shared().smsCodeSentTo(phone);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void meTab(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        AppFlow.idle();
    }

    /** The login screen, opened from the Me tab's head as a guest. */
    private static LoginNewActivity openLogin(MainActivity main) {
        meTab(main);
        main.findViewById(R.id.headIconIv).performClick();
        return AppFlow.next(main, LoginNewActivity.class);
    }

    /** Drags the slider of the captcha dialog shown last onto its slot. */
    private static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        Captcha captcha = null;
        for (View v : all) {
            captcha = v instanceof Captcha ? (Captcha) v : captcha;
        }
        if (captcha.getWidth() == 0) {
            captcha.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            captcha.layout(0, 0, 800, 200);
        }
        float slot;
        try {
            Field f = Captcha.class.getDeclaredField("slotX");
            f.setAccessible(true);
            slot = f.getFloat(captcha);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5 + slot, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5 + slot, 10, 0));
        AppFlow.idle();
    }

    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** The text of the toast shown last, made with text or with a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        List<View> all = new ArrayList<>();
        if (toast.getView() != null) {
            collect(toast.getView(), all);
        }
        for (View v : all) {
            if (v instanceof TextView) {
                text.append('\n').append(((TextView) v).getText());
            }
        }
        return text.toString();
    }

    /** The texts that a screen shows. */
    private static String shown(Activity activity) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        StringBuilder texts = new StringBuilder();
        for (View v : all) {
            if (v instanceof TextView && v.isShown()) {
                texts.append(((TextView) v).getText()).append('\n');
            }
        }
        return texts.toString();
    }

    /** The list row that shows {@code text}. */
    private static View row(Activity activity, String text) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
