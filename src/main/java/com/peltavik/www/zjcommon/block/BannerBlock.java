/*
 * Binds a FlyBanner and a text view from the hosting Activity's layout and feeds the banner a list
 * of image URLs. setData(String) wraps one URL in a one-element list, so the banner then shows
 * exactly that image. Views are looked up in initView, which the Block constructor calls, so they
 * are ready once the constructor returns.
 */
package com.peltavik.www.zjcommon.block;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.FlyBanner;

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
        textView.setOnClickListener(this);
    }

    private void initData() {
        List<String> banners = new ArrayList<>();
        banners.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg");
        banner.setImagesUrl(banners);
    }

    private void setData(List<String> banners) {
        banner.setImagesUrl(banners);

    }

    public void setData(String banners) {
        List<String> list = new ArrayList<>();
        list.add(banners);
        banner.setImagesUrl(list);

    }

    @Override
    public void onClick(View view) {

    }
}
