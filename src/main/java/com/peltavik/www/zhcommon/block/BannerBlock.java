/*
 * Shows one or more image URLs in a banner and wires a click listener on a companion text view.
 * Both views are looked up in the hosting Activity by initView, which the Block constructor calls.
 */
package com.peltavik.www.zhcommon.block;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerBlock extends Block implements View.OnClickListener {


    FlyBanner banner;
    TextView textView;

    public BannerBlock(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        banner = findViewById(R.id.banner);
        textView = findViewById(R.id.tv_tuji);
        // The context must be an Activity, because otherwise Block.findViewById returns null and
        // this call throws.
        textView.setOnClickListener(this);
    }

    private void initData() {
        List<String> datas = new ArrayList<>();
        datas.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg");
        banner.setImagesUrl(datas);
    }

    private void setData(List<String> urls) {
        banner.setImagesUrl(urls);
    }

    /**
     * Wraps the single URL in a one-element list, which replaces whatever images the banner held
     * before.
     */
    public void setData(String url) {
        List<String> datas = new ArrayList<>();
        datas.add(url);
        banner.setImagesUrl(datas);
    }

    @Override
    public void onClick(View v) {
    }
}
