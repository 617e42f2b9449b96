/*
 * Exercises the public screens under Robolectric against a StubServer started fresh for each test.
 * It covers home navigation, opening a course by login state, pull to refresh, paging, empty
 * lists, news tabs, documents, global search and image preview. Tests that need other data write a
 * changed copy of stubs/seed.json and start a server on it, either replacing the shared one with
 * reseed or running a second one alongside. The app is pointed at another server by storing its
 * address in preferences and calling App.initLocalConfigure.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.activity.ChineseMedicineDynamicActivity;
import com.health.healthGuest.activity.ChineseMedicineExpoListActivity;
import com.health.healthGuest.activity.DocumentDesActivity;
import com.health.healthGuest.activity.doctor.DoctorHomeActivity;
import com.health.healthGuest.activity.edu.CourseIntroductionActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.edu.EduTrainActivity;
import com.health.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.health.healthGuest.activity.hospital.HospitalHomeActivity;
import com.health.healthGuest.activity.org.InstituteHomeActivity;
import com.health.healthGuest.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import stub.ScreenHost;
import stub.StubServer;

/** Home, expo, news, documents, global search and image preview, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A server on a copy of the seed changed by change. */
    private static StubServer seeded(Consumer<JSONObject> change) throws Exception {
        // The seed is parsed, edited in place by change, and written to a temp file that the new
        // server loads; the caller must stop the returned server.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        change.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        return StubServer.start(0, file.toString());
    }

    private void reseed(Consumer<JSONObject> change) throws Exception {
        // The old server stops first, and the field then holds the new one so that @After stops
        // it.
        server.stop();
        server = seeded(change);
    }

    /**
     * Appends count copies of template to the seed array kind, setting an id and a name (title for
     * documents) on each copy. With count 7, name X and prefix "9", a non-Integer template id
     * gives ids "91" to "97" and names X1 to X7; an Integer template id gives 101 to 107 instead.
     */
    private static void addRows(JSONObject seed, String kind, JSONObject template, String idPrefix, String name, int count) {
        JSONArray rows = seed.getJSONArray(kind);
        for (int i = 1; i <= count; i++) {
            JSONObject row = (JSONObject) template.clone();
            // A null prefix with a non-Integer id would concatenate to "null1" and so on.
            row.put("id", template.get("id") instanceof Integer ? 100 + i : idPrefix + i);
            row.put(kind.equals("documents") ? "title" : "name", name + i);
            rows.add(row);
        }
    }

    private static String search(ScreenHost host, String key) {
        // Returns the screen dump taken after the search, including any results.
        host.type("et_search", key).tap("tv_search");
        return host.screen();
    }

    /** Drags down on a pull-to-refresh layout and lets go. */
    private static void pull(ScreenHost host, View layout) {
        long t = SystemClock.uptimeMillis();
        // Each row is an action and a y position: down at 10, moves to 40 and 400, then up at 400,
        // all at half the layout's width and with one timestamp.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (float[] step : steps) {
            MotionEvent e = MotionEvent.obtain(t, t, (int) step[0], layout.getWidth() / 2f, step[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the refresh request complete before the caller reads the screen.
        host.settle();
    }

    @Test
    public void homeOpensBannerExpoAndNewsScreens() {
        ScreenHost host = new ScreenHost(server).launch();
        // The banner image opens a document page.
        host.tap("iv_image");
        assertTrue(host.top() instanceof DocumentDesActivity);
        host.back().tap("岭南中药材展");
        assertTrue(host.screen(), host.top() instanceof DocumentDesActivity && host.screen().contains("岭南中药材展"));
        // The slash form names the more button inside tcm_exhibition, unlike the bare
        // tv_button_more used later, which opens training.
        host.back().tap("tcm_exhibition/tv_button_more");
        assertTrue(host.top() instanceof ChineseMedicineExpoListActivity);
        host.back().tap("中药配方颗粒标准发布");
        assertTrue(host.top() instanceof ChineseMedicineDynamicActivity);
        host.back().tap("tv_button_more");
        assertTrue(host.screen(), host.top() instanceof EduTrainActivity && host.screen().contains("适宜技术"));
    }

    @Test
    public void homeCourseOpensVideoWhenSignedUpElseIntroduction() {
        // A stored login makes the app start signed in.
        SharedPreferencesUtils.setStringValue(BaseApplication.getContext(), "userLoginBean",
                "{\"userid\":\"1\",\"phone\":\"13800000000\",\"real_name\":\"张明\"}");
        ScreenHost host = new ScreenHost(server).launch();
        // With the stored login, a course the user joined opens the video page and one not joined
        // opens the introduction.
        host.tap("名老中医经验传承");
        assertTrue(host.top() instanceof CourseVideoDetailActivity);
        host.back().tap("中医基础理论精讲");
        assertTrue(host.top() instanceof CourseIntroductionActivity);
    }

    @Test
    public void homeCourseAsksForLoginWhenLoggedOut() {
        ScreenHost host = new ScreenHost(server).launch();
        host.tap("名老中医经验传承");
        assertTrue(host.top() instanceof LoginActivity);
        // Logged out, the course tap goes to login with this toast.
        assertEquals("你还未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePullToRefreshShowsTheServersNewData() throws Exception {
        ScreenHost host = new ScreenHost(server).launch();
        // Starts a second server whose seventh document has a new title; the app is pointed at it
        // before the pull.
        StubServer updated = seeded(seed -> seed.getJSONArray("documents").getJSONObject(6).put("title", "最新中医药资讯"));
        try {
            SharedPreferencesUtils.setStringValue(BaseApplication.getContext(), "server_ip_address_port", updated.baseUrl());
            App.initLocalConfigure();
            // The home screen still shows the old data until the pull.
            assertFalse(host.screen().contains("最新中医药资讯"));
            pull(host, host.find("smart_refresh_layout", false));
            assertTrue(host.screen(), host.screen().contains("最新中医药资讯"));
        } finally {
            updated.stop();
        }
    }

    @Test
    public void expoListLoadsTheNextPageAtTheEnd() throws Exception {
        // Clones the fourth document nine times, so the last added row is not on the first load.
        reseed(seed -> addRows(seed, "documents", seed.getJSONArray("documents").getJSONObject(3), null, "展会", 9));
        ScreenHost host = new ScreenHost(server).launch().tap("tcm_exhibition/tv_button_more");
        assertFalse(host.screen().contains("展会9"));
        RecyclerView list = (RecyclerView) host.find("recycler_view", false);
        // Two scroll-and-settle rounds let the list request the next page at its end; afterwards
        // the adapter holds 12 rows.
        list.scrollBy(0, 20000);
        host.settle();
        list.scrollBy(0, 20000);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("展会9"));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyExpoAndNewsListsShowNoRows() throws Exception {
        // Keeps only documents with typeid 101, which leaves the expo and news lists with nothing
        // to show.
        reseed(seed -> seed.getJSONArray("documents").removeIf(d -> ((JSONObject) d).getIntValue("typeid") != 101));
        ScreenHost host = new ScreenHost(server).launch().tap("tcm_exhibition/tv_button_more");
        assertTrue(host.top() instanceof ChineseMedicineExpoListActivity);
        assertEquals(0, ((RecyclerView) host.find("recycler_view", false)).getAdapter().getItemCount());
        host.back().tap("ll_news_des");
        assertTrue(host.screen().contains("行业资讯"));
        assertEquals(0, ((RecyclerView) host.find("recycler_view", false)).getAdapter().getItemCount());
    }

    @Test
    public void newsTabsListTheirSubTypesDocuments() {
        ScreenHost host = new ScreenHost(server).launch().tap("ll_news_des");
        String screen = host.screen();
        assertTrue(screen, screen.contains("行业资讯") && screen.contains("中医药人才培养计划"));
        // The policy document belongs to another tab and appears only after switching to it.
        assertFalse(screen.contains("中医诊所备案管理办法"));
        host.tap("政策法规");
        assertTrue(host.screen(), host.screen().contains("中医诊所备案管理办法"));
        host.tap("中医诊所备案管理办法");
        assertTrue(host.top() instanceof DocumentDesActivity);
    }

    @Test
    public void documentShowsTitleAndBody() {
        ScreenHost host = new ScreenHost(server).launch().tap("第十届中医药博览会");
        assertTrue(host.screen().contains("第十届中医药博览会"));
        WebView web = host.top().findViewById(R.id.web_view);
        // The body is checked through the shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("博览会设中药材"));
    }

    @Test
    public void searchListsBothKindsAndOpensEachHome() {
        ScreenHost host = new ScreenHost(server).launch().tap("搜索医生、机构");
        String screen = search(host, "中医");
        // Only institutions match here, so no doctor heading (a line reading 医生) appears.
        assertTrue(screen, screen.contains("北京中医医院") && screen.contains("中医药研究院") && !screen.contains("医生\n"));
        host.tap("北京中医医院");
        assertTrue(host.top() instanceof HospitalHomeActivity);
        // The home screens receive the row's id as a String extra.
        assertEquals("1", host.top().getIntent().getStringExtra("id"));
        host.back().tap("中医药研究院");
        assertTrue(host.top() instanceof InstituteHomeActivity);
        assertEquals("6", host.top().getIntent().getStringExtra("id"));
        host.back();
        screen = search(host, "王");
        // For this key only doctors match, so the institution heading is absent.
        assertTrue(screen, screen.contains("医生\n") && !screen.contains("机构\n"));
        host.tap("王建国  主任医师");
        assertTrue(host.top() instanceof DoctorHomeActivity);
        assertEquals("1001", host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void searchViewMoreAppendsTheNextDoctors() throws Exception {
        // Seven extra doctors share the search key. The first result shows up to the fifth, and
        // tv_view_more1 appends the rest and then disappears.
        reseed(seed -> addRows(seed, "doctors", seed.getJSONArray("doctors").getJSONObject(0), "9", "张医生", 7));
        ScreenHost host = new ScreenHost(server).launch().tap("搜索医生、机构");
        String screen = search(host, "张医生");
        assertTrue(screen, screen.contains("张医生5") && !screen.contains("张医生6"));
        host.tap("tv_view_more1");
        screen = host.screen();
        assertTrue(screen, screen.contains("张医生7") && !screen.contains("tv_view_more1"));
    }

    @Test
    public void emptyKeyIsRefusedAndNoMatchShowsTheNoDataBlock() {
        ScreenHost host = new ScreenHost(server).launch().tap("搜索医生、机构");
        // A blank key is refused with a toast and no search runs, so the no-data block does not
        // appear.
        assertFalse(search(host, "  ").contains("暂无相关结果"));
        assertEquals("请输入医生或机构名称", ShadowToast.getTextOfLatestToast());
        assertTrue(search(host, "不存在").contains("暂无相关结果"));
    }

    @Test
    public void searchErrorShowsTheMessageNotTheKey() {
        ScreenHost host = new ScreenHost(server).launch().tap("搜索医生、机构");
        // Points the app at an address nothing listens on, so the search fails, and the toast must
        // carry an error text rather than the typed key.
        SharedPreferencesUtils.setStringValue(BaseApplication.getContext(), "server_ip_address_port", "http://127.0.0.1:1/");
        App.initLocalConfigure();
        search(host, "王");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast != null && !toast.isEmpty());
        assertNotEquals("王", toast);
    }

    @Test
    public void imagePreviewOpensAtTheTappedPictureAndSwipes() {
        ScreenHost host = new ScreenHost(server).launch().tap("搜索医生、机构");
        search(host, "同济");
        host.tap("同济堂药业");
        assertTrue(host.top() instanceof EnterpriseHomeActivity);
        RecyclerView album = host.top().findViewById(R.id.album_part).findViewById(R.id.recycler_view);
        // Taps the second album picture, so the preview must open at index 1 of the three.
        album.getChildAt(1).performClick();
        host.settle();
        Activity preview = host.top();
        assertTrue(preview instanceof ImagePreviewActivity);
        // The pager is the first child of the activity's content view.
        ViewPager pager = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.beginFakeDrag();
        // Dragging left by 60% of the width moves to the next page.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        host.settle();
        assertEquals(2, pager.getCurrentItem());
    }
}
