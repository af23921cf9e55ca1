package com.peltavik.www.zhcommon.bean;

/**
 * Pay subject, body and product id, handed to the pay step through LiveEventBus before the pay
 * parameters are fetched.
 */
public class GetPayParams {

    private String subject;
    private String body;
    private String product_id;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
