package com.peltavik.www.zhcommon.bean;

/**
 * A chat session: the IM account of the member and the admin it talks to.
 */
public class CreateChatBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String adminName;
        private String memberName;
        private String memberPassword;

        public String getAdminName() {
            return adminName;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPassword() {
            return memberPassword;
        }
    }
}
