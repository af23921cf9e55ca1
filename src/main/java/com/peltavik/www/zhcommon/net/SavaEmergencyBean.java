/*
 * Holds the answer to a save-help request: the inherited Response fields plus a data object whose
 * single field is the saved record's id.
 */
package com.peltavik.www.zhcommon.net;

import com.peltavik.www.zhcommon.bean.Response;

/**
 * 保存求助信息（Bailout/saveBailoutInfo）响应：data 为保存下的求助记录
 */
public class SavaEmergencyBean extends Response {

    /**
     * Null when the answer has no data object or sends it as JSON null, so check it before reading
     * the id.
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
         * Reads 0 if the key is missing, which cannot be told apart from a sent 0.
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
