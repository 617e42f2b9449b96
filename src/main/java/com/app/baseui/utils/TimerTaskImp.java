package com.app.baseui.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a TimerTask on a java.util.Timer after delay ms, then every period ms, until stop().
 */
public class TimerTaskImp {

    private final TimerTask task;
    private final long delay;
    private final long period;
    private Timer timer;

    public TimerTaskImp(TimerTask task, long delay, long period) {
        this.task = task;
        this.delay = delay;
        this.period = period;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer(true);
            timer.schedule(task, delay, period);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
