/*
 * Checks the app's start under Robolectric against a StubServer started before each test and
 * stopped after. The tests cover the launcher reaching MainActivity with the server's courses,
 * RxBus event 110 clearing the stored login, and an uncaught exception on a background thread
 * being reported to the server. The crash test learns of the report only from what the server
 * prints on System.out, so it swaps that stream and polls it.
 */
package com.health.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.baseui.base.BaseApplication;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.activity.MainActivity;
import com.kw.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import stub.ScreenHost;
import stub.StubServer;

/** The app's start: launcher, main screen and its home page against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherOpensTheHomeWithTheServersCourses() {
        ScreenHost host = new ScreenHost(server).launch();
        assertTrue(host.top() instanceof MainActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("中医基础理论精讲"));
        assertTrue(screen, screen.contains("推荐课程"));
    }

    @Test
    public void busEvent110LogsTheUserOut() {
        // A stored userLoginBean marks a logged-in user. After event 110 the value must read back
        // as the empty default.
        SharedPreferencesUtils.setStringValue(BaseApplication.getContext(), "userLoginBean", "{\"userid\":\"1\"}");
        ScreenHost host = new ScreenHost(server).launch();
        RxBus.getInstance().send(new RxBusUpdateEvent<>(110));
        // Idling the main looper runs whatever the event queued on the main thread before the
        // stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharedPreferencesUtils.getStringValue(host.top(), "userLoginBean", ""));
    }

    /** The server prints each report on its console: "[exception] terminalType 2: <content>". */
    @Test
    public void uncaughtExceptionReachesTheServerWithItsStack() throws Exception {
        new ScreenHost(server).launch();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured as UTF-8 with autoflush so the server's lines reach the buffer as
        // they are printed. The finally block restores System.out even if the wait throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("crash for the report");
            });
            crash.start();
            crash.join();
            // The report arrives asynchronously, so the loop idles the main looper and sleeps 50
            // ms, up to 100 times (about 5 s), and stops as soon as "[exception]" appears.
            for (int i = 0; i < 100 && !printed.toString("UTF-8").contains("[exception]"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            System.setOut(console);
        }
        String report = printed.toString("UTF-8");
        assertTrue(report, report.contains("[exception] terminalType 2: java.lang.IllegalStateException: crash for the report"));
        // The report must carry the stack, and its frames include this test class because the
        // lambda that threw is defined here.
        assertTrue(report, report.contains("at com.health.healthGuest.LaunchTest"));
    }
}
