package com.app.baseui.downloadfile;

import com.app.baseui.api.ApiService;
import com.app.baseui.base.BaseApi;
import com.app.baseui.utils.ExceptionHandle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Streams ApiService.downloadFile to a file. Progress (percent), finish and failure are reported
 * on the main thread.
 */
public class DownloadUtils {

    private final String baseUrl;
    private final DownloadListener listener;

    public DownloadUtils(String baseUrl, DownloadListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    /**
     * @param fileUrl  absolute URL, or a path relative to baseUrl
     * @param savePath target file; its parent directories are created
     */
    public void download(String fileUrl, String savePath) {
        new BaseApi().getSimpleRetrofit(baseUrl).create(ApiService.class)
                .downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // the streaming body must be read off the main thread: map runs on the io thread
                .map(body -> writeFile(body, new File(savePath)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinish,
                        e -> listener.onFailed(ExceptionHandle.handleException(e).message));
    }

    private File writeFile(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onProgress(percent));
                    }
                }
            }
            out.flush();
        } finally {
            body.close();
        }
        return file;
    }
}
