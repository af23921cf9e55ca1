/*
 * Renders one search result row: the title with every keyword occurrence drawn in a highlight
 * color, an image, a price for some types, a type label, and a "more" link that splices extra
 * results into the adapter's list. setData derives each view's visibility from the bean's
 * position, isLast and hasMore values, and must follow initView, which looks the views up. A click
 * routes through onItemClick, which maps the bean's type with SearchType to a detail screen and
 * passes its id either as text or parsed to an integer.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.SearchType;
import com.peltavik.www.zjcommon.bean.SearchBean;
import com.peltavik.www.zjcommon.food.FoodDetailActivity;
import com.peltavik.www.zjcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zjcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zjcommon.map.LineDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zjcommon.spot.ArticleInfoActivity;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.ticket.TicketActivity;
import com.peltavik.www.zjcommon.travelandstrategy.StrategyDetailActivity;
import com.peltavik.www.zjcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.text.TextViewUtil;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 搜索分类
 */
public class CategoryHolder extends BaseHolder<SearchBean> implements OnItemClickListener {
    ImageView iv;
    TextView textView;
    TextView tv_more;
    TextView tv_type;
    TextView priceView;
    View line;
    View block;
    View line2;

    public CategoryHolder(Context context) {
        super(context, R.layout.holder_category);
    }

    @Override
    public void initView(View view) {
        iv = (ImageView) view.findViewById(R.id.iv);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        textView = (TextView) view.findViewById(R.id.tv_holder_category);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        line = view.findViewById(R.id.line);
        line2 = view.findViewById(R.id.line2);
        tv_more = (TextView) view.findViewById(R.id.tv_more);
        block = view.findViewById(R.id.block);
    }

    @Override
    public void setData(final SearchBean bean) {
        String title = bean.getTitle();
        double price = bean.getPrice();
        String image = bean.getImage();
        int position = bean.getPosition();
        String type = bean.getTypeName();
        boolean hasMore = bean.isHasMore();
        boolean isLast = bean.isLast();
        String keyWord = bean.getKeyWord();
        // Highlighting runs only when both keyword and title are non-empty; otherwise the title
        // view is hidden.
        if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(title)) {
            // split matches the keyword literally and drops trailing empty parts.
            // "abXcd" split on "X" gives ["ab","cd"], "XabX" gives ["","ab"], and "X" gives an
            // empty array.
            String[] words = title.split(Pattern.quote(keyWord));

            TextViewUtil appender = new TextViewUtil(getContext());
            // The title held only keyword matches, so the first keyword is shown here.
            if (words.length == 0) {
                appender.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));
            }
            boolean endWith = title.endsWith(keyWord);
            // Every gap between parts held one keyword, so a keyword follows each part but the
            // last, and empty parts from a leading or repeated keyword add nothing. "XabX" gives
            // parts "" and "ab", producing keyword then "ab"; the trailing keyword is added below.
            for (int i = 0; i < words.length; i++) {
                String word = words[i];
                if (!TextUtils.isEmpty(word)) {
                    appender.append(word).foregroundcolor(Color.parseColor("#333333"));
                }
                if (i != words.length - 1) {
                    appender.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));
                }
            }
            // split() drops the trailing empty parts, so each trailing keyword is appended here
            if (endWith) {
                // Counts keyword occurrences from the length replace removes, e.g. "abXX" with "X"
                // gives (4 - 2) / 1 = 2.
                int matches = (title.length() - title.replace(keyWord, "").length()) / keyWord.length();
                // Keywords already shown number words.length - 1, or 1 for an empty array, so the
                // loop adds the rest: "abXX" splits to ["ab"], starts at 0 and appends two.
                for (int n = words.length == 0 ? 1 : words.length - 1; n < matches; n++) {
                    appender.append(keyWord).foregroundcolor(Color.parseColor("#2396f1"));
                }
            }
            SpannableString titleSpannableStringAppender = appender.build();
            textView.setText(titleSpannableStringAppender);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // Price is shown only for the hotel, food, specialty and ticket types, though its text is
        // set for every row.
        priceView.setVisibility(showPrice(bean.getType()) ? View.VISIBLE : View.GONE);
        priceView.setText("￥" + price);
        UIUtils.showImage(getContext(), image, iv);
        tv_type.setText(type);

        block.setVisibility(isLast ? View.VISIBLE : View.GONE);
        // Only a bean with position 0 shows the type label and the line view.
        tv_type.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tv_more.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        if (hasMore) {
            // A new listener captures this bean on every bind, and the else branch clears it, so a
            // recycled holder never expands an earlier bean's list.
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasMore is cleared so a rebind hides the link; then the extra results go in
                    // at index 2 of the adapter's list and the whole list redraws. A list shorter
                    // than two entries makes addAll throw IndexOutOfBoundsException.
                    bean.setHasMore(false);
                    List<SearchBean> moreList = bean.getMoreList();
                    List<Object> data = (List<Object>) getAdapter().getData();
                    data.addAll(2, moreList);
                    getAdapter().setData(data);
                    getAdapter().notifyDataSetChanged();
                }
            });
        } else {
            tv_more.setOnClickListener(null);
        }

        line2.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    private boolean showPrice(String type) {
        return equals(type,
                "hotel",//酒店
                "food",//美食
                "specialty",//特产
                "ticket"//门票
        );
    }

    /**
     * True if string equals any candidate; TextUtils.equals makes a null type match none of them,
     * so it shows no price.
     */
    private boolean equals(String string, String... equalString) {
        for (String s : equalString) {
            if (equal(string, s)) {
                return true;
            }
        }
        return false;
    }

    private boolean equal(String string, String equalString) {
        return TextUtils.equals(string, equalString);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        String type = getData().getType();
        String id = getData().getId();
        switch (SearchType.getSearchType(type)) {
            case FOOD:
                // Integer.valueOf throws NumberFormatException when the id is not a decimal
                // integer; the food, hotel, ticket and specialty screens all parse it this way.
                FoodDetailActivity.openMe(getContext(), Integer.valueOf(id));
                break;
            case FOOD_SHOP:
                FoodDetailActivity.openMe(getContext(), Integer.valueOf(id));
                break;
            case LINE:
                LineDetailActivity.show(getContext(), id);
                break;
            case GROUP:
                GroupTravelingDetailActivity.openMe(getContext(), id);
                break;
            case HOTEL:
                HotelDetailActivity.show(getContext(), Integer.valueOf(id));
                break;
            case HOTEL_SHOP:
                HotelDetailActivity.show(getContext(), Integer.valueOf(id));
                break;
            case ROUTE:
                LineDetailActivity.show(getContext(), id);
                break;
            case SCENIC:
                ScenicSpotActivity.openMe(getContext(), id);
                break;
            case TICKET:
                TicketActivity.show(getContext(), Integer.valueOf(id));
                break;
            case TICKET_SHOP:
                TicketActivity.show(getContext(), Integer.valueOf(id));
                break;
            case ARTICLE:
                ArticleInfoActivity.show(getContext(), id);
                break;
            case TRAVELS:
                TravelDetailActivity.openMe(getContext(), id + "");
                break;
            case ACTIVITY:
                StrategyDetailActivity.openMe(getContext(), id);
                break;
            case STRATEGY:
                StrategyDetailActivity.openMe(getContext(), id);
                break;
            case SPECIALTY:
                SpecialDetailActivity.openMe(getContext(), Integer.valueOf(id));
                break;
            default:
                break;
        }
    }
}
