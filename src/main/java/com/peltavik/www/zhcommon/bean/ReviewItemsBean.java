/*
 * Holds one review: user name, phone, avatar path, score, date, content text and images in two
 * forms. It does not extend Response and it implements Serializable, so it can be nested inside
 * other serializable beans; each accessor just reads or writes one field.
 */
package com.peltavik.www.zhcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评价：用户名（为空时显示手机号）、头像、评分、日期、内容与图片（image 列表或逗号分隔的 productimages）
 */
public class ReviewItemsBean implements Serializable {

    private String username;
    private String phone;
    private String imgpath;
    /**
     * A double that defaults to 0.0 when not set; no range is enforced here.
     */
    private double score;
    private String createdate;
    private String content;
    /**
     * Kept as one raw string that this class never splits, and stored apart from image, so a
     * caller must read both fields to find all the pictures.
     */
    private String productimages;
    private List<String> image;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProductimages() {
        return productimages;
    }

    public void setProductimages(String productimages) {
        this.productimages = productimages;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
