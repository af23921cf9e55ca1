/*
 * Holds a member update reply whose data object carries only nickname and imgpath strings.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 修改会员信息（头像、昵称）响应：data 为更新后的会员
 */
public class UpdateHeadPhotoBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds just two strings and no member id, so the caller must already know whose profile was
     * changed.
     */
    public static class DataBean {

        private String nickname;
        private String imgpath;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
