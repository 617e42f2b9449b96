package com.app.baseui.downloadfile;

import java.io.File;

/**
 * DownloadUtils callbacks, all on the main thread.
 */
public interface DownloadListener {

    void onProgress(int progress);

    void onFinish(File file);

    void onFailed(String message);
}
