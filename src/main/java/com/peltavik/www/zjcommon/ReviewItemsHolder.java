/*
 * Drives a section with up to three reviews, a store panel and an HTML description. onCreate must
 * run first: it inflates the section into parent, binds the views and hides the store panel. init,
 * initStore, setDescribe and hideEvaluate then fill or hide parts of it. The activity and goodsId
 * stored here are read later by click handlers. setGoodsId should therefore be called before the
 * user taps lookMore; otherwise the list screen receives null.
 */
package com.peltavik.www.zjcommon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.bean.ShopInfoBean;
import com.peltavik.www.zjcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zjcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.RatingBarView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.util.List;

public class ReviewItemsHolder {
    @InjectView(R.id.evaluateList)
    LinearLayout evaluateList;
    @InjectView(R.id.lookMore)
    LinearLayout lookMore;
    @InjectView(R.id.storeIcon)
    CircleImageView storeIcon;
    @InjectView(R.id.storeName)
    TextView storeName;
    @InjectView(R.id.StoreRatingBar)
    RatingBarView StoreRatingBar;
    @InjectView(R.id.StoreRatingBarText)
    TextView StoreRatingBarText;
    @InjectView(R.id.goStore)
    SuperTextView goStore;
    @InjectView(R.id.ll_store_info)
    RelativeLayout llStoreInfo;
    @InjectView(R.id.describe)
    WebView describe;
    Activity activity;
    @InjectView(R.id.ll_title)
    LinearLayout llTitle;
    String goodsId;

    public View onCreate(Activity activity, ViewGroup parent) {

        // Passing parent as root attaches the layout to it, and inflate then returns parent itself
        // rather than the layout root. ButterKnife searches that returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_detail_evaluate, parent);
        ButterKnife.inject(ReviewItemsHolder.this, view);
        this.activity = activity;
        // The store panel stays hidden until initStore supplies data.
        defaultGone();
        return view;
    }

    public void init(List<ReviewItemsBean> reviewItemsBeanList) {
        // At most three reviews are shown. A list of 5 becomes a view of items 0 to 2, while 3 or
        // fewer pass through unchanged. The list must not be null.
        if (reviewItemsBeanList != null && reviewItemsBeanList.size() > 3) {
            reviewItemsBeanList = reviewItemsBeanList.subList(0, 3);
        }
        // Removes rows from any earlier call, so repeated init calls replace rows instead of
        // stacking them.
        evaluateList.removeAllViews();
        for (int i = 0; i < reviewItemsBeanList.size(); i++) {
            // Each review gets its own ReviewItemHolder, which is not kept after the loop. Its
            // view is added to the list before init fills it.
            ReviewItemHolder reviewItemHolder = new ReviewItemHolder();
            View view = reviewItemHolder.onCreate(activity);
            evaluateList.addView(view);
            ReviewItemsBean reviewItemsBean = reviewItemsBeanList.get(i);
            reviewItemHolder.init(reviewItemsBean);
        }
    }

    private void defaultGone() {
        llStoreInfo.setVisibility(View.GONE);
    }

    /**
     * Hides the review list, its title and the see-more link together. The store panel and
     * description are left as they are.
     */
    public void hideEvaluate() {
        evaluateList.setVisibility(View.GONE);
        lookMore.setVisibility(View.GONE);
        llTitle.setVisibility(View.GONE);
    }

    public void initStore(final ShopInfoBean shopInfoBean) {
        llStoreInfo.setVisibility(View.VISIBLE);
        UIUtils.showImage(activity, shopInfoBean.getImage(), storeIcon);
        String name = shopInfoBean.getName();
        // The credit value is appended inside fixed text only when it is non-empty. For a null or
        // empty credit the name is shown alone.
        if (!TextUtils.isEmpty(shopInfoBean.getCredit())) {
            name += "--诚信" + shopInfoBean.getCredit() + "级";
        }
        storeName.setText(name);
        StoreRatingBar.setNum(shopInfoBean.getReviewedScore());
        // Concatenating with an empty string turns the numeric score into its default string form.
        StoreRatingBarText.setText(shopInfoBean.getReviewedScore() + "");
        // The listener captures shopInfoBean, so a later initStore call replaces it with one for
        // the new store.
        goStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.show(activity, shopInfoBean.getId() + "");
            }
        });

    }

    public void setDescribe(String content) {
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // The content is rendered as HTML in UTF-8. With a null base URL, relative links and
        // images in it have no page to resolve against.
        describe.loadDataWithBaseURL(null, content, mimeType, encoding, null);
    }

    @OnClick({R.id.lookMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lookMore:
                // Passes the goodsId last given to setGoodsId, plus an empty string, to the review
                // list screen.
                EvaluateListActivity.show(activity, goodsId, "");
                break;
        }
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
