/*
 * Callbacks that report a download's start, progress, local path on completion, or failure.
 */
package com.peltavik.www.zjcommon.utils;

public interface DownloadListener {

    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath);

    void onFailure();

}
