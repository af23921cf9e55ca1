/*
 * Carries the reply to a registration: the inherited code and msg plus one DataBean with the new
 * member's id, phone, names and image path, each reached through a plain getter and setter pair
 * with no checks or conversions.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 注册响应：data 为新会员
 */
public class RegisterUserResponse extends Response {

    /**
     * Null until setData runs, so check it before reading the member.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String phone;
        private String userName;
        /**
         * nickname and nick are two independent fields; setting one leaves the other untouched, so
         * a caller must choose which one to show.
         */
        private String nickname;
        private String nick;
        private String imgpath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
