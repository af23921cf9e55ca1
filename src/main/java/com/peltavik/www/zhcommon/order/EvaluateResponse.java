/*
 * Holds the answer to a review submission: the inherited Response fields plus a data object that
 * carries only the saved review's id.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

/**
 * 提交评价（member/saveReview）响应：data 为保存下的评价
 */
public class EvaluateResponse extends Response {

    /**
     * Null when the answer has no data object, so check it before reading the id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 if the key is missing.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
