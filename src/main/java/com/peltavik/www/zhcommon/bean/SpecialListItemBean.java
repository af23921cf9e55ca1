/*
 * Holds one entry of a specialty list: id, name, image, a double price, and sales and goodRate as
 * text. It does not extend Response, so it carries no code or msg of its own.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 特产列表的一项
 */
public class SpecialListItemBean {

    private int id;
    private String name;
    private String image;
    private double price;
    /**
     * sales and goodRate are Strings, so numeric sorting or comparison needs parsing first.
     */
    private String sales;
    private String goodRate;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }
}
