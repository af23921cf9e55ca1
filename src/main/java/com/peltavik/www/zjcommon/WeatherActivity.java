/*
 * Shows today's weather for one fixed city. onCreate sets the layout, binds the views and calls
 * loadData. loadData posts a request through AppCallback.WeatcherCallback, whose success callback
 * hands the parsed WeatherBean to setWeather. setWeather reads the current data block and the
 * first forecast entry and writes seven formatted strings into the text views.
 */
package com.peltavik.www.zjcommon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.bean.WeatherBean;
import com.peltavik.www.zjcommon.controller.AppCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DateUtil;

public class WeatherActivity extends BaseActivity {

    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_temputure)
    TextView tv_temputure;
    @InjectView(R.id.tv_tianqi)
    TextView tv_tianqi;
    @InjectView(R.id.tv_wind)
    TextView tv_wind;
    @InjectView(R.id.tv_pm)
    TextView tv_pm;
    @InjectView(R.id.tv_quantity)
    TextView tv_quantity;
    @InjectView(R.id.tv_shidu)
    TextView tv_shidu;

    /**
     * No extras are passed, because the city is fixed inside loadData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, WeatherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        setTitle("今日天气");
        // Views must be bound before loadData, since its callback writes to them.
        ButterKnife.inject(this);
        loadData();
    }

    private void loadData() {
        new AppCallback.WeatcherCallback(this, "庄河市", new ISuccessCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                setWeather(weatherBean);
            }
        }).post();
    }

    public void setWeather(WeatherBean weather) {
        WeatherBean.DataBeanX.DataBean data = weather.getData().getData();
        // Forecast index 0 is taken as today, so the list must hold at least one entry.
        WeatherBean.DataBeanX.DataBean.ForecastBean day = data.getForecast().get(0);
        // The displayed date is the device's current time, not a date taken from the response.
        String date = DateUtil.dateFormat2(System.currentTimeMillis());
        // The current temperature comes from the data block, while the condition and wind come
        // from the forecast entry.
        String temputure = weather.getData().getData().getWendu() + "℃";
        String tianqi = day.getType();
        // Joins getFl and getFx with a single space.
        String wind = day.getFl() + " " + day.getFx();
        String pm2p5 = "PM2.5：" + data.getPm25();
        String quantity = "空气质量：" + data.getQuality();
        String shidu = "湿度：" + data.getShidu();
        tv_date.setText(date);
        tv_temputure.setText(temputure);
        tv_tianqi.setText(tianqi);
        tv_wind.setText(wind);
        tv_pm.setText(pm2p5);
        tv_quantity.setText(quantity);
        tv_shidu.setText(shidu);
    }
}
