/*
 * Drives the hospital and doctor screens under Robolectric against a StubServer that each test
 * starts before it runs and stops after. Most tests reach the screens through ScreenHost: they
 * launch the app, tap the first VIP login button, then tap the hospital named 北京中医医院. Other tests
 * open one activity straight from an Intent built by start. Tests then read host.screen(), a text
 * dump in which view id names appear in brackets and toasts are marked "(toast)". Assertions check
 * both which activity is on top and what the dump holds, so a test fails if navigation lands on
 * the wrong screen even when the text matches.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseui.ui.ImagePreviewActivity;
import com.health.healthGuest.activity.doctor.DoctorHomeActivity;
import com.health.healthGuest.activity.doctor.DoctorListActivity;
import com.health.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.health.healthGuest.activity.hospital.HospitalHomeActivity;
import com.health.healthGuest.activity.hospital.HospitalIntroductionActivity;
import com.health.healthGuest.activity.hospital.HospitalListAct;
import com.health.healthGuest.activity.hospital.HospitalPicsActivity;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.entity.PicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import cn.jzvd.JzvdStd;
import stub.ScreenHost;
import stub.StubServer;

/** Hospital lists, hospital home and its parts, events, doctor list and doctor pages. */
@RunWith(RobolectricTestRunner.class)
public class HospitalDoctorTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Common path into a hospital's home: launch, the first VIP login button, then the list row
     * showing 北京中医医院. Callers keep tapping from the host this returns.
     */
    private ScreenHost hospitalHome() {
        return new ScreenHost(server).launch().tap("vip_login_button1").tap("北京中医医院");
    }

    /**
     * Builds an Intent for one screen with one extra. An Integer is unboxed so that the int
     * overload of putExtra is chosen and a screen reading an int extra finds it. Any other value
     * is cast to String, so passing another type throws ClassCastException.
     */
    private ScreenHost start(Class<?> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else {
            intent.putExtra(key, (String) value);
        }
        return new ScreenHost(server).start(intent);
    }

    @Test
    public void vipUnitsListTheHospitalsAndFilterThemByLevel() {
        ScreenHost host = new ScreenHost(server).launch().tap("vip_login_button1");
        String screen = host.screen();
        assertTrue(screen, screen.contains("北京中医医院") && screen.contains("广东省中医院") && screen.contains("润康中医馆"));
        // tv_screen opens the level filter. Choosing 中医馆 must show the choice in tv_screen and
        // drop the two hospitals of other levels.
        host.tap("tv_screen").tap("中医馆");
        screen = host.screen();
        assertTrue(screen, screen.contains("润康中医馆") && screen.contains("中医馆 [tv_screen]"));
        assertFalse(screen, screen.contains("北京中医医院") || screen.contains("广东省中医院"));
    }

    @Test
    public void hospitalListActIsTitledWithTheTypeItLists() {
        // Only the hospital of the given type is listed. The type is the title, followed by a
        // newline in the dump, and there is no level filter.
        String screen = start(HospitalListAct.class, "type", Cons.hospital_cm).screen();
        assertTrue(screen, screen.contains("中医院\n") && screen.contains("广东省中医院"));
        assertFalse(screen, screen.contains("北京中医医院") || screen.contains("[tv_screen]"));
    }

    @Test
    public void hospitalHomeShowsItsDoctorsIntroductionAndPictures() {
        ScreenHost host = hospitalHome();
        String screen = host.screen();
        assertTrue(screen, screen.contains("地址：北京市东城区美术馆后街23号") && screen.contains("王建国") && screen.contains("李秀兰"));
        host.tap("tv_introduction");
        screen = host.screen();
        assertTrue(host.top() instanceof HospitalIntroductionActivity);
        assertTrue(screen, screen.contains("周一至周日 08:00-17:00") && screen.contains("以中医为主的综合性医院"));
        // back returns to the hospital home before the picture grid opens. Tapping iv_image opens
        // the preview with the whole URL list, three here, the first being the first environment
        // picture.
        host.back().tap("tv_pics").tap("iv_image");
        assertTrue(host.top() instanceof ImagePreviewActivity);
        List<String> urls = host.top().getIntent().getStringArrayListExtra("urls");
        assertEquals(3, urls.size());
        assertTrue(urls.get(0), urls.get(0).endsWith("/img/org-1-env1.png"));
    }

    /** A later reply of pictures joins the grid, whether the grid is in front or paused behind the preview. */
    @Test
    public void picturesOfALaterReplyJoinTheGrid() {
        ScreenHost host = hospitalHome().tap("tv_pics");
        HospitalPicsActivity pics = (HospitalPicsActivity) host.top();
        RecyclerView grid = (RecyclerView) host.find("recycler_view", false);
        int shown = grid.getAdapter().getItemCount();
        PicBean more = new PicBean();
        more.setUrl(server.baseUrl() + "img/org-1-env1.png");
        // The reply callback is called directly, as if another page of pictures had arrived, with
        // one extra picture and null as its second argument.
        pics.getHospitalPicsListSuccess(Collections.singletonList(more), null);
        host.settle();
        assertEquals(shown + 1, grid.getAdapter().getItemCount());
        // Opening the preview leaves the grid paused behind it. The second reply arrives while it
        // is paused, and the count is read only after back brings the grid to the front, expecting
        // both added pictures (shown + 2).
        host.tap("iv_image");
        pics.getHospitalPicsListSuccess(Collections.singletonList(more), null);
        host.back();
        assertEquals(shown + 2, grid.getAdapter().getItemCount());
    }

    @Test
    public void hospitalEventsListAndOpenOneEvent() {
        ScreenHost host = hospitalHome().tap("tv_events");
        String screen = host.screen();
        assertTrue(screen, screen.contains("北京中医医院开展义诊活动") && screen.contains("冬病夏治三伏贴开始预约"));
        // Tapping an event title opens its detail. The date shows as text, but the body goes to
        // the WebView through loadDataWithBaseURL, so the body is checked on the Robolectric
        // shadow rather than in the dump.
        host.tap("冬病夏治三伏贴开始预约");
        assertTrue(host.top() instanceof HospitalEventDesActivity);
        assertTrue(host.screen().contains("2024-06-20"));
        WebView webView = host.top().findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("三伏贴服务于入伏当日开始"));
    }

    @Test
    public void doctorListFiltersByDepartmentAndOpensTheDoctor() {
        // Here screen is the department filter of the doctor list, whose departments show as
        // tv_name rows. Picking 脾胃病科 keeps 李秀兰 and drops 王建国.
        ScreenHost host = hospitalHome().tap("tv_doctors").tap("screen");
        assertTrue(host.screen().contains("针灸科 [tv_name]"));
        host.tap("脾胃病科");
        String screen = host.screen();
        assertTrue(screen, screen.contains("李秀兰") && !screen.contains("王建国"));
        host.tap("李秀兰");
        assertTrue(host.top() instanceof DoctorHomeActivity);
        assertTrue(host.screen().contains("擅长中药调理脾胃病"));
    }

    @Test
    public void doctorHomeShowsDataHonoursAndPlaysALive() {
        ScreenHost host = hospitalHome().tap("王建国");
        String screen = host.screen();
        assertTrue(screen, screen.contains("预约 532") && screen.contains("从医三十年") && screen.contains("颈椎病的针灸治疗"));
        // iv_image opens the honours preview with two URLs. back then taps the live titled 针灸与养生,
        // which must make the JzvdStd player visible with that title and move it off STATE_NORMAL.
        host.tap("iv_image");
        List<String> urls = host.top().getIntent().getStringArrayListExtra("urls");
        assertTrue(urls.toString(), urls.size() == 2 && urls.get(1).endsWith("/img/doc-1001-h2.png"));
        host.back().tap("针灸与养生");
        JzvdStd player = host.top().findViewById(R.id.jzvd_std);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("针灸与养生", player.titleTextView.getText().toString());
        assertTrue(player.state != JzvdStd.STATE_NORMAL);
    }

    @Test
    public void searchesThatFindNothingEmptyTheLists() {
        // A keyword with no match must clear the hospital list rather than keep the old rows. The
        // doctor list is checked the same way through its own search icon.
        ScreenHost host = new ScreenHost(server).launch().tap("vip_login_button1")
                .type("et_search", "协和").tap("tv_search");
        assertFalse(host.screen().contains("北京中医医院"));
        host = start(DoctorListActivity.class, "id", "1").type("et_search", "张").tap("iv_search_icon");
        String screen = host.screen();
        assertFalse(screen, screen.contains("王建国") || screen.contains("李秀兰"));
    }

    @Test
    public void emptyIdsAreRefused() {
        // With an empty id each screen ends at once, so top() is expected to be null. The hospital
        // home also shows a toast.
        ScreenHost host = start(HospitalHomeActivity.class, "id", "");
        assertNull(host.top());
        assertTrue(host.screen().contains("(toast) 医院id为空"));
        assertNull(start(DoctorHomeActivity.class, "id", "").top());
        assertNull(start(HospitalEventDesActivity.class, "id", "").top());
    }

    @Test
    public void unknownIdsShowTheServersMessage() {
        // For ids the stub server doesn't know, its error message appears as a toast.
        assertTrue(start(DoctorHomeActivity.class, "id", "9999").screen().contains("(toast) 医生不存在"));
        assertTrue(start(HospitalHomeActivity.class, "id", "4").screen().contains("(toast) 医院不存在"));
    }
}
