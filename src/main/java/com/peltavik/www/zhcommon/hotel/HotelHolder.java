/*
 * A RecyclerView row for a hotel that can be fed either of two bean types. initView sizes the row
 * and binds its views; setData picks a branch by the runtime type of the item, fills name, score,
 * review text, price, image and grade, and stores the hotel's id. onItemClick later uses that
 * stored id to open the detail screen. An item of any other type changes nothing, so the row keeps
 * what it showed before.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class HotelHolder<T> extends BaseHolder<T> implements OnItemClickListener{

        @InjectView(R.id.iv)
        SupreImageView iv;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.rb_star)
        RatingBarView rb_star;
        @InjectView(R.id.tv_slogan)
        TextView tv_slogan;
        @InjectView(R.id.tv_distance)
        TextView tv_distance;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.iv_right)
        ImageView iv_right;
        @InjectView(R.id.tv_grade)
        TextView tv_grade;
        @InjectView(R.id.rl_bottom)
        RelativeLayout rl_bottom;
        /**
         * Written by setData and read by onItemClick; it stays 0 until a matching item is bound.
         */
        int id;
        private String score;

        public HotelHolder(Context context) {
            super(context, R.layout.item_hotel);
        }

        @Override
        public void initView(View view) {
            // The row is inflated without a parent: it is given the list's width here.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ButterKnife.inject(this,view);

        }

        @Override
        public void setData(T data) {
            // Matched by runtime type, so T itself is never checked; an item of another type falls
            // through both branches.
            if (data instanceof HotelListResponse.DataBean) {
                HotelListResponse.DataBean bean = (HotelListResponse.DataBean) data;
                id=bean.getId();
                String imgUrl = bean.getCover();
                String name = bean.getName();
                String slogan = bean.getReviewCount();
                // The price's string form follows a fixed currency sign through plain
                // concatenation.
                String price = "￥" + bean.getPrice();
                float num = bean.getReviewedscore();
                rb_star.setNum(num);
                tv_name.setText(name);
                tv_slogan.setText(slogan);
                tv_price.setText(price);
                // Red text when the item is in stock, grey otherwise.
                tv_price.setTextColor(Color.parseColor(bean.isIsStock()? "#ff0000" :"#cccccc"));
                String distance = bean.getDistance();
                tv_distance.setText(distance);
                UIUtils.showImage(getContext(), imgUrl, iv);
                String grade = bean.getGrade();
                // A null or empty grade hides the badge; otherwise a grade of "3" shows as "诚信3级".
                if (!TextUtils.isEmpty(grade)){
                    tv_grade.setVisibility(View.VISIBLE);
                    tv_grade.setText("诚信"+grade+"级");
                } else {
                    tv_grade.setVisibility(View.GONE);
                }
            } else if (data instanceof DestinatAggregatResponse.DataBean.HotelBean.HotelListBean) {
                // Items of this type get a simpler row: the distance is hidden and the price moves
                // to the left edge.
                DestinatAggregatResponse.DataBean.HotelBean.HotelListBean bean = (DestinatAggregatResponse.DataBean.HotelBean.HotelListBean) data;
                tv_distance.setVisibility(View.GONE);
                // The price's existing layout params are changed in place and set back, so the
                // view lays itself out again with the left-alignment rule.
                RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams)tv_price.getLayoutParams();
                rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tv_price.setLayoutParams(rl);
                id=bean.getId();
                String imgUrl = bean.getCover();
                String name = bean.getName();
                // Joining with "" turns whatever getReviewCount returns into text, e.g. 12 becomes
                // "12".
                String slogan = bean.getReviewCount() + "";
                String price = "￥" + bean.getPrice();
                float num = bean.getReviewedscore();
                rb_star.setNum(num);
                tv_name.setText(name);
                tv_slogan.setText(slogan);
                tv_price.setText("" + price);
                // Only this branch falls back to the default image when the cover URL is null or
                // empty.
                if (!TextUtils.isEmpty(imgUrl)) {
                    UIUtils.showImage(getContext(), imgUrl, iv);
                }else{
                    iv.setImageResource(R.mipmap.ima_default2);
                }
                String grade = bean.getGrade();
                if (!TextUtils.isEmpty(grade)){
                    tv_grade.setVisibility(View.VISIBLE);
                    tv_grade.setText("诚信"+grade+"级");
                } else {
                    tv_grade.setVisibility(View.GONE);
                }
            }


        }

        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
            // Opens HotelDetailActivity, not HotelDetailActivity2, with the id from the most
            // recent setData.
            HotelDetailActivity.show(getContext(),id);

        }




}
