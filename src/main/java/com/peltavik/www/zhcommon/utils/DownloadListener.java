package com.peltavik.www.zhcommon.utils;

/**
 * Callbacks for a single download. onFinish receives the local file path.
 */
public interface DownloadListener
{
	/**
	 * 开始下载
	 */
	void onStart();
	
	/**
	 * 下载进度
	 */
	void onProgress(int progress);

	/**
	 * 下载失败
	 */
	void onFailure();

	/**
	 * 下载完成
	 *
	 * @param path 下载路径
	 */
	void onFinish(String path);
}
