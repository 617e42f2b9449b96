/*
 * Drives the account features end to end under Robolectric. Each test gets a new StubServer and a
 * ScreenHost that starts the app from the launcher, then chains taps and typing by view id or
 * visible text. Checks read the rendered screen text, where toasts show as "(toast) ..." lines,
 * along with the activity on top and the intents sent outside the app. The server's stored data is
 * fetched over HTTP with call. The SMS code the stub accepts is fixed through a system property
 * for the server's life.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.health.healthGuest.activity.MainActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.order.GetCertPayOrderAct;
import com.health.healthGuest.activity.user.ImprovePersonalDataActivity;
import com.health.healthGuest.activity.user.LoginActivity;
import com.health.healthGuest.activity.user.MemberDataAct;
import com.health.healthGuest.activity.user.RegisterActivity;
import com.kw.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stub.ScreenHost;
import stub.StubServer;

/** Account screens through the app's own screens, from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Typed to pass verification; any other code, such as 111111, gets the code error.
     */
    private static final String CODE = "246810";
    private StubServer server;
    private ScreenHost host;

    @Before
    public void startServer() {
        // Set before the server starts and cleared only after it stops.
        System.setProperty("stub.smsCode", CODE);
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("stub.smsCode");
    }

    private ScreenHost launch() {
        // Kept in the field so assertShows reads the current test's host.
        host = new ScreenHost(server).launch();
        return host;
    }

    private ScreenHost login(String phone, String password) {
        // Login goes through the Mine tab's login entry, then submits with tv_btn.
        return launch().tap("nav_mine").tap("点击登录")
                .type("et_phone_number", phone).type("et_password", password).tap("tv_btn");
    }

    private void assertShows(String text) {
        // The whole screen dump is the failure message, so a failed check shows what was on
        // screen.
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }

    /** The server's envelope for a GET, or a form POST when fields (name, value...) are given. */
    private JSONObject call(String path, String... fields) throws IOException {
        // The path starts with a slash, which is dropped so it joins baseUrl without doubling one.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path.substring(1));
        if (fields.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            // fields are read as name, value pairs; an odd count throws
            // ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.post(form.build());
        }
        return JSON.parseObject(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    @Test
    public void logInShowsTheUserOnTheMineTabAndAWrongPasswordTheServersMessage() {
        login("13800000000", "654321");
        // The wrong password keeps the login screen up with the server's message; the right one
        // then reaches the main screen.
        assertTrue(host.top() instanceof LoginActivity);
        assertShows("(toast) 密码错误");
        host.type("et_password", "123456").tap("tv_btn");
        assertTrue(host.top() instanceof MainActivity);
        assertShows("张明");
    }

    @Test
    public void registerWithTheSmsCodeThenLogInWithTheNewAccount() {
        launch().tap("nav_mine").tap("点击登录").tap("tv_register")
                .type("et_phone_number", "13900000009").tap("tv_get_ver_code");
        assertShows("(toast) 验证码已发送");
        host.type("et_ver_code", "111111").type("et_password", "abcdef").type("et_confirm_password", "abcdef").tap("tv_btn");
        assertTrue(host.top() instanceof RegisterActivity);
        // A wrong code keeps the user on the register screen; the stub's code then completes
        // registration and returns to login.
        assertShows("(toast) 验证码错误");
        host.type("et_ver_code", CODE).tap("tv_btn");
        assertTrue(host.top() instanceof LoginActivity);
        host.type("et_phone_number", "13900000009").type("et_password", "abcdef").tap("tv_btn");
        assertTrue(host.top() instanceof MainActivity);
        // The new account has no name, so the placeholder is shown instead.
        assertShows("您还未设置用户名");
    }

    @Test
    public void resetPasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        launch().tap("nav_mine").tap("点击登录").tap("tv_forgot_password")
                .type("et_phone_number", "13800000001").tap("tv_get_ver_code")
                .type("et_ver_code", CODE).type("et_password", "654321").type("et_confirm_password", "654320").tap("tv_btn");
        // Mismatched passwords are refused with a toast before the confirmation is corrected.
        assertShows("(toast) 两次输入的密码不一致");
        host.type("et_confirm_password", "654321").tap("tv_btn");
        assertTrue(host.top() instanceof LoginActivity);
        host.type("et_phone_number", "13800000001").type("et_password", "654321").tap("tv_btn");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void memberDataSavesSexRegionNameAndAnAlbumAvatarAndTheMineTabShowsThem() throws Exception {
        login("13800000000", "123456").tap("编辑资料 >");
        assertShows("北京市 北京市 朝阳区");
        host.tap("iv_user_head").tap("tv_open_album");
        // outside() lists intents that left the app; the first must be the album picker.
        assertTrue(host.outside().toString(), host.outside().get(0).contains(Intent.ACTION_GET_CONTENT));
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Delivers the picker's result as if a PNG file had been chosen; settle then lets the
        // upload finish.
        shadowOf(host.top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        host.settle();
        host.tap("tv_gender").tap("女").tap("tv_area_name").tap("广东省").tap("深圳市").tap("南山区")
                .type("et_name", "张明明").tap("tv_btn");
        assertTrue(host.top() instanceof MainActivity);
        assertShows("张明明");
        JSONObject user = call("/member/getUserInfo/1").getJSONObject("data");
        // Choosing 女 is stored as sex 2 and the chosen district as area_code 440305, and the
        // avatar URL must point into the server's uploads.
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("440305", user.getString("area_code"));
        assertTrue(user.getString("headimgurl"), user.getString("headimgurl").contains("/upload/"));
    }

    @Test
    public void aCameraAvatarIsUploadedAndACancelledOneChangesNothing() throws Exception {
        // Granted up front so the camera option proceeds without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("13800000000", "123456").tap("编辑资料 >").tap("iv_user_head").tap("tv_open_camera");
        assertTrue(host.top() instanceof MemberDataAct);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(host.top()).receiveResult(camera, Activity.RESULT_CANCELED, null);
        host.tap("tv_btn");
        // After a cancelled capture and a save, the seeded avatar path is unchanged.
        assertTrue(call("/member/getUserInfo/1").getJSONObject("data").getString("headimgurl").endsWith("/img/avatar-1.png"));
        host.tap("编辑资料 >").tap("iv_user_head").tap("tv_open_camera");
        // The captured bitmap comes back in the "data" extra, as a thumbnail from the capture
        // intent does.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(host.top()).receiveResult(camera, Activity.RESULT_OK, photo);
        host.settle();
        host.tap("tv_btn");
        assertTrue(call("/member/getUserInfo/1").getJSONObject("data").getString("headimgurl").contains("/upload/"));
    }

    @Test
    public void improvedDataIsCheckedThenSavedAndTheSignUpGoesThrough() throws Exception {
        login("13800000001", "123456");
        // The same sign-up call returns status 101 while this user's profile is incomplete and 100
        // after the profile is saved.
        assertEquals(101, call("/train/applyJoin/1/2", "mode", "1").getIntValue("status"));
        // Opened directly with an intent; submitting the empty form keeps the screen and shows the
        // completeness toast.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ImprovePersonalDataActivity.class)).tap("tv_btn");
        assertTrue(host.top() instanceof ImprovePersonalDataActivity);
        assertShows("(toast) 请填写完整的个人资料");
        host.type("et_name", "李华").tap("tv_gender").tap("男").type("et_work_unit", "广州中医院").type("et_department", "内科")
                .tap("tv_area_name").tap("广东省").tap("广州市").tap("天河区").tap("tv_btn");
        assertTrue(host.top() instanceof MainActivity);
        assertShows("李华");
        assertEquals(100, call("/train/applyJoin/1/2", "mode", "1").getIntValue("status"));
    }

    @Test
    public void myCoursesListTheCoursesAndOpenOneAndItsCertificate() throws Exception {
        // Joins through the server before login so the list includes the joined course.
        call("/train/applyJoin/1/1", "mode", "1");
        login("13800000000", "123456").tap("我的课程");
        assertShows("中医基础理论精讲");
        assertShows("名老中医经验传承");
        host.tap("名老中医经验传承");
        assertTrue(host.top() instanceof CourseVideoDetailActivity);
        host.back().tap("tv_get_cert");
        assertTrue(host.top() instanceof GetCertPayOrderAct);
    }

    @Test
    public void myOrdersListTheOrdersAndAShippedOneShowsItsLogistics() throws Exception {
        call("/train/applyJoin/2/1", "mode", "1");
        login("13800000000", "123456").tap("我的订单");
        assertShows("针灸适宜技术");
        assertShows("名老中医经验传承");
        // Splitting on the label counts its occurrences, so exactly one order may offer logistics.
        assertEquals(1, host.screen().split("查看物流").length - 1);
        host.tap("查看物流");
        assertShows("快递单号：SF1234567890123");
    }

    @Test
    public void upgradeDownloadsTheNewerApkWithProgressAndHandsItToTheInstaller() {
        launch().tap("nav_mine").tap("设置").tap("检查更新");
        // The seeded server reports a newer version code.
        assertShows("发现新版本 v1.1.0");
        host.tap("立即更新");
        assertShows("下载完成");
        // The downloaded file is handed out with the APK MIME type.
        assertTrue(host.outside().toString(), host.outside().toString().contains("application/vnd.android.package-archive"));
    }

    @Test
    public void noUpgradeIsOfferedWhenTheServersVersionIsNotNewer() throws Exception {
        server.stop();
        File seed = File.createTempFile("seed", ".json");
        // Restarts the server on a copy of the seed with versioncode lowered from 3 to 2. The
        // replace matches only that exact spacing, and without a match the seed is unchanged.
        Files.write(seed.toPath(), new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)
                .replace("\"versioncode\": 3", "\"versioncode\": 2").getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, seed.getPath());
        launch().tap("nav_mine").tap("设置").tap("检查更新");
        assertShows("(toast) 已是最新版本");
        // No download or installer intent left the app.
        assertTrue(host.outside().isEmpty());
    }

    @Test
    public void logOutAsksFirstThenTheMineTabShowsLogInAgain() {
        // Cancelling the confirmation keeps the session, so going back still shows the user's
        // name.
        login("13800000000", "123456").tap("设置").tap("退出登录").tap("tv_cancel");
        host.back();
        assertShows("张明");
        host.tap("设置").tap("退出登录").tap("tv_confirm");
        assertTrue(host.top() instanceof MainActivity);
        host.tap("nav_mine");
        assertShows("点击登录");
        assertFalse(host.screen().contains("张明"));
        // Sending bus event 111 after logout must not bring the signed-in view back.
        RxBus.getInstance().send(new RxBusUpdateEvent<>(111));
        host.settle();
        assertShows("点击登录");
    }
}
