/*
 * Holds the logged-in member's reply, with data as a list of DataBean members. Each member gives
 * id, username, nickname, phone and an image path.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * The member that logged in.
 */
public class LoginBean extends Response {

    /**
     * data is a list even for a single member, so an empty or null list means no member came back.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String username;
        private String nickname;
        private String phone;
        private String imgpath;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getImgpath() {
            return imgpath;
        }
    }
}
