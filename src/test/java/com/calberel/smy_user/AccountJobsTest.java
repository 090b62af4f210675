/*
 * Drives the app's account screens end to end under Robolectric. Each test starts from
 * AppFlow.start() or signedIn(), clicks through real activities by view id, and checks the outcome
 * through toasts, on-screen text, result intents, stored user data or what GuideServer recorded.
 * Screen changes are taken with AppFlow.next, and asynchronous answers are awaited with
 * AppFlow.waitUntil on a condition rather than a fixed delay. The private helpers at the end share
 * one view walk, collect, on which shown, toast, row, photos and passCaptcha build. SMS codes are
 * read back from GuideServer by phone number, so a code step can only follow the click that
 * requests the code and the captcha drag.
 */
package com.calberel.smy_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.project.AppFlow;

import static com.calberel.project.AppFlow.signedIn;
import com.calberel.project.event.EventUtils;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.SmyConfig;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_guide.ui.GuiderRetailQrCodeActivity;
import com.calberel.smy_user.adapter.FeedbackAddPictureAdapter;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.dto.MyAlbumBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackHistoryActivity;
import com.calberel.smy_user.ui.activity.feedback.SelectLocationActivity;
import com.calberel.smy_user.ui.activity.login.CodeLoginActivity;
import com.calberel.smy_user.ui.activity.login.ForgetPassActivity;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New_second;
import com.calberel.smy_user.ui.activity.mine.AboutSanmaoActivity;
import com.calberel.smy_user.ui.activity.mine.ChangeNicknameActivity;
import com.calberel.smy_user.ui.activity.mine.ChangePasswordActivity;
import com.calberel.smy_user.ui.activity.mine.MyAlbumActivity;
import com.calberel.smy_user.ui.activity.mine.PersonalSettingsActivity;
import com.calberel.smy_user.ui.activity.mine.SettingActivity;
import com.calberel.smy_user.ui.activity.my_service.CommentActivity;
import com.calberel.smy_user.webservice.UserWebService;
import com.calberel.uiframework.widget.capcha.Captcha;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import javax.imageio.ImageIO;

import stubserver.GuideServer;

/** The account jobs, each from the start (or its route) with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The phone of the existing account: password login and reset use it, and so does the
     * old-phone step of rebinding.
     */
    private static final String PHONE = "13800000001";
    /**
     * A second phone, used by the flows that create an account or bind a new number; the masked
     * form checked on the profile is derived from it.
     */
    private static final String NEW_PHONE = "13900000002";

    @Test
    public void oneTapLoginRowHidesWhenTheCarrierAnswersThatItIsUnavailable() {
        // openLogin goes through the Me tab, so the login screen is reached the way a guest
        // reaches it.
        Activity login = openLogin(AppFlow.start());
        AppFlow.idle();
        // The visibilities are read only after AppFlow.idle() returns, so the fast-login row must
        // already be gone and the main form shown by then.
        assertEquals(View.GONE, login.findViewById(R.id.layoutFastlogin).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutMain).getVisibility());
    }

    @Test
    public void aWrongPasswordIsRefusedAndLeavesTheGuestSignedOut() {
        LoginNewActivity login = openLogin(AppFlow.start());
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("guide124");
        // The checkbox is ticked before every login, register and code request in these tests; the
        // flows here never submit without it.
        login.findViewById(R.id.checkboxIv).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The refusal arrives asynchronously, so the test polls the latest toast text instead of
        // reading it once.
        AppFlow.waitUntil("the refusal", () -> toast().contains("密码错误"));
        // The account must stay signed out after the refused password.
        assertFalse(SmuserManager.isLogin());
    }

    @Test
    public void aNewPhoneSignsInWithTheSmsCodeAndGetsAnAccount() {
        LoginNewActivity login = openLogin(AppFlow.start());
        // Switches the login screen to its code form, whose phone field is et_phone_number_code
        // rather than et_phone_number.
        login.findViewById(R.id.tv_verifycode_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone_number_code)).setText(NEW_PHONE);
        login.findViewById(R.id.checkboxIv).performClick();
        // Requesting the code opens the captcha dialog first; only after passCaptcha does the code
        // screen open.
        login.findViewById(R.id.tvGetCode).performClick();
        passCaptcha();
        CodeLoginActivity codeLogin = AppFlow.next(login, CodeLoginActivity.class);
        // enterCode waits for GuideServer to hold a code for NEW_PHONE, then types it one digit
        // per box.
        enterCode(codeLogin, NEW_PHONE);
        AppFlow.waitUntil("signed in", SmuserManager::isLogin);
        // The stored user info must carry the number that signed in, which shows the account was
        // created for it.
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
        // sentCode returns null until GuideServer has sent a code to the phone, so the code field
        // is filled only after this wait.
        AppFlow.waitUntil("the SMS code", () -> sentCode(NEW_PHONE) != null);
        ((EditText) register.findViewById(R.id.et_auth_code)).setText(sentCode(NEW_PHONE));
        ((EditText) register.findViewById(R.id.et_password)).setText("travel88");
        ((EditText) register.findViewById(R.id.et_password2)).setText("travel88");
        register.findViewById(R.id.checkboxIv).performClick();
        // Both password fields carry the same value; the reset test below shows that differing
        // values are refused.
        register.findViewById(R.id.tv_sign_up).performClick();
        AppFlow.waitUntil("registered", SmuserManager::isLogin);
        assertEquals(NEW_PHONE, SharedPreference.getUserInfo().telephone);
    }

    @Test
    public void settingsCheckTheVersionClearTheCacheAndSignOut() throws Exception {
        MainActivity main = signedIn();
        main.findViewById(R.id.itb_setting).performClick();
        SettingActivity settings = AppFlow.next(main, SettingActivity.class);
        settings.findViewById(R.id.ll_jcgx).performClick();
        // The version check answers asynchronously with a toast, so the test waits for its text.
        AppFlow.waitUntil("the version answer", () -> toast().contains("已经是最新版本"));
        // the channel of the manifest, not UMeng's "null" (UMeng learns it only with an app key)
        assertTrue(GuideServer.shared().upgradeKeysAsked().contains(main.getPackageName() + "_official_android"));

        settings.findViewById(R.id.ll_gysmy).performClick();
        AboutSanmaoActivity about = AppFlow.next(settings, AboutSanmaoActivity.class);
        // The screen's text is passed as the message, so a failure prints what the about screen
        // actually showed.
        assertTrue(shown(about), shown(about).contains("V" + AppUtil.getVersionName()));

        File cached = new File(settings.getCacheDir(), "page.html");
        // createNewFile returns true only if the file did not exist yet, so the later check sees a
        // file this test made.
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.ll_qlhc).performClick();
        // Clearing the cache must remove files in the cache directory at once, before any wait.
        assertFalse(cached.exists());
        assertTrue(toast().contains(settings.getString(R.string.clear_cache_success)));

        settings.findViewById(R.id.tvLoginOut).performClick();
        // Signing out finishes the settings screen and drops the login state in the same click.
        assertTrue(settings.isFinishing());
        assertFalse(SmuserManager.isLogin());
        // The Me tab falls back to the guest's login prompt, which may only appear after the tab
        // refreshes, hence the wait.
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
        // The reset screen opens once the captcha is passed, while the code itself may arrive
        // later; hence the separate wait below.
        ForgetPassActivity reset = AppFlow.next(step1, ForgetPassActivity.class);
        AppFlow.waitUntil("the SMS code", () -> sentCode(PHONE) != null);

        ((EditText) reset.findViewById(R.id.et_auth_code)).setText(sentCode(PHONE));
        ((EditText) reset.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass2");
        reset.findViewById(R.id.tv_complete).performClick();
        // The mismatch is checked with no wait: the refusal toast must already be the latest one
        // when the click returns.
        assertEquals(reset.getString(R.string.pwd_must_be_equals), ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass1");
        reset.findViewById(R.id.tv_complete).performClick();
        // With matching passwords the reset goes to the server, and its success toast is awaited.
        AppFlow.waitUntil("the reset answered", () -> "修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meTabAgreementOpensThePageOfTheConfiguredHost() throws Exception {
        MainActivity main = AppFlow.start();
        // The agreement entry sits on the Me tab, which must be selected before its views are
        // clicked.
        meTab(main);
        main.findViewById(R.id.itbUserAgreement).performClick();
        WebActivity web = AppFlow.next(main, WebActivity.class);
        String url = web.getIntent().getStringExtra("url");
        // The page address must be built on the base URL GuideServer serves, with the url string
        // as the failure message.
        assertTrue(url, url.startsWith(GuideServer.shared().baseUrl()));
        // The page is fetched over plain HTTP to show that the address really resolves; a 200 and
        // the marker text in the body are both required.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("jqguiderxieyi"));
        }
    }

    @Test
    public void thePageBridgeHandsTheTokensOnlyToPagesOfTheAppsOwnHost() throws Exception {
        MainActivity main = signedIn();
        // A page on a foreign host is opened directly, with the signed-in user's token available
        // to the bridge.
        WebActivity.open(main, "", "https://elsewhere.example/page.html", 0);
        WebView view = AppFlow.next(main, WebActivity.class).findViewById(R.id.webView);
        ask(view, "getAccessToken", "{\"callback\":\"token\"}");
        // The bridge still answers, but the token it puts in the callback JSON must be empty for
        // the foreign host.
        assertEquals("", tokenAnswered(view));
        // The last loaded URL is the token answer; the login call below must not load anything
        // after it.
        String answered = shadowOf(view).getLastLoadedUrl();
        ask(view, "login", "{\"callback\":\"login\"}");  // signed in: the page gets no answer
        assertEquals(answered, shadowOf(view).getLastLoadedUrl());

        // After the view moves to a page on APIURL's host, the same request must return a real
        // token.
        view.loadUrl(APIURL.getHost() + "page.html");
        ask(view, "getAccessToken", "{\"callback\":\"token\"}");
        assertFalse(tokenAnswered(view).isEmpty());
    }

    @Test
    public void backOnAPageThatAskedToHearItCallsThePagesOwnFunction() throws Exception {
        MainActivity main = AppFlow.start();
        WebActivity.open(main, "", APIURL.getHost() + "page.html", 0);
        WebActivity web = AppFlow.next(main, WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // The page registers pageBack as its back callback through the bridge.
        ask(view, "onBackPress", "{\"callback\":\"pageBack\"}");
        web.onBackPressed();  // on the first page
        // On the first page the callback is called with an argument, so only the prefix up to the
        // opening quote is checked.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith("javascript:pageBack('"));
        // With history to go back to, the same back press must call the callback without an
        // argument.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();  // on a later page
        assertEquals("javascript:pageBack()", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void aSharedPageLinkCarriesNeitherTheTokenNorThePosition() throws Exception {
        MainActivity main = signedIn();
        String page = APIURL.getHost() + "page.html";
        WebActivity.open(main, "", page, 0);
        WebView view = AppFlow.next(main, WebActivity.class).findViewById(R.id.webView);
        ask(view, "share", "{\"title\":\"西湖\",\"url\":\"" + page + "\",\"callback\":\"shared\"}");
        // ShareDialog keeps the link in a private field, read here by reflection from the latest
        // dialog.
        Field link = ShareDialog.class.getDeclaredField("linkUrl");
        link.setAccessible(true);
        // Exact equality with the page address means nothing, such as a token or position, was
        // appended to the shared link.
        assertEquals(page, link.get(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void mapPickerGivesBackTheFixUnderTheLatitudeAndLongitudeKeys() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/User/path/SelectLocationActivity").navigation(main);
        SelectLocationActivity picker = AppFlow.next(main, SelectLocationActivity.class);
        // An error code of 0 marks the fix as good; the picker is fed this fix directly through
        // its listener instead of waiting for a real location.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(39.9163);
        fix.setLongitude(116.3972);
        fix.setAddress("景山前街4号");
        picker.getLocationListener().onLocationChanged(fix);
        picker.findViewById(R.id.tv_ok).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the coordinates as doubles under the SMY_LAT and SMY_LNG keys; the
        // 1e-9 tolerance only absorbs floating rounding.
        assertEquals(39.9163, result.getDoubleExtra(SmyConfig.SMY_LAT, 0), 1e-9);
        assertEquals(116.3972, result.getDoubleExtra(SmyConfig.SMY_LNG, 0), 1e-9);
        assertEquals("景山前街4号", result.getStringExtra(SmyConfig.SMY_ADDRESS));
    }

    @Test
    public void bellOpensTheFirstGroupAndMarksItRead() {
        MainActivity main = signedIn();
        main.findViewById(R.id.fl_notice).performClick();
        MessageActivity_New_second group = AppFlow.next(main, MessageActivity_New_second.class);
        // The bell opens the second-level list of the first group, which shows the welcome
        // message.
        AppFlow.waitUntil("the welcome message", () -> shown(group).contains("欢迎使用"));
        // Messages of the order group must not appear in the first group's list.
        assertFalse(shown(group).contains("订单助手"));
    }

    @Test
    public void openingAGroupMarksOnlyItsMessagesRead() {
        MainActivity main = signedIn();
        main.findViewById(R.id.fl_notice).performClick();
        MessageActivity_New_second group = AppFlow.next(main, MessageActivity_New_second.class);
        // Filled by each message-centre answer, one unread count string per group in the order the
        // centre lists them.
        List<String> unread = new ArrayList<>();  // the centre's unread count of each group
        // True while a messageCenter request is in flight, so polling never stacks a second
        // request on top of an unanswered one.
        boolean[] asking = {false};
        MsgManager2 centre = new MsgManager2(group);
        // Each answer replaces the counts and clears the in-flight flag, letting the next poll ask
        // again.
        centre.setManagerInterface(bean -> {
            unread.clear();
            bean.getResult().getItems().forEach(row -> unread.add(row.getNo_read_count()));
            asking[0] = false;
        });
        // Each poll either finishes, when the first group reads "0", or sends one request if none
        // is pending; the answer then arrives between polls.
        AppFlow.waitUntil("the opened group read", () -> {
            if (!unread.isEmpty() && "0".equals(unread.get(0))) {
                return true;
            }
            if (!asking[0]) {
                asking[0] = true;
                centre.messageCenter();
            }
            return false;
        });
        // The second group must still count "1" unread, so opening the first group did not mark
        // messages outside it.
        assertEquals("1", unread.get(1));  // the order group's message stays unread
    }

    @Test
    public void messageCentreListsTheGroupsAndOpensTheSecondWithItsMessages() {
        MainActivity main = signedIn();
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://notify"));
        MessageActivity_New centre = AppFlow.next(main, MessageActivity_New.class);
        AppFlow.waitUntil("both groups", () -> shown(centre).contains("欢迎使用") && shown(centre).contains("订单助手"));

        // row climbs from the text to its list row, so the click lands on the row's own listener.
        row(centre, "订单助手").performClick();
        MessageActivity_New_second group = AppFlow.next(centre, MessageActivity_New_second.class);
        // The group id passed to the second-level screen must be the order group's id, 2.
        assertEquals(2, group.getIntent().getIntExtra("msg_group_id", 0));
        AppFlow.waitUntil("the order group's message", () -> shown(group).contains("订单助手"));
        assertFalse(shown(group).contains("欢迎使用"));
    }

    @Test
    public void aMessageLinkCarriesTheTokenAndPositionOnlyToTheAppsOwnHost() {
        MainActivity main = signedIn();
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://notify"));
        MessageActivity_New centre = AppFlow.next(main, MessageActivity_New.class);
        AppFlow.waitUntil("both groups", () -> shown(centre).contains("订单助手"));
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MessageNewBean, ?> rows = (BaseQuickAdapter<MessageNewBean, ?>) AppFlow.rowsIn(centre.getWindow().getDecorView()).getAdapter();
        // Two link messages are appended, foreign host first, so they are the last two rows.
        rows.addData(linkMessage("外站活动", "https://elsewhere.example/news.html"));
        rows.addData(linkMessage("本站活动", APIURL.getHost() + "news.html"));

        // The row at size minus 2 is the foreign link; its page must open with the address
        // unchanged.
        rows.getOnItemClickListener().onItemClick(rows, null, rows.getData().size() - 2);
        assertEquals("https://elsewhere.example/news.html", AppFlow.next(centre, WebActivity.class).getIntent().getStringExtra("url"));
        rows.getOnItemClickListener().onItemClick(rows, null, rows.getData().size() - 1);
        String own = AppFlow.next(centre, WebActivity.class).getIntent().getStringExtra("url");
        // The own-host link must gain the access_token query right after the path and also a cpl
        // parameter.
        assertTrue(own, own.startsWith(APIURL.getHost() + "news.html?access_token=") && own.contains("&cpl="));
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() {
        MainActivity main = signedIn();
        main.findViewById(R.id.itb_setting).performClick();
        SettingActivity settings = AppFlow.next(main, SettingActivity.class);
        settings.findViewById(R.id.ll_mmxg).performClick();
        ChangePasswordActivity change = AppFlow.next(settings, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.etOne)).setText("guide999");
        ((EditText) change.findViewById(R.id.etTwo)).setText("walker77");
        ((EditText) change.findViewById(R.id.etThree)).setText("walker77");
        change.findViewById(R.id.tvSum).performClick();
        AppFlow.waitUntil("the refusal", () -> toast().contains("原密码错误"));

        ((EditText) change.findViewById(R.id.etOne)).setText("guide123");
        change.findViewById(R.id.tvSum).performClick();
        AppFlow.waitUntil("the change", () -> toast().contains("修改成功"));
        // A successful change finishes the screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void profileKeepsTheNewNicknameAndGender() {
        MainActivity main = signedIn();
        main.findViewById(R.id.headIconIv).performClick();
        PersonalSettingsActivity profile = AppFlow.next(main, PersonalSettingsActivity.class);
        // The profile loads asynchronously, so its fields are awaited before the nickname row is
        // clicked.
        AppFlow.waitUntil("the profile", () -> shown(profile).contains("Li Guide"));
        profile.findViewById(R.id.ll_nick_name).performClick();
        // Lets the nickname dialog appear before it is fetched as the latest dialog.
        AppFlow.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("西湖导游");
        edit.findViewById(R.id.yesTv).performClick();
        profile.findViewById(R.id.ll_sex).performClick();
        // tvTwo in the gender dialog is the choice that later reads 女 on the profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo).performClick();
        AppFlow.waitUntil("the new nickname", () -> shown(profile).contains("西湖导游"));
        profile.findViewById(R.id.ll_desc).performClick();
        ChangeNicknameActivity signature = AppFlow.next(profile, ChangeNicknameActivity.class);
        ((EditText) signature.findViewById(R.id.etName)).setText("带你听懂西湖");
        signature.findViewById(R.id.tvSum).performClick();
        // The signature screen finishes once its change has been sent, which is the sign the
        // request completed.
        AppFlow.waitUntil("the signature sent", signature::isFinishing);

        // The profile is opened again so the checks see values loaded anew, not fields left over
        // on the first screen.
        main.findViewById(R.id.headIconIv).performClick();
        PersonalSettingsActivity again = AppFlow.next(main, PersonalSettingsActivity.class);
        AppFlow.waitUntil("the kept profile", () -> shown(again).contains("西湖导游"));
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("带你听懂西湖", again.getMember_data().getAutograph());
    }

    @Test
    public void favouritesAndFollowsShowWhatTheyKeep() {
        MainActivity main = signedIn();
        ComRepository repo = AppFlow.comRepository();
        // Type 16 with id 1 is the followed guide; the list below must leave it out of the
        // all-kinds answer.
        AppFlow.served(repo.addFavorite("1", 16));
        // Three scenic favourites of type 1, including id 21 as the existing comment marks.
        for (String scenic : new String[]{"11", "12", "21"}) {  // 21: the museum, which holds halls
            AppFlow.served(repo.addFavorite(scenic, 1));
        }
        AppFlow.served(repo.addFavorite("402", 20));  // the exhibition that no museum holds
        // the collection's first call asks for all kinds (no type): the followed guide isn't among them
        UserRepository users = new UserRepository(RetrofitClient.getsInstance().create(UserWebService.class, BaseFactory.getSmyApiDomain()));
        // 4 = three scenic areas plus one exhibition of type 20; the type-16 entry is not counted.
        assertEquals(4, AppFlow.served(users.favorite_list(new HashMap<>())).getItems().size());

        ARouter.getInstance().build("/User/path/CollectionActivity").navigation(main);
        // The collection screen is taken as a plain Activity, so only its shown text is checked.
        Activity kept = AppFlow.next(main, Activity.class);
        // the kinds' list with its counts comes on its own answer
        AppFlow.waitUntil("the scenic areas and the museum, counted", () -> shown(kept).contains("灵隐寺") && shown(kept).contains("故宫博物院") && shown(kept).contains("景区 3"));
        assertTrue(shown(kept), shown(kept).contains("中国·杭州"));
        ((RecyclerView) kept.findViewById(R.id.rclType)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppFlow.waitUntil("the exhibition at its city", () -> shown(kept).contains("西湖龙井茶文化展") && shown(kept).contains("中国·杭州"));

        ARouter.getInstance().build("/User/path/FollowGuideActivity").navigation(main);
        Activity follows = AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the followed guide", () -> shown(follows).contains("Li Guide"));
    }

    @Test
    public void twoAccountsSignedInInTurnKeepTheirFavouritesApart() {
        MainActivity main = signedIn();
        // The guide's favourite scenic area 11 is added on the server before the scenic screen
        // loads favourites.
        AppFlow.served(AppFlow.comRepository().addFavorite("11", 1));
        String guide = SharedPreference.getUserInfo().getUid();
        ARouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "11").navigation(main);
        AppFlow.next(main, Activity.class);  // it keeps the user's favourites
        // The favourites are stored under the uid followed by the scenic_favorite type, so the key
        // for this user is awaited.
        AppFlow.waitUntil("the guide's favourites kept", () -> MyDataMMKV.get().getObject(guide + MyDataType.scenic_favorite) != null);
        main.findViewById(R.id.itb_setting).performClick();
        // Signing out from settings before the second account signs in, in the same MainActivity.
        AppFlow.next(main, SettingActivity.class).findViewById(R.id.tvLoginOut).performClick();

        // openLogin reuses the same MainActivity, now as a guest, to sign in with NEW_PHONE.
        LoginNewActivity login = openLogin(main);
        login.findViewById(R.id.tv_verifycode_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone_number_code)).setText(NEW_PHONE);
        login.findViewById(R.id.checkboxIv).performClick();
        login.findViewById(R.id.tvGetCode).performClick();
        passCaptcha();
        enterCode(AppFlow.next(login, CodeLoginActivity.class), NEW_PHONE);
        AppFlow.waitUntil("signed in", SmuserManager::isLogin);
        String traveller = SharedPreference.getUserInfo().getUid();
        ARouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "11").navigation(main);
        AppFlow.next(main, Activity.class);
        // The second account's favourites land under its own uid, so this key differs from the
        // guide's.
        AppFlow.waitUntil("the traveller's favourites kept", () -> MyDataMMKV.get().getObject(traveller + MyDataType.scenic_favorite) != null);

        // The traveller's favourites must be empty, and the guide's stored list must still start
        // with scenic area 11.
        assertTrue(((List<?>) MyDataMMKV.get().getObject(traveller + MyDataType.scenic_favorite)).isEmpty());
        List<?> guides = (List<?>) MyDataMMKV.get().getObject(guide + MyDataType.scenic_favorite);
        assertEquals("11", ((MyDataEntity.BaseFavorite) guides.get(0)).getFav_id());
    }

    @Test
    public void myCommentsAndTheLikesOfThemShowTheirKindAndTarget() {
        MainActivity main = signedIn();
        ComRepository repo = AppFlow.comRepository();
        // Each entry is content, relation id and type; the two type-1 comments fall under the
        // scenic kind and the type-4 comment under another.
        for (String[] text : new String[][]{{"钟表很精巧", "401", "4"}, {"湖边很美", "11", "1"}, {"太和殿很壮观", "21", "1"}}) {  // 4: on an exhibition, as ShowActivity sends; the newest kind is the first tab
            comment(repo, text[0], text[1], text[2]);
        }

        ARouter.getInstance().build("/User/path/CommentActivity").navigation(main);
        CommentActivity mine = AppFlow.next(main, CommentActivity.class);
        // The first kind shows only the two scenic comments, never the exhibition comment.
        AppFlow.waitUntil("both comments of the first kind", () -> shown(mine).contains("湖边很美") && shown(mine).contains("太和殿很壮观") && !shown(mine).contains("钟表很精巧"));
        assertTrue(shown(mine), shown(mine).contains("景区 2"));
        // Likes each comment in the adapter's current data, so running it on each tab likes all
        // three comments between the two runs.
        Runnable likeRows = () -> mine.getMAllMyReplyListAdapter().getData().forEach(row -> AppFlow.served(repo.setCommentLike(((CommentBean) row).getId())));
        likeRows.run();
        ((RecyclerView) mine.findViewById(R.id.rclType)).findViewHolderForAdapterPosition(1).itemView.performClick();  // 其他
        AppFlow.waitUntil("the exhibition's comment", () -> shown(mine).contains("钟表很精巧") && !shown(mine).contains("湖边很美"));
        likeRows.run();
        ((RecyclerView) mine.findViewById(R.id.rclType)).findViewHolderForAdapterPosition(0).itemView.performClick();  // 景区 again, now liked
        AppFlow.waitUntil("the liked comments", () -> shown(mine).contains("湖边很美") && !shown(mine).contains("钟表很精巧"));
        View lake = row(mine, "湖边很美");
        // tvName shows the title of the commented thing, and tv_number the like count of 1 from
        // one like.
        assertEquals("西湖", ((TextView) lake.findViewById(R.id.tvName)).getText().toString());  // the commented thing, not the user
        assertEquals("1", ((TextView) lake.findViewById(R.id.tv_number)).getText().toString());
        // Comment id 2 belongs to another user, so the likes list must show it as a like given by
        // me.
        AppFlow.served(repo.setCommentLike("2"));  // another user's comment: Traveller Qian's evaluation of the guide's trip

        ARouter.getInstance().build("/User/path/FabulousActivity").navigation(main);
        Activity likes = AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the likes", () -> shown(likes).contains("湖边很美") && shown(likes).contains("太和殿很壮观") && shown(likes).contains("钟表很精巧") && shown(likes).contains("节奏有点快"));
        // Each like row names its source with the 来源于： prefix, for all three commented things.
        assertTrue(shown(likes), shown(likes).contains("来源于：西湖") && shown(likes).contains("来源于：故宫博物院") && shown(likes).contains("来源于：清宫钟表展"));
        assertTrue(shown(likes), shown(likes).contains("我赞了Traveller Qian的评论") && !shown(likes).contains("赞了我的评论"));
    }

    @Test
    public void aReplyFromMyCommentsGoesToTheThingOfItsRow() {
        MainActivity main = signedIn();
        ComRepository repo = AppFlow.comRepository();
        for (String[] text : new String[][]{{"湖边很美", "11"}, {"太和殿很壮观", "21"}}) {  // the newest, on 故宫博物院, is the first row
            comment(repo, text[0], text[1], "1");
        }
        ARouter.getInstance().build("/User/path/CommentActivity").navigation(main);
        CommentActivity mine = AppFlow.next(main, CommentActivity.class);
        AppFlow.waitUntil("both comments", () -> shown(mine).contains("湖边很美") && shown(mine).contains("太和殿很壮观"));
        // Clicking the row's content opens the reply popup of that row's comment.
        row(mine, "湖边很美").findViewById(R.id.tvContext).performClick();
        // The popup's first child holds the input at index 0 and the send button at index 1.
        ViewGroup input = (ViewGroup) ((ViewGroup) mine.getMAllMyReplyListAdapter().getEditTextPopupWindow().getContentView()).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("断桥也很美");
        input.getChildAt(1).performClick();
        AppFlow.waitUntil("the reply", () -> shown(mine).contains("断桥也很美"));
        // The reply is the newest row, at index 0 of the adapter data.
        CommentBean reply = (CommentBean) mine.getMAllMyReplyListAdapter().getData().get(0);  // the newest row
        assertEquals("断桥也很美", reply.getContent());
        // The reply's target title must be the row's thing, not that of the first row in the list.
        assertEquals("西湖", reply.getTarget_title());  // the row's title: the thing the reply went to
    }

    @Test
    public void phoneIsChangedAfterTheCodesOfTheOldAndTheNewPhone() {
        MainActivity main = signedIn();
        // Opens the rebind flow with the old phone already filled, so the first code goes to
        // PHONE.
        PhoneInputStep1Activity.openFromReBindPhone(main, PHONE);
        PhoneInputStep1Activity step1 = AppFlow.next(main, PhoneInputStep1Activity.class);
        step1.findViewById(R.id.tvGetCode).performClick();
        passCaptcha();
        // After the captcha the code screen opens for the old phone; entering its code moves on to
        // the new-phone screen.
        CodeLoginActivity oldPhone = AppFlow.next(step1, CodeLoginActivity.class);
        enterCode(oldPhone, PHONE);
        PhoneSignInActivity newPhone = AppFlow.next(oldPhone, PhoneSignInActivity.class);
        ((EditText) newPhone.findViewById(R.id.et_phone_number)).setText(NEW_PHONE);
        newPhone.findViewById(R.id.tv_get_auth_code).performClick();
        passCaptcha();
        AppFlow.waitUntil("the new phone's code", () -> sentCode(NEW_PHONE) != null);
        ((EditText) newPhone.findViewById(R.id.et_auth_code)).setText(sentCode(NEW_PHONE));
        // On this screen tv_sign_up sends the new phone and its code for rebinding rather than
        // registering.
        newPhone.findViewById(R.id.tv_sign_up).performClick();
        AppFlow.waitUntil("the change", () -> toast().contains("改绑手机号成功"));

        main.findViewById(R.id.headIconIv).performClick();
        PersonalSettingsActivity profile = AppFlow.next(main, PersonalSettingsActivity.class);
        // The profile masks the middle four digits: 13900000002 shows as 139****0002.
        AppFlow.waitUntil("the new phone on the profile", () -> shown(profile).contains("139****0002"));
    }

    @Test
    public void albumShowsADaysTwoUploadsAndDeletesTheOneSelected() throws Exception {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/MyAlbumActivity").navigation(main);
        MyAlbumActivity album = AppFlow.next(main, MyAlbumActivity.class);
        // The upload button must be as tall as the back icon.
        assertEquals(album.findViewById(R.id.backIv).getHeight(), album.findViewById(R.id.uploadTv).getHeight());  // a button's height, its words whole
        album.findViewById(R.id.uploadTv).performClick();
        // The upload click starts a picker for a result, which the test answers itself.
        Intent chooser = shadowOf(album).getNextStartedActivityForResult().intent;
        // Two picked files go in one ClipData, as a multiple-choice picker returns them.
        ClipData picked = ClipData.newRawUri("photos", Uri.fromFile(picture(album, "lake.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(album, "pagoda.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(album).receiveResult(chooser, Activity.RESULT_OK, result);
        // LocalDate.toString gives yyyy-MM-dd, the form the album is expected to head the day's
        // photos with.
        String today = LocalDate.now().toString();
        AppFlow.waitUntil("the day's two photos", () -> shown(album).contains(today) && photos(album).size() == 2);
        // Byte arrays have no value equality, so each served picture is kept as its
        // Arrays.toString form for the contains checks below.
        List<String> served = new ArrayList<>();  // the cells' pictures, as their addresses serve them
        for (MyAlbumBean.Picture.Info cell : album.getMAdapter().getData().get(0).list) {
            // Each thumbnail address is fetched over HTTP, so the check covers what the server
            // stored, not a local cache.
            try (InputStream in = new URL(cell.thumbnail_url).openStream()) {
                served.add(Arrays.toString(in.readAllBytes()));
            }
        }
        for (String name : new String[]{"lake.png", "pagoda.png"}) {
            // Each source file's bytes must match one served picture, which works because picture
            // makes differently named files differ.
            assertTrue(name, served.contains(Arrays.toString(Files.readAllBytes(new File(album.getFilesDir(), name).toPath()))));
        }

        // A long click puts the album into selection with this photo chosen.
        photos(album).get(0).performLongClick();
        album.findViewById(R.id.deleteLl).performClick();
        // Lets the confirmation dialog appear before its yes button is found in the window.
        AppFlow.idle();
        album.getWindow().getDecorView().findViewById(R.id.yesTv).performClick();
        AppFlow.waitUntil("one photo left", () -> shown(album).contains(today) && photos(album).size() == 1);
    }

    @Test
    public void aPickedPictureThatNoFileHoldsIsLeftOutAndTheOtherUploads() throws Exception {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/MyAlbumActivity").navigation(main);
        MyAlbumActivity album = AppFlow.next(main, MyAlbumActivity.class);
        album.findViewById(R.id.uploadTv).performClick();
        Intent chooser = shadowOf(album).getNextStartedActivityForResult().intent;
        // A content URI that no file backs stands first among the picks; only the second pick is a
        // real file.
        ClipData picked = ClipData.newRawUri("photos", Uri.parse("content://com.calberel.project.fileprovider/files/gone.png"));  // shared once, since deleted
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(album, "lake.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(album).receiveResult(chooser, Activity.RESULT_OK, result);
        // Only the real file must reach the album, and the bad pick must not stop it.
        AppFlow.waitUntil("the one photo", () -> photos(album).size() == 1);
    }

    @Test
    public void twoPicturesOfOneNameFromTwoFoldersAreBothUploaded() throws Exception {
        MainActivity main = signedIn();
        // A file with the same name as the one picture writes into the files directory, copied
        // into the cache directory.
        File other = new File(main.getCacheDir(), "IMG_1.png");  // as a second album holds it
        Files.copy(picture(main, "IMG_1.png").toPath(), other.toPath());
        // Both paths are uploaded in one call with type 8; the upload must keep both despite the
        // shared name.
        List<?> uploaded = AppFlow.served(AppFlow.comRepository().uploadImage(
                Arrays.asList(new File(main.getFilesDir(), "IMG_1.png").getPath(), other.getPath()), 8));
        assertEquals(2, uploaded.size());
    }

    @Test
    public void meTabSignedInShowsTheNameAndTheUnreadDotAndOpensTheQrCodeAndTheServiceNumber() {
        MainActivity main = signedIn();
        AppFlow.waitUntil("the name", () -> "Li Guide".contentEquals(((TextView) main.findViewById(R.id.userNameTv)).getText()));
        // The unread dot must be shown for the signed-in account.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_news_point).getVisibility());
        main.findViewById(R.id.iv_qrcode).performClick();
        GuiderRetailQrCodeActivity qr = AppFlow.next(main, GuiderRetailQrCodeActivity.class);
        // The QR screen gets the code picture's address under smy_data, which must end with the
        // account's QR file.
        assertTrue(qr.getIntent().getStringExtra("smy_data").endsWith("media/qr_g1.png"));
        main.findViewById(R.id.itbService).performClick();
        // Lets the service dialog appear before the number is read from it.
        AppFlow.idle();
        assertEquals("4000000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void feedbackSentTwiceIsListedByItsLinkAndEmptyFeedbackIsRefused() {
        MainActivity main = signedIn();
        for (String text : new String[]{"地图打不开", "讲解声音太小"}) {
            ARouter.getInstance().build("/User/path/FeedbackActivity").navigation(main);
            FeedbackActivity feedback = AppFlow.next(main, FeedbackActivity.class);
            // A category is chosen first, so the empty description is the only thing the refusal
            // can be about.
            feedback.findViewById(R.id.option2).performClick();
            feedback.findViewById(R.id.commitTv).performClick();
            // With no description the commit is refused at once with a toast, before any request.
            assertTrue(toast().contains("请填写问题描述"));
            ((EditText) feedback.findViewById(R.id.et)).setText(text);
            feedback.findViewById(R.id.commitTv).performClick();
            // A sent feedback finishes its screen, so the loop only reopens it after the first one
            // is done.
            AppFlow.waitUntil("the feedback sent", feedback::isFinishing);
        }
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://suggestion"));
        FeedbackHistoryActivity history = AppFlow.next(main, FeedbackHistoryActivity.class);
        AppFlow.waitUntil("both sent", () -> shown(history).contains("地图打不开") && shown(history).contains("讲解声音太小"));
    }

    @Test
    public void aFeedbackPictureCellReusedAsTheAddSlotShowsTheAddIcon() throws Exception {
        // A bare activity is enough here, because the adapter is driven without any screen of the
        // app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackAddPictureAdapter adapter = new FeedbackAddPictureAdapter(activity, R.layout.item_feedback_picture_add);
        // A path binds a picture cell, and null binds the add slot.
        adapter.setNewData(Arrays.asList(picture(activity, "bug.png").getPath(), null));
        BaseViewHolder cell = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        // Gives the cell a 200 by 200 size so the image load has bounds to fit.
        cell.itemView.layout(0, 0, 200, 200);
        ImageView image = cell.getView(R.id.iv);
        adapter.bindViewHolder(cell, 0);
        // The picture arrives asynchronously, so the test waits for a drawable and keeps it for
        // the comparison.
        AppFlow.waitUntil("the picture", () -> image.getDrawable() != null);
        Drawable picture = image.getDrawable();

        adapter.bindViewHolder(cell, 1);  // the same cell, recycled for the add slot
        // After rebinding the same cell as the add slot, the drawable must be replaced, not left
        // as the earlier picture.
        AppFlow.waitUntil("the add icon", () -> image.getDrawable() != null && image.getDrawable() != picture);
    }

    @Test
    public void aPhotoTakenForFeedbackIsAddedToIt() throws Exception {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/FeedbackActivity").navigation(main);
        FeedbackActivity feedback = AppFlow.next(main, FeedbackActivity.class);
        // The camera permission is granted before the click, so the app offers the camera without
        // asking.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView pictures = feedback.findViewById(R.id.rv);
        // The first cell of the empty picture list is the add cell.
        pictures.getChildAt(0).performClick();  // the "add picture" cell
        Intent chooser = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // The camera intent is the first initial intent of the intent carried under the chooser's
        // EXTRA_INTENT.
        Intent camera = (Intent) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The bytes go to the EXTRA_OUTPUT URI the app chose, as a camera app writes its photo.
        try (java.io.OutputStream photo = feedback.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.write("photo".getBytes());  // the camera writes where the app asked
        }
        // The result carries no data, so the app can only find the photo at the output it chose
        // itself.
        shadowOf(feedback).receiveResult(chooser, Activity.RESULT_OK, null);
        String added = (String) ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().get(0);
        // The path added to the list must hold the bytes written through the output URI.
        assertEquals("photo", new String(java.nio.file.Files.readAllBytes(new File(added).toPath())));
    }

    @Test
    public void profileUploadsTheCroppedPictureAsTheAvatar() throws Exception {
        MainActivity main = signedIn();
        // External storage is reported mounted and read access granted, so the gallery choice goes
        // ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.headIconIv).performClick();
        PersonalSettingsActivity profile = AppFlow.next(main, PersonalSettingsActivity.class);
        profile.findViewById(R.id.iv_head).performClick();
        // tvTwo in the avatar dialog is the gallery choice, which starts a picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwo).performClick();
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(profile, "me.png"))));
        // Returning the gallery pick must start a crop for a result next.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The crop's output folder may not exist yet; creating it lets the write below succeed.
        cropped.getParentFile().mkdirs();
        byte[] picture = Files.readAllBytes(picture(profile, "me_cropped.png").toPath());
        // The cropped picture is written where the crop intent asked, as a crop app does.
        Files.write(cropped.toPath(), picture);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // head_img changes to an uploaded address containing upload_ once the avatar is sent.
        AppFlow.waitUntil("the new avatar", () -> profile.getMember_data() != null && profile.getMember_data().getHead_img().contains("upload_"));
        // The served avatar must be byte for byte the cropped file, not the picked one.
        try (InputStream in = new URL(profile.getMember_data().getHead_img()).openStream()) {
            assertTrue(Arrays.equals(picture, in.readAllBytes()));
        }
    }

    // ---- helpers ----

    /** Types the SMS code sent to the phone into the six boxes of the code screen. */
    private static void enterCode(CodeLoginActivity screen, String phone) {
        // Waits for GuideServer to hold the code, then splits it one character per box, so the
        // code must have at least six characters.
        AppFlow.waitUntil("the SMS code", () -> sentCode(phone) != null);
        String code = sentCode(phone);
        int[] boxes = {R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /** A picture file, as the gallery hands it over. */
    /** Posts a five-star comment of the signed-in user on the thing relationId of the given type. */
    private static void comment(ComRepository repo, String content, String relationId, String type) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("relation_id", relationId);
        comment.put("type", type);
        comment.put("content", content);
        comment.put("comment_id", "");
        // Every comment posted here scores 5.
        comment.put("score", "5");
        comment.put("file_resource", null);
        // AppFlow.served waits for the request to be answered before the next comment is posted,
        // so the order of posting holds.
        AppFlow.served(repo.addComment(comment));
    }

    /**
     * Writes a 64 by 48 PNG into the files directory, replacing any file of that name.
     */
    private static File picture(Activity activity, String name) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // One pixel is set from the name's hash masked to 24 bits, so differently named pictures
        // usually differ in bytes; equal hashes would make them the same.
        image.setRGB(0, 0, name.hashCode() & 0xffffff);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The album's pictures on screen. */
    private static List<View> photos(Activity activity) {
        // shown is called for its side effect: it scrolls and lays out every list so its rows are
        // bound before the walk.
        shown(activity);
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        // Keeps only the visible views with id iv, the album's photo cells.
        all.removeIf(v -> v.getId() != R.id.iv || !v.isShown());
        return all;
    }

    /**
     * Returns null while GuideServer has sent no code to the phone, which the waits above rely on.
     */
    private static String sentCode(String phone) {
        try {
            return GuideServer.shared().smsCodeSentTo(phone);
        } catch (IOException e) {
            // The checked IOException is wrapped so the method can be called inside waitUntil
            // lambdas.
            throw new UncheckedIOException(e);
        }
    }

    private static void meTab(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Lets the tab switch settle before its views are clicked.
        AppFlow.idle();
    }

    /** The login screen, opened from the Me tab's head as a guest. */
    private static LoginNewActivity openLogin(MainActivity main) {
        // The head icon opens the login screen only for a guest, so callers pass a signed-out
        // MainActivity.
        meTab(main);
        main.findViewById(R.id.headIconIv).performClick();
        return AppFlow.next(main, LoginNewActivity.class);
    }

    /** Drags the slider of the captcha dialog shown last onto its slot. */
    private static void passCaptcha() {
        // Finds the captcha in the latest dialog; if several views are Captchas, the last one in
        // walk order wins.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        Captcha captcha = null;
        for (View v : all) {
            captcha = v instanceof Captcha ? (Captcha) v : captcha;
        }
        // If the captcha has not been laid out, it is measured and laid out at 800 by 200 before
        // slotX is read.
        if (captcha.getWidth() == 0) {
            captcha.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            captcha.layout(0, 0, 800, 200);
        }
        float slot;
        try {
            // slotX is a private field, read by reflection, and a missing field fails the test as
            // an assertion.
            Field f = Captcha.class.getDeclaredField("slotX");
            f.setAccessible(true);
            slot = f.getFloat(captcha);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Down at x 5, then move and up at 5 plus slotX, so the drag covers exactly the slot
        // distance; a slot of 300 ends at 305.
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5 + slot, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5 + slot, 10, 0));
        // Lets the dialog close and the code request go out before the caller moves on.
        AppFlow.idle();
    }

    /**
     * Depth-first walk that adds the root before its children, so callers can rely on parents
     * preceding their descendants.
     */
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
        // String.valueOf turns a null text into the word null; the texts of a custom toast view
        // follow on new lines.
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

    /** The texts that a screen shows, its lists scrolled through row by row as a user does. */
    private static String shown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(decor, texts);
        List<View> all = new ArrayList<>();
        collect(decor, all);
        for (View v : all) {
            // Only visible RecyclerViews with an adapter are scrolled, one position at a time.
            RecyclerView list = v instanceof RecyclerView && v.isShown() ? (RecyclerView) v : null;
            for (int row = 0; list != null && list.getAdapter() != null && row < list.getAdapter().getItemCount(); row++) {
                list.scrollToPosition(row);
                // Measuring and laying out the window at its current size after each scroll binds
                // the row at that position before its texts are read.
                decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, decor.getWidth(), decor.getHeight());
                // Rows read more than once add repeated text, which the contains checks tolerate.
                texts(list, texts);
            }
        }
        return texts.toString();
    }

    /**
     * Appends only visible TextViews, one per line.
     */
    private static void texts(View root, StringBuilder into) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && v.isShown()) {
                into.append(((TextView) v).getText()).append('\n');
            }
        }
    }

    /** A message of the system group whose link (jump_type 1) opens a web page. */
    private static MessageNewBean linkMessage(String title, String url) {
        // The message is built from JSON with group 1, jump_type 1 and the URL as jump_str, so it
        // takes the same parsing as server messages.
        return new Gson().fromJson("{\"msg_type\":0,\"msg_group_id\":1,\"title\":\"" + title + "\",\"content\":\"\",\"time\":\"\","
                + "\"jump_type\":\"1\",\"jump_str\":\"" + url + "\",\"no_read_count\":\"0\"}", MessageNewBean.class);
    }

    /** The page of {@code view} calls {@code method} of the app's bridge with {@code json}, as its script does. */
    private static void ask(WebView view, String method, String json) throws ReflectiveOperationException {
        // The bridge is the object registered on the view as smyBridge; its method is found by
        // name with one String parameter.
        Object bridge = shadowOf(view).getJavascriptInterface("smyBridge");
        Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
        // Lets the bridge's answer load into the view before the caller reads it.
        AppFlow.idle();
    }

    /** The access token of the bridge's last answer to the page (its callback with the JSON). */
    private static String tokenAnswered(WebView view) {
        // The answer is the URL last loaded, such as javascript:token('{...}'), and the JSON is
        // cut from between the first (' and the last ').
        String answer = shadowOf(view).getLastLoadedUrl();
        return new Gson().fromJson(answer.substring(answer.indexOf("('") + 2, answer.lastIndexOf("')")), AccessTokenBean.class).getAccess_token();
    }

    /** The list row that shows {@code text}. */
    private static View row(Activity activity, String text) {
        // Returns the list row of the first TextView whose whole text equals the given text, or
        // fails the test if none does.
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                // Climbs from the text view until its parent is a RecyclerView, so the view
                // returned is the row itself.
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
