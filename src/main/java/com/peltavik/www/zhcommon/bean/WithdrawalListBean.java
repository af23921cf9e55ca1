/*
 * Holds a commission record reply: a Response whose data object wraps a list of ListBean rows,
 * each with amount, describe and createdate strings.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 佣金/提现记录（commission/list）
 */
public class WithdrawalListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Text, not a number, so summing records needs parsing first; nothing here checks its
             * format.
             */
            private String amount;
            private String describe;
            /**
             * A string as well, so ordering by date needs parsing, and the list keeps the order of
             * the reply.
             */
            private String createdate;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }
        }
    }
}
