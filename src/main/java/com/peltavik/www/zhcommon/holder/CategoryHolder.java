package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.SearchType;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.SearchListResponse;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.text.TextViewUtil;

import java.util.regex.Pattern;

/**
 * Search result row. Views are found by hand in initView, and ButterKnife only wires the ll_item
 * click.
 */
public class CategoryHolder {
    ImageView iv;
    TextView priceView;
    TextView textView;
    TextView tv_type;
    View line;
    View line2, block;
    TextView tv_more;
    private int id;
    private String GroupName;
    private String title;
    private String keyWord;
    private Activity activity;

    public View initView(Activity activity) {
        View view = LinearLayout.inflate(activity, R.layout.holder_category, null);
        iv = (ImageView) view.findViewById(R.id.iv);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        textView = (TextView) view.findViewById(R.id.tv_holder_category);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        line = view.findViewById(R.id.line);
        line2 = view.findViewById(R.id.line2);
        tv_more = (TextView) view.findViewById(R.id.tv_more);
        block = view.findViewById(R.id.block);
        this.activity=activity;
        // A sticky observer also receives the last "SearchContent" posted before this call, at once
        // as the screen is started when its rows are bound, so keyWord holds the current query. The
        // value is cast to String, and any other type throws ClassCastException. The observer is
        // tied to the screen and removed when the screen is destroyed.
        LiveEventBus.get().with("SearchContent").observeSticky((LifecycleOwner) activity, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                keyWord= (String) o;
            }
        });

        ButterKnife.inject(this, view);
        return view;
    }

    public void setData(SearchListResponse.DataBean.ListBean itemBean) {
        title = itemBean.getName();
        String logo = itemBean.getCover();
        id = itemBean.getId();
        // With no keyword, the title is shown plain.
        if (TextUtils.isEmpty(keyWord)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        } else {
            // highlight every occurrence of the search keyword in the title
            String[] array = title.split(Pattern.quote(keyWord), -1);
            // Pattern.quote makes characters like "." match literally. The negative limit keeps
            // trailing empty pieces: "abab" split on "b" gives [a, a, ""], and "b" gives ["", ""].
            TextViewUtil textViewUtil = new TextViewUtil(activity);
            if (array.length == 0) {
                // Split with a negative limit always returns at least one piece, so this branch
                // is not reached.
                textViewUtil.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));
            }
            boolean endwith=false;
            for (int i = 0; i < array.length; i++) {
                String str = array[i];
                // A leading match yields an empty first piece ("ba" gives ["", "a"]). That piece
                // is skipped, and only the keyword is written.
                if (!TextUtils.isEmpty(str)) {
                    textViewUtil.append(str).foregroundcolor(Color.parseColor("#333333"));
                }
                // Puts the keyword back between pieces, where split removed it.
                if (i < array.length - 1) {
                    textViewUtil.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));
                }
                // Trailing matches are kept as empty pieces, so the keyword appended between
                // pieces already restores them and nothing is added here.
                if(endwith && i == array.length - 1){
                    textViewUtil.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));

                }
            }
            SpannableString bulid = textViewUtil.build();
            textView.setText(bulid);
            textView.setVisibility(View.VISIBLE);
        }



        UIUtils.showImage(activity, logo, iv);
    }

    @OnClick(R.id.ll_item)
    public void onViewClicked() {
        // Maps the group name to a type key and opens the matching screen. Unmatched keys open
        // nothing.
        String showType = SearchType.FindTypeByTypeName(getGroupName());
        if (showType.equals("food")) {
            FoodDetailActivity.openMe(activity, id);
        } else if (showType.equals("line")) {
            RouteDetailActivity.show(activity,id+"");
        } else if (showType.equals("strategy")) {
            WebViewActivity.show(activity, id + "","strategy",SendCollectionType.strategy.getTypeIndex()+"");
        } else if (showType.equals("travelnote")) {
            TravelDetailActivity.openMe(activity, id + "");
        } else if (showType.equals("ticket")) {

            TicketActivity.show(activity, id);
        } else if (showType.equals("hotel")) {
            HotelDetailActivity.show(activity, id);
        } else if (showType.equals("heeltour")) {
            GroupTravelingDetailActivity.openMe(activity, id + "");
        } else if (showType.equals("specialty")) {
            SpecialDetailActivity.openMe(activity, id);
        } else if (showType.equals("scenic")) {
            ScenicSpotActivity.openMe(activity, id + "");
        } else if (showType.equals("destination")) {
            // Fills the shared address fields first, because openMe receives only the activity.
            Constants.appAddressType="2";
            Constants.appAddressId=id+"";
            Constants.appAddressName=title;
            DestinationAggregationActivity.openMe(activity);
        }
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }
}
