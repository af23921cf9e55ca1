/*
 * Fills an evaluation section: onCreate inflates it into a parent and binds its widgets, init
 * shows up to three entry rows or a no-entry block, and the click handler opens the full
 * evaluation list or a recommendation screen. onCreate must run before init or any click, since
 * both use the bound fields and the stored activity. goodsId and poiName are read at click time,
 * so their setters should be called before the user can tap.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.map.PoiRecommendActivity;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.List;

public class ReviewItemsHolder {
    @InjectView(R.id.evaluateList)
    LinearLayout evaluateList;
    @InjectView(R.id.lookMore)
    LinearLayout lookMore;
    @InjectView(R.id.ratingBar)
    RatingBarView ratingBar;
    @InjectView(R.id.tv_recommend_num)
    TextView tvRecommendNum;
    @InjectView(R.id.rl_recomment_text)
    RelativeLayout rlRecommentText;
    @InjectView(R.id.ll_no_recommend)
    LinearLayout llNoRecommend;
    Activity activity;
    String goodsId;
    String poiName;

    public View onCreate(Activity activity, ViewGroup parent) {
        // With a non-null parent the layout is attached to it and the parent itself is returned,
        // so binding searches the whole parent.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_detail_evaluate, parent);
        ButterKnife.inject(this, contentView);
        this.activity = activity;
        return contentView;
    }


    public void init(List<ReviewItemsBean> evaluate) {


        if (evaluate == null || evaluate.size() == 0) {
            rlRecommentText.setVisibility(View.GONE);
            llNoRecommend.setVisibility(View.VISIBLE);
        } else {
            rlRecommentText.setVisibility(View.VISIBLE);
            llNoRecommend.setVisibility(View.GONE);
            // Longer lists are cut to a view of their first three entries and the look-more link
            // appears; for example 5 entries give 3 rows with the link, and 2 entries give 2 rows
            // without it.
            if (evaluate != null && evaluate.size() > 3) {
                evaluate = evaluate.subList(0, 3);
                lookMore.setVisibility(View.VISIBLE);
            } else
                lookMore.setVisibility(View.GONE);

            // Clearing first keeps rows from piling up when init is called again with new data.
            evaluateList.removeAllViews();
            for (int i = 0; i < evaluate.size(); i++) {
                // Each entry gets its own ReviewItemHolder, whose view is added to the list before
                // the holder is filled.
                ReviewItemHolder holder = new ReviewItemHolder();
                View view = holder.onCreate(activity);
                evaluateList.addView(view);

                holder.init(evaluate.get(i));
            }
        }

    }

    @OnClick({R.id.lookMore, R.id.tv_no_recommend_turn, R.id.tv_to_read})
    public void onViewClicked(View view) {
        // tv_to_read and tv_no_recommend_turn both open the same recommendation screen with
        // goodsId and poiName; only their log lines differ.
        switch (view.getId()) {
            case R.id.lookMore:
                EvaluateListActivity.show(activity, goodsId, "poi");
                break;
            case R.id.tv_to_read:
                LogUtil.d(getGoodsId());
                PoiRecommendActivity.show(activity, goodsId,poiName);
                break;
            case R.id.tv_no_recommend_turn:
                LogUtil.d("poiId");
                PoiRecommendActivity.show(activity, goodsId,poiName);
                break;
        }
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRatingbarAndText(float num, String text) {
        ratingBar.setNum(num);
        tvRecommendNum.setText(text);
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
