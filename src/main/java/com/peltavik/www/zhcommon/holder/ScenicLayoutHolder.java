/*
 * Shows one scenic area entry from the home data in a list row and opens that area's spot screen
 * on tap. setData only acts on IndexDataBean scenic list entries and saves the id that onItemClick
 * later passes on. For any other data the views and the id stay as they were.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.IndexDataBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class ScenicLayoutHolder extends BaseHolder<Object> implements OnItemClickListener {
    /**
     * Id of the last bound scenic entry; it stays 0 until setData binds one.
     */
    private int scenicId;
 @InjectView(R.id.ima_spot)
    ImageView ima_spot;
 @InjectView(R.id.tv_name)
    TextView tv_name;
 @InjectView(R.id.tv_describe)
    TextView tv_describe;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ScenicLayoutHolder(Context context) {
        super(context, R.layout.item_home_spot);
    }
    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(Object mdata) {
        if (mdata instanceof IndexDataBean.DataBean.ScenicListBean.ListBeanXX) {
            IndexDataBean.DataBean.ScenicListBean.ListBeanXX listBean = (IndexDataBean.DataBean.ScenicListBean.ListBeanXX) mdata;
            String name = listBean.getName();
            String describe = listBean.getContent();
            String image = listBean.getCover();
            scenicId = listBean.getId();
            UIUtils.showImage(context, image, ima_spot);
            tv_name.setText(name);
           // The description is HTML. From Android N the flag-taking fromHtml is used, with
           // FROM_HTML_MODE_LEGACY matching the older one-argument parsing; earlier versions lack
           // that overload.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_describe.setText(Html.fromHtml(describe, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_describe.setText(Html.fromHtml(describe));
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        ScenicSpotActivity.openMe(getContext(), scenicId + "");

    }
}
