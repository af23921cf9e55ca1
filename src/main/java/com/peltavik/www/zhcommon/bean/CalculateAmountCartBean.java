/*
 * Returns one DataBean per shop being ordered from; each gives that shop's totalPrice and its
 * freight choices, each choice a name with its price.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Freight options and total for goods being ordered; one entry per shop.
 */
public class CalculateAmountCartBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A double, so sums can carry binary tails (0.1 + 0.2 gives 0.30000000000000004); round
         * before showing.
         */
        private double totalPrice;
        private List<LogisticalDataBean> logisticalData;

        public double getTotalPrice() {
            return totalPrice;
        }

        public List<LogisticalDataBean> getLogisticalData() {
            return logisticalData;
        }

        public static class LogisticalDataBean {

            private String name;
            private double price;

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
