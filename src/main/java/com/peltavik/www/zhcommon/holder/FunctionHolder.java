/*
 * Shows one map search category as an icon above a name, and routes to the category's app URL when
 * tapped. The constructors fix the icon size in dp and can also set the name's text size and top
 * margin. setData applies these values on each bind and loads the png at the converted pixel size.
 * onItemClick jumps through ARouteJumo.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class FunctionHolder extends BaseHolder<MapSearchTypeBean.DataBean> implements OnItemClickListener {
   @InjectView(R.id.iv_type_img)
   ImageView iv_type_img;
   @InjectView(R.id.tv_type_name)
   TextView tv_type_name;
    /**
     * The icon width and height in dp; dip2px converts them to pixels on every bind.
     */
    private int imageWidth;
    private int imageHedight;
    /**
     * These defaults apply with the three-argument constructor: 12 is read in sp by
     * setTextSize(float), and 8 is a top margin in raw pixels, not dp.
     */
    private float textSize=12;
    private int textPadingTop=8;
    private Activity activity;

    public FunctionHolder(Activity activity, int imgWidth, int imgHeght) {
        super(activity,R.layout.item_home_spot_type);
        this.imageWidth=imgWidth;
        this.imageHedight=imgHeght;
        this.activity=activity;
    }

    public FunctionHolder(Activity activity, int imgWidth, int imgHeght,float nameTextSize,int textPadingTop) {
        super(activity,R.layout.item_home_spot_type);
        this.imageWidth=imgWidth;
        this.imageHedight=imgHeght;
        this.textSize=nameTextSize;
        this.textPadingTop=textPadingTop;
        this.activity=activity;
    }


    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(MapSearchTypeBean.DataBean object) {
        // Any exception while binding, such as a ClassCastException from the layout-params cast,
        // is caught and logged, which can leave the row partly bound.
        try {
            tv_type_name.setText(object.getName());
            tv_type_name.setTextSize(textSize);
            ((LinearLayout.LayoutParams)tv_type_name.getLayoutParams()).setMargins(0,textPadingTop,0,0);
            // An empty png skips loading and clears the icon, cancelling a load still pending for
            // the previous item, which would otherwise put its image back.
            if(!TextUtils.isEmpty(object.getPng())){
                UIUtils.showImageNotErrorAndPlaceholderForWantParams(getContext(),object.getPng(),iv_type_img, UIUtils.dip2px(getContext(),imageWidth), UIUtils.dip2px(getContext(),imageHedight));
            }else{
                Glide.with(getContext()).clear(iv_type_img);
                iv_type_img.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object object) {
        // The clicked object must be a MapSearchTypeBean.DataBean; a null or empty appurl makes
        // the tap do nothing.
        String appurl = ((MapSearchTypeBean.DataBean) object).getAppurl();
        if(TextUtils.isEmpty(appurl)) return;
        new ARouteJumo().routeJump(appurl);
    }
}
