/*
 * Shows the help screen, fetches the list of help files on creation and keeps the path of the
 * first one. Tapping the tv view downloads that file and, when finished, tries to open it with an
 * app that can handle it. Start, progress and failure are only logged.
 */
package com.peltavik.www.zhcommon.mine;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.HelpFileListResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DownloadListener;
import com.peltavik.www.zhcommon.utils.DownloadUtil;
import com.peltavik.www.zhcommon.utils.FileUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;

public class HelpActivity extends BaseActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * Path of the first help file. It stays null until the list request succeeds with a non-empty
     * list.
     */
    String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle("帮助");
        ButterKnife.inject(this);
        new ResourceCallback.HelpFileListCallback(this, new ISuccessCallback<HelpFileListResponse>() {
            @Override
            public void onSuccess(HelpFileListResponse response) {
                HelpFileListResponse.DataBean data = response.getData();
                // Only the first entry is used. An empty or missing list leaves path unset.
                if (data.getList() != null && data.getList().size() > 0) {
                    HelpFileListResponse.DataBean.ListBean listBean = data.getList().get(0);

                    path = listBean.getPath();
                }
            }
        }).post();
    }

    @OnClick(R.id.tv)
    public void download(View view) {
        // Covers both a list that had no files and a tap made before the list request returned.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "没有可下载的文件");
            return;
        }
        new DownloadUtil().downloadFile(path, new DownloadListener() {
            @Override
            public void onStart() {
                Log.d("wisely", "----------------------onStart: ");
            }

            @Override
            public void onProgress(int currentLength) {
                Log.d("wisely", "----------------------onProgress: " + currentLength);
            }

            @Override
            public void onFinish(String localPath) {
                Log.d("wisely", "----------------------onFinish: " + localPath);
                Intent localIntent = FileUtils.openFile(localPath);

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // file's intent. Catching it keeps the screen running and only logs the case.
                try {
                    startActivity(localIntent);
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
