/*
 * Holds the reply to a smart customer-service question; ServiceChatActivity reads
 * getData().getAnswer() and uses a fixed text when either is null or empty.
 */
package com.peltavik.www.zhcommon.controller;

import com.peltavik.www.zhcommon.bean.Response;

/**
 * 智能客服回答（problemsLibrary/replyQuestion）：data.answer 为回答文字
 */
public class CustomerServiceBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
