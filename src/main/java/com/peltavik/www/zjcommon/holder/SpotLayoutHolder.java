/*
 * Shows one scenic area on the home screen and opens that area when the row is tapped. setData
 * stores the item for onItemClick, sets the one-line description, loads the cover image, and
 * renders the name as HTML. The name is parsed last inside a try block, so a parsing failure is
 * only logged and leaves the description and image already set.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.IndexDataBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class SpotLayoutHolder extends BaseHolder<IndexDataBean.ScenicAreaListBean.ListBean> implements OnItemClickListener {

	/**
	 * Set by setData; onItemClick reads its id, so a row must be bound before it is tapped.
	 */
	private IndexDataBean.ScenicAreaListBean.ListBean bean;
	@InjectView(R.id.ima_spot)
	ImageView ima_spot;
	@InjectView(R.id.tv_name)
	TextView tv_name;
	@InjectView(R.id.tv_describe)
	TextView tv_describe;

	public SpotLayoutHolder(Context context) {
		super(context, R.layout.item_home_spot);
	}

	@Override
	public void initView(View view) {
		ButterKnife.inject(this, view);
	}

	@Override
	public void setData(IndexDataBean.ScenicAreaListBean.ListBean spotListBean) {
		bean = spotListBean;
		String aWord = spotListBean.getAWord();
		tv_describe.setText(aWord);
		UIUtils.showImage(getContext(), spotListBean.getCover(), ima_spot);
		// On API 24 and up, the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used because
		// the one-argument form is deprecated there. Older versions only have the one-argument
		// form.
		try {
            if (Build.VERSION.SDK_INT >= 24) {
                tv_name.setText(Html.fromHtml(spotListBean.getName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_name.setText(Html.fromHtml(spotListBean.getName()));
            }
        }catch (Exception e){
            e.printStackTrace();
            // The whole item is logged so the entry that failed can be identified.
            LogUtil.e("景点item填充数据失败" + spotListBean.toString());
        }
	}

	@Override
	public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
		// The numeric id is passed as a String by concatenating it with an empty string.
		ScenicSpotActivity.openMe(getContext(), bean.getId() + "");
	}
}
