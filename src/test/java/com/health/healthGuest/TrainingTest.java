/*
 * Walks the training flows under Robolectric with native graphics against a StubServer: course
 * lists by type, sign-up and payment, video study with sign-in, exams and the certificate order. A
 * user counts as logged in once login writes a userLoginBean to shared preferences. The helper
 * call talks to the server over HTTP, either to set up state such as applyJoin or to read back
 * what the app stored, such as orders, progress and sign-in counts. Video tests register media
 * info for the video URL and capture each new ShadowMediaPlayer through a create listener, so
 * playTo can finish preparation and advance time on the main looper.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.activity.MainActivity;
import com.health.healthGuest.activity.edu.CourseExamActivity;
import com.health.healthGuest.activity.edu.CourseIntroductionActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.edu.EduTrainActivity;
import com.health.healthGuest.activity.edu.TeacherInheritTrainAct;
import com.health.healthGuest.activity.order.GetCertPayOrderAct;
import com.health.healthGuest.activity.order.PayActivity;
import com.health.healthGuest.activity.user.ImprovePersonalDataActivity;
import com.health.healthGuest.activity.user.LoginActivity;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CourseVideoBean;
import com.health.healthGuest.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stub.ScreenHost;
import stub.StubServer;

/** Training: course lists, sign-up and pay, video study with sign-in, exam, result, certificate order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingTest {

    private StubServer server;
    // the latest player the app made
    private ShadowMediaPlayer mediaPlayer;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void login(String userId) {
        // The stored JSON carries only userid. In these tests user 1 can sign up, while user 2's
        // personal data is incomplete.
        SharedPreferencesUtils.setStringValue(BaseApplication.getContext(), "userLoginBean", "{\"userid\":\"" + userId + "\"}");
    }

    /**
     * Sends one request to the stub server and returns the data member of the JSON reply, so
     * callers cast it: a JSONArray for lists, a JSONObject for one item. POST always sends the
     * form body mode=1.
     */
    private Object call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write("mode=1".getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("data");
        }
    }

    private JSONArray orders() throws Exception {
        // The orders as the server holds them; tests read element 0, the order just made.
        return (JSONArray) call("GET", "person/getCreditOrder/1/1/10");
    }

    /** Ends the preparing of the video (which waits for the test, see below) and plays it up to ms. */
    private Jzvd playTo(ScreenHost host, long ms) {
        Jzvd player = (Jzvd) host.find("jzvd_std", false);
        // Media info was added with a preparation delay of -1, so the player stays preparing until
        // this fires its prepared listener.
        mediaPlayer.invokePreparedListener();
        shadowOf(Looper.getMainLooper()).idle(); // the seek to the resumed position
        // Advances the main looper by what is left to reach ms from the current position. After a
        // resume at 60 s, a call with 120300 runs 60.3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - player.getCurrentPositionWhenPlaying()));
        return player;
    }

    @Test
    public void trainTabListsCoursesByTypeAndALoggedOutTapKeepsTheMainScreen() {
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train");
        assertTrue(host.screen().contains("中医基础理论精讲"));
        host.tap("适宜技术");
        String screen = host.screen();
        assertTrue(screen, screen.contains("针灸适宜技术") && screen.contains("推拿手法实训"));
        // The main screen is kept so the test can check it is not finishing after the logged-out
        // tap opens LoginActivity.
        Object main = host.top();
        host.tap("针灸适宜技术");
        assertTrue(host.top() instanceof LoginActivity);
        assertFalse(((MainActivity) main).isFinishing());
    }

    @Test
    public void teacherInheritAndContinuingEducationScreensListTheirCourses() {
        ScreenHost host = new ScreenHost(server).launch().tap("vip_login_button3");
        assertTrue(host.top() instanceof TeacherInheritTrainAct);
        String screen = host.screen();
        assertTrue(screen, screen.contains("名老中医经验传承") && !screen.contains("中医基础理论精讲"));
        host.start(new Intent(host.top(), EduTrainActivity.class));
        assertTrue(host.screen().contains("继续教育"));
        host.tap("师承培训");
        assertTrue(host.screen().contains("名老中医经验传承"));
        host.top().recreate(); // as on a rotation: the fragment manager makes the pages anew
        host.settle();
        assertTrue(host.screen().contains("名老中医经验传承"));
        // tv_back leaves the continuing-education screen and returns to the teacher-inherit screen
        // below it.
        host.tap("tv_back");
        assertTrue(host.top() instanceof TeacherInheritTrainAct);
    }

    @Test
    public void aPaidCourseAsksWeChatAndStaysUnpaidThenHearsThePayResult() throws Exception {
        login("1");
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train").tap("适宜技术").tap("针灸适宜技术");
        // The course costs ¥98.00. Tapping 立即购买 makes an order with status 0 whose number starts
        // with C, and the introduction stays on top.
        assertTrue(host.screen().contains("¥98.00"));
        host.tap("立即购买");
        assertTrue(host.top() instanceof CourseIntroductionActivity);
        assertTrue(host.screen().contains("(toast) 未能调起微信支付，订单未支付"));
        JSONObject order = orders().getJSONObject(0);
        assertEquals(0, order.getIntValue("status"));
        assertTrue(order.getString("orderNo").startsWith("C"));

        // WeChat's answer: cancelled, then paid (bus 112); the server still has the order unpaid
        host.start(new Intent(host.top(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // errCode -2 is the WeChat SDK's user-cancel code and 0 its success code. Each reply is
        // given to a freshly started WXPayEntryActivity on top.
        resp.errCode = -2;
        ((WXPayEntryActivity) host.top()).onResp(resp);
        host.settle();
        assertTrue(host.screen().contains("(toast) 您已取消付款!"));
        host.start(new Intent(host.top(), WXPayEntryActivity.class));
        resp.errCode = 0;
        ((WXPayEntryActivity) host.top()).onResp(resp);
        host.settle();
        assertTrue(host.top() instanceof CourseIntroductionActivity);
        assertTrue(host.screen().contains("(toast) 支付成功"));
        assertEquals(0, orders().getJSONObject(0).getIntValue("status"));
    }

    @Test
    public void incompleteDataOpensImprovePersonalData() {
        login("2");
        // User 2's data is incomplete, so signing up for this free course sends them to
        // ImprovePersonalDataActivity with a toast.
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train").tap("中医基础理论精讲").tap("立即报名");
        assertTrue(host.top() instanceof ImprovePersonalDataActivity);
        assertTrue(host.screen().contains("(toast) 请先完善个人资料"));
    }

    @Test
    public void anotherSignUpErrorShowsTheServersMessage() {
        login("1");
        ScreenHost host = new ScreenHost(server).launch();
        // A bean holding only id 3 is enough to open the introduction of a course user 1 has
        // already joined. The server's refusal appears as a toast.
        CourseInfoBean signedUp = new CourseInfoBean();
        signedUp.setId(3);
        host.start(new Intent(host.top(), CourseIntroductionActivity.class).putExtra("bean", signedUp));
        host.tap("立即报名");
        assertTrue(host.top() instanceof CourseIntroductionActivity);
        assertTrue(host.screen().contains("(toast) 您已报名该课程"));
    }

    @Test
    public void videoStudyResumesUploadsProgressSignsInAndEndsInTheCertificateOrder() throws Exception {
        login("1");
        // a 200 s video that stays preparing until playTo, so it plays only where the test says
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "video/31.mp4"),
                new ShadowMediaPlayer.MediaInfo(200_000, -1));
        // Every player the app creates replaces mediaPlayer, so playTo drives the latest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = shadow);
        ScreenHost host = new ScreenHost(server).launch().tap("vip_login_button3").tap("名老中医经验传承");
        assertTrue(host.top() instanceof CourseVideoDetailActivity);
        host.tap("目录");
        assertTrue(host.screen().contains("临证经验谈"));
        assertEquals(Jzvd.STATE_PLAYING, playTo(host, 60_000).state);
        host.back(); // leaving pauses and uploads 60 s
        JSONObject course = ((JSONArray) call("GET", "person/getMyTrainList/1/1/10")).getJSONObject(0);
        // A progress of 30 is the 60 s played, out of 200 s, as a percentage.
        assertEquals(30, course.getIntValue("progress"));

        host.tap("名老中医经验传承");
        // Reopening resumes at the uploaded 60 s: the player is set to seek there before it plays.
        assertEquals(60_000, ((Jzvd) host.find("jzvd_std", false)).seekToInAdvance);
        // Playing to 120.3 s passes the video's sign-in time. After the real-time wait, the main
        // looper is idled so the prompt queued from the timer can appear.
        playTo(host, 120_300);
        Thread.sleep(1500); // the sign-in check runs on a timer thread
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.screen().contains("各位同学开始签到了"));
        // The server records the sign-in as successSigninCount 1 on the first video of that list.
        host.tap("tv_sign");
        JSONObject video = ((JSONArray) call("GET", "train/getTrainVideoList/3/1")).getJSONObject(0);
        assertEquals(1, video.getIntValue("successSigninCount"));

        // Another 90 s runs past the 200 s end, so the player reaches STATE_AUTO_COMPLETE. The
        // move to GetCertPayOrderAct shows only after a real-time sleep and settle, and the stored
        // progress then reads 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, ((Jzvd) host.find("jzvd_std", false)).state);
        Thread.sleep(1000);
        host.settle();
        assertTrue(host.top() instanceof GetCertPayOrderAct);
        course = ((JSONArray) call("GET", "person/getMyTrainList/1/1/10")).getJSONObject(0);
        assertEquals(100, course.getIntValue("progress"));
    }

    @Test
    public void aVideoWithoutSignInPointsStillEndsInTheCertificateOrder() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        // Index 4 of videos is video 31. With signintime 0 it has no sign-in point, and it must
        // still end in the certificate order.
        seed.getJSONArray("videos").getJSONObject(4).put("signintime", 0); // video 31
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = StubServer.start(0, file.toString());
        login("1");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "video/31.mp4"),
                new ShadowMediaPlayer.MediaInfo(200_000, -1));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = shadow);
        ScreenHost host = new ScreenHost(server).launch().tap("vip_login_button3").tap("名老中医经验传承");
        // Plays only 1 s, then lets 200 s of looper time pass so the video runs to its end with no
        // sign-in.
        playTo(host, 1000);
        Thread.sleep(1500); // the sign-in check runs on the timer thread, which also uploads the end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        Thread.sleep(1000);
        host.settle();
        assertTrue(host.top() instanceof GetCertPayOrderAct);
    }

    /** The path reply of a video that is no longer the chosen one (it came late) changes nothing. */
    @Test
    public void aLatePathReplyOfAnotherVideoLeavesThePlayerOnTheChosenOne() throws Exception {
        login("1");
        // Joins user 1 to course 1, so tapping the course opens CourseVideoDetailActivity on its
        // first video, 11.
        call("POST", "train/applyJoin/1/1");
        for (String video : new String[]{"11", "12"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "video/" + video + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(300_000, -1));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = shadow);
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train").tap("中医基础理论精讲");
        // Video 12's path is fetched from the server and handed to the activity as a reply, with
        // true as the second argument. The player must still have video 11 as its source.
        CourseVideoBean other = ((JSONObject) call("GET", "train/getplayPath/12/1")).toJavaObject(CourseVideoBean.class);
        ((CourseVideoDetailActivity) host.top()).getVideoPathSuccess(other, true);
        host.settle();
        assertEquals(DataSource.toDataSource(server.baseUrl() + "video/11.mp4"), mediaPlayer.getDataSource());
    }

    @Test
    public void aWrongAnswerFailsAndOffersARetest() {
        login("1");
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train").tap("中医基础理论精讲");
        assertTrue(host.screen().contains("免费"));
        host.tap("立即报名").tap("目录").tap("中医基础理论精讲考试试题");
        assertTrue(host.top() instanceof CourseExamActivity);
        // These three choices include a wrong answer, so the result is a fail that offers 再次测试,
        // which reopens the exam at question 1.
        host.tap("A. 金").tap("B. 疏泄").tap("D. 生克乘侮").tap("tv_commit");
        String screen = host.screen();
        assertTrue(screen, screen.contains("很遗憾") && screen.contains("再次测试"));
        host.tap("再次测试");
        assertTrue(host.top() instanceof CourseExamActivity);
        assertTrue(host.screen().contains("1、五行中，木生什么？"));
    }

    @Test
    public void aPassedExamOrdersTheCertificateWhichStaysUnpaid() throws Exception {
        login("1");
        // Joining first lets the course open on its catalogue, which holds the exam.
        call("POST", "train/applyJoin/1/1");
        ScreenHost host = new ScreenHost(server).launch().tap("nav_train").tap("中医基础理论精讲")
                .tap("目录").tap("中医基础理论精讲考试试题")
                .tap("B. 火").tap("A. 运化").tap("D. 生克乘侮").tap("tv_commit");
        assertTrue(host.screen().contains("恭喜您，通过测试！"));
        // 领取学分 opens the order form filled from user 1's data. The exam's 2 credits come to
        // ¥20.00.
        host.tap("领取学分");
        String screen = host.screen();
        assertTrue(screen, screen.contains("{et_receiver_tel_number} 13800000000") && screen.contains("{et_receiver_name} 张明"));
        assertTrue(screen, screen.contains("学分：2分") && screen.contains("合计：¥20.00"));
        // Submitting without a region is refused with a toast. The region picked level by level
        // plus the detail is stored as one address joined by spaces.
        host.tap("提交订单");
        assertTrue(host.screen().contains("(toast) 请选择所在地区"));
        host.tap("tv_receive_address_area").tap("广东省").tap("深圳市").tap("南山区")
                .type("et_receive_address_detail", "科技园1号").tap("提交订单");
        assertTrue(host.top() instanceof GetCertPayOrderAct);
        assertTrue(host.screen().contains("(toast) 未能调起微信支付，订单未支付"));
        JSONObject order = orders().getJSONObject(0);
        assertEquals(0, order.getIntValue("status"));
        assertEquals("广东省 深圳市 南山区 科技园1号", order.getString("address"));
    }

    @Test
    public void payPageGoesBackInItsHistoryBeforeClosing() {
        ScreenHost host = new ScreenHost(server).launch();
        // The pay page loads payUrl itself and never allows mixed content.
        host.start(new Intent(host.top(), PayActivity.class).putExtra("payUrl", server.baseUrl() + "pay/1"));
        WebView webView = host.top().findViewById(R.id.web_view);
        assertEquals(server.baseUrl() + "pay/1", shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // back goes back in the WebView's history while it can, keeping PayActivity on top. Only
        // when it can't does back close the page and return to MainActivity.
        shadowOf(webView).setCanGoBack(true);
        host.back();
        assertTrue(host.top() instanceof PayActivity);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        host.back();
        assertTrue(host.top() instanceof MainActivity);
    }
}
