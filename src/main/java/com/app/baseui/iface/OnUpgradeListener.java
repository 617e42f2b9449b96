package com.app.baseui.iface;

import java.io.File;

/**
 * APK download callbacks for the UI.
 */
public interface OnUpgradeListener {

    void progress(int progress);

    void finished(File file);

    void failed(String message);
}
