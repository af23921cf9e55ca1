/*
 * Shows today's weather for the app's current city. show starts the screen, onCreate sets the
 * layout and binds the text views, and loadData posts a weather request whose success handler
 * passes the response to setWeather. setWeather reads the first forecast entry as today and writes
 * formatted strings into each view.
 */
package com.peltavik.www.zhcommon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.bean.WeatherBean;
import com.peltavik.www.zhcommon.controller.AppCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DateUtil;

public class WeatherActivity extends BaseActivity {


    @InjectView(R.id.tv_city)
    TextView tvCity;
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
    @InjectView(R.id.tv_notice)
    TextView tv_notice;
    @InjectView(R.id.tv_pm10)
    TextView tv_pm10;

    public static void show(Context context) {
        Intent intent = new Intent(context, WeatherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_weather);
        setTitle("今日天气");
        // Binding follows setContentView so the ten views exist, and loadData comes last because
        // its callback writes into them.
        ButterKnife.inject(this);
        loadData();

    }

    private void loadData() {
        String appAddressName = Constants.appAddressName;
        // Every occurrence of 市 is removed from the stored address name, so
        // Constants.appAddressName must be non-null before this screen opens.
        String replace = appAddressName.replace("市", "");
        AppCallback.WeatcherCallback callBack = new AppCallback.WeatcherCallback(this, replace, new ISuccessCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean result) {
                setWeather(result);

            }
        });
        callBack.post();

    }

    public void setWeather(WeatherBean weatcherInfo) {

        String cityName = weatcherInfo.getData().getCityInfo().getCity();
        WeatherBean.DataBeanX.DataBean weatherData = weatcherInfo.getData().getData();
        // Index 0 is taken as today; an empty forecast list throws IndexOutOfBoundsException.
        WeatherBean.DataBeanX.DataBean.ForecastBean todayWeather = weatherData.getForecast().get(0);
        // The shown date is the device's current time, not a date from the response.
        String time = DateUtil.dateFormat2(System.currentTimeMillis());
        // Temperature is the wendu value with ℃ appended, for example 25 becomes 25℃.
        String temputure = weatcherInfo.getData().getData().getWendu() + "℃";
        String typeStr = todayWeather.getType();
        // Wind is the fl value, a space, then the fx value.
        String wind = todayWeather.getFl() + " " + todayWeather.getFx();
        String pmStr = "PM2.5：" + weatherData.getPm25();
        String qStr = "空气质量：" + weatherData.getQuality();
        String shiduStr = "湿度：" + weatherData.getShidu();
        String notice = todayWeather.getNotice();
        tv_pm10.setText("PM10：" + weatherData.getPm10());
        tv_notice.setText(notice);
        tvCity.setText(cityName);
        tv_date.setText(time);
        tv_temputure.setText(temputure);
        tv_tianqi.setText(typeStr);
        tv_wind.setText(wind);
        tv_pm.setText(pmStr);
        tv_quantity.setText(qStr);
        tv_shidu.setText(shiduStr);
    }
}
