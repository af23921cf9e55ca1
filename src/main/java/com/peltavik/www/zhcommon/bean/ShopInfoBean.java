/*
 * Describes the shop a product belongs to: id, name, cover, image, mobile, credit text and a float
 * review score. It implements Serializable and does not extend Response, which lets it sit inside
 * a serializable product detail.
 */
package com.peltavik.www.zhcommon.bean;

import java.io.Serializable;

/**
 * 商品所属店铺
 */
public class ShopInfoBean implements Serializable {

    private int id;
    private String name;
    private String cover;
    private String image;
    private String mobile;
    /**
     * Credit is text, not a number; no parsing or range check happens here.
     */
    private String credit;
    /**
     * A float that defaults to 0.0 when absent.
     */
    private float reviewedScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public float getReviewedScore() {
        return reviewedScore;
    }

    public void setReviewedScore(float reviewedScore) {
        this.reviewedScore = reviewedScore;
    }
}
