/*
 * Shows the detail screen for one line id. show starts the activity with the id as an extra.
 * onCreate injects views, posts a request for that id and labels the month, price and time rows;
 * the request's success callback then runs setData. setData fills the header rows, builds the Day
 * rows in ll_types and one block per day in ll_days_detail through setEveryDay. setEveryDay fills
 * a day block and hands its sub-containers to the list builders, which inflate one child per list
 * entry, set its texts, add a toast listener and load images with Glide.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.LineDetailResponse;
import com.peltavik.www.zjcommon.block.BannerBlock;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.inject through the generated injector, which is why the field cannot
     * be private.
     */
    @InjectView(R.id.tv_title)
    TextView titleView;

    /**
     * These three are the value TextViews of the included info rows; initInfo sets them and
     * setData writes them, so initInfo must have run before setData.
     */
    TextView monthView;
    TextView priceView;
    TextView timeView;

    /**
     * Holds this activity so the anonymous click listeners below can pass it to UIUtils.showToast.
     */
    Activity activity;

    /**
     * The id travels under the "id" extra key, which onCreate reads back; a null id is passed on
     * unchanged to the request.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, LineDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    String id;
    BannerBlock bannerBlock;

    /**
     * The order matters: setContentView must come before ButterKnife.inject and findViewById,
     * otherwise the views they look up do not exist yet.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        activity = this;
        ButterKnife.inject(this);
        id = getIntent().getStringExtra("id");
        bannerBlock = new BannerBlock(this);

        // setData runs only from onSuccess, so the title, Day rows and day blocks stay empty until
        // the request succeeds.
        new ResourceCallback.LineDetailCallback(this, id, new ISuccessCallback<LineDetailResponse>() {
            @Override
            public void onSuccess(LineDetailResponse response) {
                setData(response.getData());
            }
        }).post();

        initInfo();
    }

    /**
     * Each of the three included rows reuses one layout with tv_name and tv_value, so every row is
     * searched from its own include root; a lookup from the activity root would find only the
     * first match.
     */
    private void initInfo() {
        View includeMonth = findViewById(R.id.include_month);
        TextView tv_name_month = (TextView) includeMonth.findViewById(R.id.tv_name);
        monthView = (TextView) includeMonth.findViewById(R.id.tv_value);
        tv_name_month.setText("月份：");

        View includeResume = findViewById(R.id.include_resume);
        TextView tv_name_resume = (TextView) includeResume.findViewById(R.id.tv_name);
        priceView = (TextView) includeResume.findViewById(R.id.tv_value);
        tv_name_resume.setText("消费：");

        View includeTime = findViewById(R.id.include_time);
        TextView tv_name_time = (TextView) includeTime.findViewById(R.id.tv_name);
        timeView = (TextView) includeTime.findViewById(R.id.tv_value);
        tv_name_time.setText("用时：");
    }

    /**
     * Writes to the three fields set in initInfo, so it throws a NullPointerException if it runs
     * before initInfo.
     */
    private void setData(LineDetailResponse.DataBean data) {
        // TODO: 获取数据了以后初始化数据
        String strTitle = "【我是标题标题标题标题标题标题】";
        String month = "8-9月最佳";
        String resume = "约140/人";
        String time = "1天";

        titleView.setText(strTitle);
        monthView.setText(month);
        priceView.setText(resume);
        timeView.setText(time);

        List<String> days = new ArrayList<>();
        // TODO: 赋值
        setDays(days);

        List<String> daysDetail = new ArrayList<>();
        // TODO: 赋值
        setDaysDetail(daysDetail);
    }

    /**
     * Indexed by the day number in setEveryDay, so at most seven day blocks can be labelled; an
     * eighth index throws ArrayIndexOutOfBoundsException.
     */
    String[] days = new String[]{"one", "two", "three", "four", "five", "six", "seven"};
    String[] dayTexts = new String[]{"一", "二", "三", "四", "五", "六", "七"};

    /**
     * The parameter hides the days array field, so inside this method days means the list of route
     * strings.
     */
    private void setDays(List<String> days) {
        days.add("中国>北京>秦皇岛>太远>西安>喀什");
        days.add("九寨沟>中国>北京>秦皇岛>太远>西安>喀什");
        for (int i = 0; i < days.size(); i++) {
            // inflate with a non-null root attaches the new row to ll_types and returns the root,
            // so the new row is taken as the last child. For example, with two entries the rows
            // get children 0 and 1, labelled "Day1：" and "Day2：".
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.ll_types);
            LayoutInflater.from(this).inflate(R.layout.block_line_type, viewGroup);
            View view = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);

            // Labels count from 1, while setEveryDay's labels come from the days array indexed
            // from 0.
            String name = "Day" + (i + 1) + "：";
            tv_name.setText(name);

            String value = days.get(i);
            tv_value.setText(value);
        }
    }

    /**
     * Child 0 of ll_days_detail is expected to exist in the layout; it is reused for the first
     * day, and each later day inflates a block_line_item. With two entries, child 0 becomes day 0
     * and one inflated block becomes day 1.
     */
    private void setDaysDetail(List<String> daysDetail) {
        daysDetail.add("ss");
        daysDetail.add("aaa");
        ViewGroup viewGroup= (ViewGroup) findViewById(R.id.ll_days_detail);
        View view;
        // An empty list removes even the block from the layout, so no day is shown at all.
        if (daysDetail == null || daysDetail.size() == 0) {
            viewGroup.removeAllViews();
            return;
        } else {
            view=viewGroup.getChildAt(0);
            setEveryDay(view,0,"");
        }
        // The loop starts at 1 because index 0 already went into the existing child.
        if (daysDetail.size() >= 2) {
            for (int i = 1; i < daysDetail.size(); i++) {
                LayoutInflater.from(this).inflate(R.layout.block_line_item, viewGroup);
                view = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                setEveryDay(view,i,"");
            }
        }
    }

    /**
     * i selects both labels, so it must be within 0 to 6. The everyDay argument is not read here.
     */
    private void setEveryDay(View view, int i, String everyDay) {
        LogUtil.d("devlog-------setEveryDay");
        TextView tv_day=view.findViewById(R.id.tv_day);
        tv_day.setText("Day "+days[i]);
        TextView tv_day_text=view.findViewById(R.id.tv_day_text);
        tv_day_text.setText("第"+dayTexts[i]+"天");
        // setMapData receives each day's own MapView from that day's block.
        MapView mapView=view.findViewById(R.id.map);
        setMapData(mapView,"");
        view.findViewById(R.id.tv_go_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.showToast(activity, "地图里查看");
            }
        });
        String arriveMsg="飞机火车，自驾都行，飞过去都不行哇----";
        TextView tv_arrive=view.findViewById(R.id.tv_arrive);
        tv_arrive.setText(arriveMsg);
        String glMsg="这半天旅程非常考研人的体力，请不要不自量力";
        TextView tv_gl=view.findViewById(R.id.tv_gl);
        tv_gl.setText(glMsg);
        // Each section container is looked up inside this day's view rather than the activity, so
        // every day block fills its own copies.
        ViewGroup viewGroup=view.findViewById(R.id.ll_traffic_in);
        List<String>list=new ArrayList<>();
        // TODO: 数据
        setTrafficList(viewGroup,list);
        ViewGroup viewGroup1=view.findViewById(R.id.ll_traffic_out);
        List<String>list1=new ArrayList<>();
        // TODO: 数据
        setTrafficList(viewGroup1,list1);

        // The morning and afternoon containers share one builder, setMorning, through
        // setAfternoon.
        ViewGroup viewGroupMorning=view.findViewById(R.id.ll_morning);
        List<String>morningList=new ArrayList<>();
        // TODO: 数据
        setMorning(viewGroupMorning,morningList);
        TextView tv_morning_line=view.findViewById(R.id.tv_morning_line);
        String morningLine="上午：北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-";
        tv_morning_line.setText(morningLine);

        ViewGroup viewGroupAfternoon=view.findViewById(R.id.ll_afternoon);
        List<String>afternoonList=new ArrayList<>();
        // TODO: 数据
        setAfternoon(viewGroupAfternoon,afternoonList);
        TextView tv_afternoon_line=view.findViewById(R.id.tv_afternoon_line);
        String afternoonLine="下午：北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-北门-清凉界景区-";
        tv_afternoon_line.setText(afternoonLine);

        String foodSubhead="这里的美食都很好吃，吃过一次再也不想吃第二次";
        TextView tv_food_subhead=view.findViewById(R.id.tv_food_subhead);
        tv_food_subhead.setText(foodSubhead);
        ViewGroup viewGroupFood=view.findViewById(R.id.ll_food);
        List<String> foodList=new ArrayList<>();
        // TODO: 数据
        setFoodList(viewGroupFood,foodList);

        String hotelSubhead="景区内有三家宾馆，旅游旺季一床难求，请提前安排";
        TextView tv_hotel_subhead=view.findViewById(R.id.tv_hotel_subhead);
        tv_hotel_subhead.setText(hotelSubhead);
        ViewGroup viewGroupHotel=view.findViewById(R.id.ll_hotel);
        List<String> hotelList=new ArrayList<>();
        // TODO: 数据
        setHotelList(viewGroupHotel,hotelList);

        String buySubhead ="这里的东西都很漂亮，买了绝对犯法";
        TextView tv_buy_subhead=view.findViewById(R.id.tv_buy_subhead);
        tv_buy_subhead.setText(buySubhead);
        ViewGroup viewGroupBuy=view.findViewById(R.id.ll_buy);
        List<String> buyList=new ArrayList<>();
        // TODO: 数据
        setBuyList(viewGroupBuy,buyList);
    }

    private void setMapData(MapView mapView, String data) {
        // TODO: 设置地图数据
    }

    /**
     * Appends one block_line_spot per list entry. It hides the divider line on the last entry
     * only, so with three entries the first two keep their line.
     */
    private void setMorning(ViewGroup viewGroup, List<String> list) {
        // TODO: 测试
        list.add("a");
        list.add("d");
        list.add("d");

        // TODO: 测试
        if (list == null || list.size() == 0) return;
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            inflater.inflate(R.layout.block_line_spot,viewGroup);
            // getChildAt(i) picks the view just inflated only while the container was empty before
            // this call; if it already had children, i points at an older view.
            ViewGroup view= (ViewGroup) viewGroup.getChildAt(i);
            TextView tv_name=view.findViewById(R.id.tv_name);
            ImageView iv_pic=view.findViewById(R.id.iv_pic);
            TextView tv_desc=view.findViewById(R.id.tv_desc);
            View view_line=view.findViewById(R.id.view_line);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showToast(activity, "上午的路线数据");
                }
            });
            // TODO: 测试赋值
            String name="九龙潭水";
            String picUrl="https://timgsa.baidu" +
                    ".com/timg?image&quality=80&size=b9999_10000&sec" +
                    "=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg";
            String desc="说不定你能看到恐龙特级克塞号";

            tv_name.setText(name);
            tv_desc.setText(desc);
            if (i == list.size() - 1) {
                view_line.setVisibility(View.GONE);
            }
            // Glide loads the image asynchronously into iv_pic, tied to this activity's lifecycle.
            Glide.with(this).load(picUrl).into(iv_pic);

        }
    }

    /**
     * Afternoon blocks use the same block_line_spot layout and the same toast text as the morning
     * ones.
     */
    private void setAfternoon(ViewGroup viewGroup, List<String> list) {
        setMorning(viewGroup,list);
    }

    /**
     * Same pattern as setMorning with block_line_food: child i must be the newly inflated food
     * item, so the container has to start empty.
     */
    private void setFoodList(ViewGroup viewGroup, List<String> list) {
        // TODO: 测试赋值
        list.add("a");
        list.add("d");
        list.add("d");

        // TODO: 测试赋值
        if (list == null || list.size() == 0) return;
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            inflater.inflate(R.layout.block_line_food,viewGroup);
            ViewGroup view= (ViewGroup) viewGroup.getChildAt(i);
            TextView tv_title=view.findViewById(R.id.tv_title);
            ImageView iv=view.findViewById(R.id.iv);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showToast(activity, "美食列表的数据");
                }
            });

            String title="清蒸带鱼精";
            String picUrl="https://timgsa.baidu" +
                    ".com/timg?image&quality=80&size=b9999_10000&sec" +
                    "=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg";
            tv_title.setText(title);
            Glide.with(this).load(picUrl).into(iv);

        }
    }

    /**
     * Each block_line_traffic entry gets a name and content but no click listener or image.
     * ll_traffic_in and ll_traffic_out are both filled through this method.
     */
    private void setTrafficList(ViewGroup viewGroup, List<String> list) {
        // TODO: 测试
        list.add("a");
        list.add("d");
        list.add("d");

        // TODO: 测试赋值
        if (list == null || list.size() == 0) return;
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            inflater.inflate(R.layout.block_line_traffic,viewGroup);
            ViewGroup view= (ViewGroup) viewGroup.getChildAt(i);
            TextView tv_name=view.findViewById(R.id.tv_name);
            TextView tv_content=view.findViewById(R.id.tv_content);
            String name="北京方向";
            String content="北京方向走京城告诉，在天津绕行至西安北，坐火车到漠河，最终转乘抵达终点洛阳";
            tv_name.setText(name);
            tv_content.setText(content);
        }
    }

    /**
     * Inflates block_line_hotel per entry and sets name, price, description and image, with a
     * toast on click.
     */
    private void setHotelList(ViewGroup viewGroup, List<String> list) {

        // TODO: 测试
        list.add("a");
        list.add("d");
        list.add("d");

        // TODO: 测试赋值
        if (list == null || list.size() == 0) return;
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            inflater.inflate(R.layout.block_line_hotel,viewGroup);
            ViewGroup view= (ViewGroup) viewGroup.getChildAt(i);
            TextView tv_name=view.findViewById(R.id.tv_name);
            TextView tv_price=view.findViewById(R.id.tv_price);
            TextView tv_desc=view.findViewById(R.id.tv_desc);
            ImageView iv=view.findViewById(R.id.iv);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showToast(activity, "酒店的列表数据");
                }
            });

            String name="下山宾馆";
            String price="200.00";
            String desc="10分钟到顶峰，车接车送去顶峰";
            String picUrl="https://timgsa.baidu" +
                    ".com/timg?image&quality=80&size=b9999_10000&sec" +
                    "=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg";

            tv_name.setText(name);
            tv_price.setText(price);
            tv_desc.setText(desc);

            Glide.with(this).load(picUrl).into(iv);
        }
    }

    /**
     * Reuses the block_line_hotel layout, so shopping entries have the same tv_name, tv_price,
     * tv_desc and iv views and differ only in text and toast.
     */
    private void setBuyList(ViewGroup viewGroup, List<String> list) {

        // TODO: 测试
        list.add("a");
        list.add("d");
        list.add("d");

        // TODO: 测试赋值
        if (list == null || list.size() == 0) return;
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            inflater.inflate(R.layout.block_line_hotel,viewGroup);
            ViewGroup view= (ViewGroup) viewGroup.getChildAt(i);
            TextView tv_name=view.findViewById(R.id.tv_name);
            TextView tv_price=view.findViewById(R.id.tv_price);
            TextView tv_desc=view.findViewById(R.id.tv_desc);
            ImageView iv=view.findViewById(R.id.iv);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showToast(activity, "购物列表的数据");
                }
            });

            String name="脆桃李";
            String price="100.00";
            String desc="纯天然，无毒无公害";
            String picUrl="https://timgsa.baidu" +
                    ".com/timg?image&quality=80&size=b9999_10000&sec" +
                    "=1526634600626&di=6b049530f0406b1ba406b415378f6fdb&imgtype=0&src=http%3A%2F%2Fimage.tianjimedia.com%2FuploadImages%2F2012%2F216%2FCVO8N6579YZM_1000x500.jpg";

            tv_name.setText(name);
            tv_price.setText(price);
            tv_desc.setText(desc);

            Glide.with(this).load(picUrl).into(iv);
        }
    }

    /**
     * Receives clicks from both ids bound in the injector; iv_back closes the activity with
     * finish.
     */
    @OnClick({R.id.iv_back, R.id.tv_tuji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tuji:
                break;
        }
    }
}
