/*
 * Holds the booking data for one route: the route id and shop id, then for each package a calendar
 * grouped by month, with one entry per day inside each month giving its stock and price. To price
 * a chosen day, a caller walks data.specification to the package, its stockCalendar to the month,
 * and that month's data to the day. The outer class is named DataBeanX so it does not clash with
 * the day-level DataBean nested four levels down.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 跟团游下单页数据（heelTourGoodStoke）：每个套餐带按月的价格与库存日历
 */
public class ReserveGroupOrderResponse extends Response {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int id;
        private int shopinfoid;
        /**
         * Null until set; each package entry carries its own calendar, so two packages can give
         * the same day different prices.
         */
        private List<SpecificationBean> specification;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public void setShopinfoid(int shopinfoid) {
            this.shopinfoid = shopinfoid;
        }

        public List<SpecificationBean> getSpecification() {
            return specification;
        }

        public void setSpecification(List<SpecificationBean> specification) {
            this.specification = specification;
        }

        public static class SpecificationBean {

            private int id;
            private String name;
            private List<StockCalendarBean> stockCalendar;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<StockCalendarBean> getStockCalendar() {
                return stockCalendar;
            }

            public void setStockCalendar(List<StockCalendarBean> stockCalendar) {
                this.stockCalendar = stockCalendar;
            }

            /**
             * 一个月：month 为月份数字的文字，如 "6"
             */
            public static class StockCalendarBean {

                /**
                 * month is text, so comparing it with a number needs parsing first, for example
                 * turning "6" into 6.
                 */
                private String month;
                private List<DataBean> data;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                /**
                 * 一天：stockdate 形如 2019-06-15
                 */
                public static class DataBean {

                    private String stockdate;
                    /**
                     * stock is an int, so a day whose stock was never set reads 0, the same as a
                     * stock of 0.
                     */
                    private int stock;
                    /**
                     * price is a double held per day entry; the route-level price lives in
                     * GroupDetailResponse instead.
                     */
                    private double price;

                    public String getStockdate() {
                        return stockdate;
                    }

                    public void setStockdate(String stockdate) {
                        this.stockdate = stockdate;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }
                }
            }
        }
    }
}
