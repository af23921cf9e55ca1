package com.peltavik.www.zhcommon.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.io.File;

/**
 * Plays a chat video: the local file named by the "VIDEO_PATH" extra, with the system play/pause
 * controls, starting at once. A missing file shows a toast and closes the screen.
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setTitle("视频");
        String path = getIntent().getStringExtra("VIDEO_PATH");
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showToast(this, "视频不存在");
            finish();
            return;
        }
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.fromFile(new File(path)));
        videoView.start();
    }
}
