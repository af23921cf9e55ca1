/*
 * Shows one spot-type cell in a RecyclerView, made up of an icon and a name. The base holder
 * inflates item_home_spot_type and calls initView to bind the views. After that, setData fills
 * them from a MapSearchTypeBean.DataBean, using the text size, top padding and image size given to
 * the constructor. When an item is tapped, onItemClick hands that item's appurl to ARouteJumo, but
 * only when the URL is non-empty.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class SpotTypeHolder extends BaseHolder<MapSearchTypeBean.DataBean> implements OnItemClickListener {

    @InjectView(R.id.iv_type_img)
    ImageView iv_type_img;
    @InjectView(R.id.tv_type_name)
    TextView tv_type_name;

    /**
     * Passed to TextView.setTextSize(float), which reads it in sp, so the default is 12sp.
     */
    private float textSize = 12;
    /**
     * Used as a raw pixel top margin on the name view; unlike the image size, it is not converted
     * from dp.
     */
    private int textPadingTop = 8;
    /**
     * The image width and height are in dp and are converted with dip2px only when a request is
     * made; for example, 40 at density 2.0 requests an 80px image.
     */
    private int imageWidth;
    private int imageHedight;

    /**
     * Keeps the default 12sp text and 8px top margin, and sets only the image size.
     */
    public SpotTypeHolder(Context context, int imageWidth, int imageHedight) {
        super(context, R.layout.item_home_spot_type);
        this.imageWidth = imageWidth;
        this.imageHedight = imageHedight;
    }

    public SpotTypeHolder(Context context, int imageWidth, int imageHedight, float textSize, int textPadingTop) {
        super(context, R.layout.item_home_spot_type);
        this.imageWidth = imageWidth;
        this.imageHedight = imageHedight;
        this.textSize = textSize;
        this.textPadingTop = textPadingTop;
    }


    @Override
    public void initView(View itemView) {
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void setData(final MapSearchTypeBean.DataBean dataBean) {
        try {
            tv_type_name.setText(dataBean.getName());
            tv_type_name.setTextSize(textSize);

            // Assumes the name view sits in a LinearLayout; a cast failure, like any other
            // exception here, is caught below and leaves the cell half filled.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_type_name.getLayoutParams();
            layoutParams.setMargins(0, textPadingTop, 0, 0);
            // Without a png URL no image request is made, and the image view is cleared.
            if (!TextUtils.isEmpty(dataBean.getPng())) {
                UIUtils.showImageNotErrorAndPlaceholderForWantParams(getContext(), dataBean.getPng(), iv_type_img, UIUtils.dip2px(getContext(), imageWidth), UIUtils.dip2px(getContext(), imageHedight));
            } else {
                iv_type_img.setImageDrawable(null);
            }

        } catch (Exception e) {
            // Errors are only printed, so a bad bean never stops the list from binding.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // The data is cast without a check, so it must be the MapSearchTypeBean.DataBean that this
        // row was bound with.
        MapSearchTypeBean.DataBean dataBean = (MapSearchTypeBean.DataBean) data;
        String appurl = dataBean.getAppurl();
        // A blank appurl makes the tap do nothing instead of starting an empty route.
        if (TextUtils.isEmpty(appurl)) {
            return;
        }
        ARouteJumo aRouteJumo = new ARouteJumo();
        aRouteJumo.routeJump(appurl);
    }
}
