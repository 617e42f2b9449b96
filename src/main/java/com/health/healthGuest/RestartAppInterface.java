package com.health.healthGuest;

/**
 * Restarts the app (used by App to relaunch from the launcher screen).
 */
public interface RestartAppInterface {
    void restartApp();
}
