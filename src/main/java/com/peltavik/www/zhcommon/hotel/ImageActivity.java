/*
 * Full-screen viewer for one image. The URL comes from the "url" extra set by show and is loaded
 * into the view with UIUtils.showImage. Tapping the image closes the screen.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class ImageActivity extends BaseActivity {
    @InjectView(R.id.iv)
    ImageView iv;
    String url;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.inject(this);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#333333"));
        }
        url = getIntent().getStringExtra("url");
        UIUtils.showImage(this, url, iv);
    }

    @OnClick(R.id.iv)
    public void onClick(View view) {
        // Only the image view is bound to this handler, so the single case covers every click it
        // receives.
        switch (view.getId()) {
            case R.id.iv:
                finish();
                break;
        }
    }
}
