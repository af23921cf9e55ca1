/*
 * Holds a weather reply in three nested levels: the outer data is a DataBeanX holding cityInfo and
 * an inner data, and that inner DataBean holds the current readings plus a forecast list of
 * ForecastBean days. Reaching a reading means walking getData().getData() with a null check at
 * each step, since every object field stays null until set. Most readings are strings; only pm25
 * and pm10 are doubles.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 天气（weather/getWeather）：data.cityInfo 为城市，data.data 为当天实况与逐日预报
 */
public class WeatherBean extends Response {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * DataBeanX is the outer level and DataBean is nested inside it, so the full name of the
     * readings type is WeatherBean.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        private CityInfoBean cityInfo;
        private DataBean data;

        public CityInfoBean getCityInfo() {
            return cityInfo;
        }

        public void setCityInfo(CityInfoBean cityInfo) {
            this.cityInfo = cityInfo;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class CityInfoBean {

            /**
             * Only the city name is kept from the city info.
             */
            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        public static class DataBean {

            /**
             * Wendu and shidu are kept as strings, so any numeric use needs parsing first.
             */
            private String wendu;
            private String shidu;
            /**
             * Pm25 and pm10 are doubles that are 0.0 until set, so an unset reading cannot be told
             * from a real 0.0.
             */
            private double pm25;
            private double pm10;
            private String quality;
            /**
             * List order follows the reply, and nothing here sorts the days; null until set.
             */
            private List<ForecastBean> forecast;

            public String getWendu() {
                return wendu;
            }

            public void setWendu(String wendu) {
                this.wendu = wendu;
            }

            public String getShidu() {
                return shidu;
            }

            public void setShidu(String shidu) {
                this.shidu = shidu;
            }

            public double getPm25() {
                return pm25;
            }

            public void setPm25(double pm25) {
                this.pm25 = pm25;
            }

            public double getPm10() {
                return pm10;
            }

            public void setPm10(double pm10) {
                this.pm10 = pm10;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public List<ForecastBean> getForecast() {
                return forecast;
            }

            public void setForecast(List<ForecastBean> forecast) {
                this.forecast = forecast;
            }

            /**
             * One forecast day; all six fields are strings, so high and low need parsing before
             * any comparison.
             */
            public static class ForecastBean {

                private String type;
                private String high;
                private String low;
                private String fx;
                private String fl;
                /**
                 * Free text held as given.
                 */
                private String notice;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getHigh() {
                    return high;
                }

                public void setHigh(String high) {
                    this.high = high;
                }

                public String getLow() {
                    return low;
                }

                public void setLow(String low) {
                    this.low = low;
                }

                public String getFx() {
                    return fx;
                }

                public void setFx(String fx) {
                    this.fx = fx;
                }

                public String getFl() {
                    return fl;
                }

                public void setFl(String fl) {
                    this.fl = fl;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }
            }
        }
    }
}
