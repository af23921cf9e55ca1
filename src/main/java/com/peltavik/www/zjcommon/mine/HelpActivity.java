/*
 * Shows a help screen that requests the list of help files on creation and keeps only the first
 * entry's path. A tap on the tv view downloads that path and tries to open the saved file with
 * another app. The shared path field links the two steps: it stays null until the list request
 * returns a non-empty list. While path is empty, a tap only shows a toast.
 */
package com.peltavik.www.zjcommon.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.HelpFileListResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DownloadListener;
import com.peltavik.www.zjcommon.utils.DownloadUtil;
import com.peltavik.www.zjcommon.utils.FileUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;

public class HelpActivity extends BaseActivity {

    /**
     * Starts the help screen with no extras; everything it shows comes from the request in
     * onCreate.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle("帮助");
        ButterKnife.inject(this);

        new ResourceCallback.HelpFileListCallback(this, new ISuccessCallback<HelpFileListResponse>() {
            @Override
            public void onSuccess(HelpFileListResponse helpFileListResponse) {
                HelpFileListResponse.DataBean data = helpFileListResponse.getData();
                // Only the first entry is used. A null or empty list leaves path unset, so later
                // taps show the "no file" toast.
                if (data.getList() != null && data.getList().size() > 0) {
                    HelpFileListResponse.DataBean.ListBean listBean = data.getList().get(0);
                    path = listBean.getPath();
                }
            }
        }).post();
    }

    @OnClick(R.id.tv)
    public void download(View view) {
        // Also catches a tap made before the list request has returned.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "没有可下载的文件");
        } else {
            DownloadUtil downloadUtil = new DownloadUtil();
            downloadUtil.downloadFile(path, new DownloadListener() {
                @Override
                public void onStart() {
                    // Start, progress and failure are only logged; the user sees no progress or
                    // error message.
                    Log.d("wisely", "----------------------onStart: ");
                }

                @Override
                public void onProgress(int currentLength) {
                    Log.d("wisely", "----------------------onProgress: " + currentLength);
                }

                @Override
                public void onFinish(String localPath) {
                    Log.d("wisely", "----------------------onFinish: " + localPath);
                    // FileUtils builds a view intent for the saved file. startActivity throws
                    // ActivityNotFoundException when no installed app handles it, and the catch
                    // keeps the screen running in that case.
                    Intent intent = FileUtils.openFile(localPath);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d("wisely", "----------------------onFinish: no app to open " + localPath);
                    }
                }

                @Override
                public void onFailure() {
                    Log.d("wisely", "----------------------onFailure: ");

                }
            });
        }
    }
}
