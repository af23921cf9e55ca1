/*
 * One OkHttpClient is shared by every instance, while each instance posts listener calls through
 * its own main-looper Handler. downloadFile builds the target file and the request on the caller's
 * thread, then streams the response on OkHttp's callback thread in 8 KB chunks. A file already
 * there under the same name is overwritten, and a failed write deletes the partial file.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.CoreApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP into the app's "download" folder (external files dir, or the
 * internal files dir when there is none), named after the last part of the URL. The listener is
 * called on the main thread: onStart, onProgress (percent, when the length is known), then
 * onFinish with the local path or onFailure.
 */
public class DownloadUtil {

    private static final OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void downloadFile(String url, final DownloadListener listener) {
        final File file;
        final Request request;
        // Request.Builder.url throws IllegalArgumentException for a malformed URL. That and other
        // runtime errors here end in onFailure alone, with no onStart.
        try {
            file = new File(getDownloadDir(), getFileName(url));
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            LogUtil.e("下载地址有误 url=" + url + " e=" + e);
            // Posted rather than called directly, so the listener runs on the main thread even
            // when downloadFile is called from a background thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure();
                }
            });
            return;
        }
        // Posted before the call is enqueued, so on the same Handler queue it runs ahead of any
        // progress or result posted later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("下载失败 e=" + e);
                postFailure(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An HTTP error status still arrives in onResponse, not onFailure, so it is
                // checked here. Closing the response releases its connection.
                if (!response.isSuccessful() || response.body() == null) {
                    LogUtil.e("下载失败 code=" + response.code());
                    response.close();
                    postFailure(listener);
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length. Then total > 0 is false and
                // no progress is posted.
                long total = body.contentLength();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = body.byteStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Example: 4096 of 10000 bytes gives 409600 / 10000 = 40. The long
                            // product keeps large files from overflowing, and lastPercent limits
                            // posts to one per whole percent.
                            final int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    LogUtil.e("下载写入失败 e=" + e);
                    // The partial file is removed so that a broken download is not left under its
                    // final name.
                    file.delete();
                    postFailure(listener);
                    return;
                } finally {
                    close(in);
                    close(out);
                    response.close();
                }
                // Reached only after a complete read. onFinish is posted after every progress
                // post, so it arrives last.
                final String path = file.getAbsolutePath();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(path);
                    }
                });
            }
        });
    }

    private void postFailure(final DownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure();
            }
        });
    }

    private static File getDownloadDir() {
        Context context = CoreApp.getAppContext();
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            // A URL with no last path segment, such as a bare host, is named by its hashCode,
            // which may be negative.
            name = String.valueOf(url.hashCode());
        }
        return name;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                // Close errors are ignored so that one failing stream does not stop the others
                // from being closed.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
