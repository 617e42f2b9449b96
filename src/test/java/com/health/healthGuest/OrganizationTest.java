/*
 * Exercises the enterprise, VIP unit and institute screens under Robolectric with native graphics,
 * reaching them from the launcher through ScreenHost against a StubServer. Each test keeps its
 * host in a field so the helpers tap, enterpriseTab, rows and scrollToEnd can work on it, and it
 * must assign host before calling them. When a test needs more rows than the seed holds, seedMore
 * restarts the server on an enlarged copy of stubs/seed.json, which is how paging past the first
 * ten rows is checked. Row counts come from the adapter of the view whose id is recycler_view.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.ui.ImagePreviewActivity;
import com.health.healthGuest.activity.enterprise.EnterPriseListAct;
import com.health.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.health.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.health.healthGuest.activity.org.InstituteHomeActivity;
import com.health.healthGuest.activity.org.OrganizationPicsAct;
import com.health.healthGuest.activity.org.OrganizationProductionDesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import stub.ScreenHost;
import stub.StubServer;

/** Enterprise, VIP unit and institute screens, from the launcher against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrganizationTest {

    private StubServer server;
    /**
     * Assigned at the start of each test; the helpers below dereference it.
     */
    private ScreenHost host;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Restarts the server on the seed plus count generated rows of one list (%d = 1..count). */
    private void seedMore(String list, int count, String row) throws Exception {
        // Reads the seed relative to the working directory and appends count rows built from the
        // template. Both %d get i, so with the products template and i = 3 the row has id 93 and
        // name 样品3.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        for (int i = 1; i <= count; i++) {
            seed.getJSONArray(list).add(JSON.parseObject(String.format(row, i, i)));
        }
        // The new seed is written to a temp file, and the running server is stopped before a new
        // one starts on it. Any ScreenHost must therefore be built after this call so it uses the
        // new server.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = StubServer.start(0, file.toString());
    }

    /**
     * Taps each target in order, then returns the dump of the screen reached last.
     */
    private String tap(String... what) {
        for (String w : what) {
            host.tap(w);
        }
        return host.screen();
    }

    /** The enterprise tab of 会员单位; a pager's smooth scroll only ends on a draw, so it is ended here. */
    private String enterpriseTab() {
        tap("vip_login_button1", "企业");
        host.find("content_viewpager", false).computeScroll();
        host.settle();
        return host.screen();
    }

    private int rows() {
        // Counts adapter items, not laid-out children, so rows that are off screen are included.
        return ((RecyclerView) host.find("recycler_view", false)).getAdapter().getItemCount();
    }

    private int scrollToEnd() {
        ((RecyclerView) host.find("recycler_view", false)).scrollBy(0, 10000);
        host.settle();
        return rows();
    }

    @Test
    public void vipUnitsShowBothTabsAndTheEnterprisesAKeywordFilters() {
        host = new ScreenHost(server).launch();
        String screen = enterpriseTab();
        assertTrue(screen, screen.contains("医疗机构") && screen.contains("同济堂药业") && screen.contains("本草园生物科技"));
        // The keyword 本草 keeps only the enterprise whose name contains it.
        host.type("et_search", "本草");
        screen = tap("tv_search");
        assertTrue(screen, screen.contains("本草园生物科技") && !screen.contains("同济堂药业"));
        screen = tap("本草园生物科技");
        assertTrue(host.top() instanceof EnterpriseHomeActivity);
        assertTrue(screen, screen.contains("地点：北京市朝阳区望京街10号"));
    }

    @Test
    public void anEnterpriseSearchThatFindsNothingEmptiesTheList() {
        host = new ScreenHost(server).launch();
        enterpriseTab();
        host.type("et_search", "不存在");
        String screen = tap("tv_search");
        assertFalse(screen, screen.contains("同济堂药业") || screen.contains("本草园生物科技"));
    }

    @Test
    public void theEnterpriseListScreenHostsTheSameList() {
        host = new ScreenHost(server).launch();
        host.start(new Intent(RuntimeEnvironment.getApplication(), EnterPriseListAct.class));
        String screen = host.screen();
        assertTrue(screen, screen.contains("中医药") && screen.contains("同济堂药业"));
    }

    @Test
    public void enterpriseHomeShowsInfoIntroAlbumAndFirstFiveProducts() {
        host = new ScreenHost(server).launch();
        enterpriseTab();
        // Only the first five products are listed, so 复方丹参滴丸 is absent and a view-all link
        // appears. Tapping 展开全部 must turn it into 收起.
        String screen = tap("同济堂药业");
        assertTrue(screen, screen.contains("地点：广州市天河区中山大道89号") && screen.contains("电话：020-38001234"));
        assertTrue(screen, screen.contains("GMP认证") && screen.contains("银翘解毒片") && !screen.contains("复方丹参滴丸"));
        assertTrue(screen, screen.contains("查看全部产品"));
        assertTrue(tap("展开全部").contains("收起"));
        // tv_call must hand a DIAL intent to another app, recorded by host.outside(), rather than
        // open a screen of this app.
        tap("tv_call");
        assertTrue(host.outside().toString(), host.outside().get(0).contains("DIAL"));
        // The album part shows three pictures, and clicking the second one opens the preview.
        assertEquals(3, ((RecyclerView) host.find("album_part", false).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        ((RecyclerView) host.find("album_part", false).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        host.settle();
        assertTrue(host.top() instanceof ImagePreviewActivity);
    }

    @Test
    public void theCallButtonOfAnEnterpriseWhoseDetailFailedDoesNothing() {
        host = new ScreenHost(server).launch();
        // With an id the server doesn't know, the detail fails. tv_call must then start nothing
        // outside and leave the page on top.
        host.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseHomeActivity.class).putExtra("id", "999"));
        tap("tv_call");
        assertTrue(host.top() instanceof EnterpriseHomeActivity);
        assertTrue(host.outside().isEmpty());
    }

    @Test
    public void anEnterpriseWithFewProductsHasNoViewAll() {
        host = new ScreenHost(server).launch();
        enterpriseTab();
        String screen = tap("本草园生物科技");
        // An enterprise with few products ends its list with 暂无更多 and shows no view-all link.
        assertTrue(screen, screen.contains("丹参提取物") && screen.contains("暂无更多") && !screen.contains("查看全部产品"));
    }

    @Test
    public void allProductsPageAndOpenTheirDetail() throws Exception {
        // Six extra products of organisation 4 make the all-products list long enough to page: 10
        // rows at first, then 12 after scrolling to the end.
        seedMore("products", 6, "{\"id\":\"9%d\",\"orgid\":\"4\",\"name\":\"样品%d\",\"description\":\"d\",\"litpic\":\"\",\"content\":\"c\"}");
        host = new ScreenHost(server).launch();
        enterpriseTab();
        String screen = tap("同济堂药业", "查看全部产品");
        assertTrue(screen, screen.contains("全部产品") && screen.contains("六味地黄丸"));
        assertEquals(10, rows());
        assertEquals(12, scrollToEnd());
        // After back, 查看全部产品 is tapped again to reopen the list and open a product's detail, whose
        // body is loaded into the WebView.
        host.back();
        screen = tap("查看全部产品", "银翘解毒片");
        assertTrue(host.top() instanceof OrganizationProductionDesActivity);
        assertTrue(screen, screen.contains("银翘解毒片"));
        WebView web = host.top().findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用于风热感冒"));
    }

    @Test
    public void theEnterpriseAlbumIsAGridThatOpensThePreview() {
        host = new ScreenHost(server).launch();
        enterpriseTab();
        String screen = tap("同济堂药业", "tv_button_all");
        assertTrue(host.top() instanceof OrganizationPicsAct);
        assertTrue(screen, screen.contains("企业相册"));
        assertEquals(3, rows());
        ((RecyclerView) host.find("recycler_view", false)).getChildAt(2).performClick();
        host.settle();
        assertTrue(host.top() instanceof ImagePreviewActivity);
        assertEquals(2, host.top().getIntent().getIntExtra("position", -1));
    }

    @Test
    public void anEmptyAlbumSaysSoAndCloses() {
        host = new ScreenHost(server).launch();
        // An empty albums list with type 1 must toast 相册为空 and finish the screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), OrganizationPicsAct.class)
                .putExtra("albums", new ArrayList<String>()).putExtra("type", 1));
        assertEquals("相册为空", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top() instanceof OrganizationPicsAct);
    }

    @Test
    public void instituteListFromTheHomeFiltersByKeyword() {
        host = new ScreenHost(server).launch();
        // vip_login_button2 opens the institute list.
        String screen = tap("vip_login_button2");
        assertTrue(screen, screen.contains("科研院所") && screen.contains("中医药研究院") && screen.contains("针灸学会"));
        host.type("et_search", "针灸");
        screen = tap("tv_search");
        assertTrue(screen, screen.contains("针灸学会") && !screen.contains("中医药研究院"));
        // A keyword with no match empties the list.
        host.type("et_search", "不存在");
        screen = tap("tv_search");
        assertFalse(screen, screen.contains("针灸学会"));
    }

    @Test
    public void theInstituteListPagesByPageNumber() throws Exception {
        // Ten extra institutes of orgtype 3: the first page shows 10, the next brings the total to
        // 12, and a second scroll to the end adds nothing, so no page is loaded twice or past the
        // end.
        seedMore("organizations", 10, "{\"id\":\"8%d\",\"orgtype\":3,\"name\":\"研究所%d\",\"address\":\"a\",\"phone\":\"1\",\"url\":\"\"}");
        host = new ScreenHost(server).launch();
        tap("vip_login_button2");
        assertEquals(10, rows());
        assertEquals(12, scrollToEnd());
        assertEquals(12, scrollToEnd());
    }

    @Test
    public void instituteHomeShowsDetailAlbumAndEventsPageByPage() {
        host = new ScreenHost(server).launch();
        String screen = tap("vip_login_button2", "中医药研究院");
        assertTrue(host.top() instanceof InstituteHomeActivity);
        assertTrue(screen, screen.contains("地点：北京市东城区东直门内南小街16号") && screen.contains("从事中医药基础与临床研究"));
        // Only the first event shows until 查看更多活动 loads the next page. Once all events are shown,
        // the link gives way to 暂无更多.
        assertTrue(screen, screen.contains("开放日活动") && !screen.contains("科研成果发布") && screen.contains("查看更多活动"));
        screen = tap("查看更多活动");
        assertTrue(screen, screen.contains("科研成果发布") && screen.contains("暂无更多") && !screen.contains("查看更多活动"));
        screen = tap("tv_button_all");
        assertTrue(screen, screen.contains("学会相册"));
        assertEquals(2, rows());
        host.back();
        // An institute event opens the hospital event detail screen with that event's id as a
        // String extra.
        tap("青年学者论坛");
        assertTrue(host.top() instanceof HospitalEventDesActivity);
        assertEquals("4", host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void anInstituteWithoutIdCloses() {
        host = new ScreenHost(server).launch();
        // Started without an id extra, the institute home finishes right away.
        host.start(new Intent(RuntimeEnvironment.getApplication(), InstituteHomeActivity.class));
        assertFalse(host.top() instanceof InstituteHomeActivity);
    }
}
