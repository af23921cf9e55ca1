/*
 * Maps the integer codes of a goods order to three display texts each, read through the app,
 * server and seller getters, and derives the action labels offered for an order in a given code.
 * Lookup comes in two forms: valueOf(int) picks a constant with a switch, while the find methods
 * scan values() for a matching code. Code 8 has no constant, so every lookup returns null for it,
 * as for any other unlisted code. Setters change the shared constants.
 */
package com.peltavik.www.zjcommon.order;

public enum OrderTechanStatus {
    /*普通订单类型:状态（1待付款，2交易关闭，3待付款，4交易关闭，5待发货，6待收货，7交易成功9交易成功 10已评价）*/
    UN_PAY(1, "待支付", "待支付", "待支付"),
    CANCELED(2, "交易关闭", "已取消", "已取消"),
    PAY_FAIL(3, "待支付", "支付失败", "待支付"),
    OVER_TIME_CANCEL(4, "交易关闭", "超时取消", "超时取消"),
    /**
     * Codes 5 and 6 mean different states here than in the other two order status enums, where
     * they are the paid and unconfirmed-timeout states.
     */
    UN_SEND(5, "待卖家发货", "待卖家发货", "待发货"),
    SENDED(6, "卖家已发货", "卖家已发货", "已发货"),
    ORDER_SUCESS(7, "交易成功", "已收货", "交易成功"),
    /**
     * Code 8 is skipped, so the constants run from 1 to 7 and then 9 and 10.
     */
    DONE(9, "交易成功", "已完成", "交易成功"),
    PINGJIA(10, "交易成功", "已评价", "已评价");

    private int code;
    private String appDesc;
    private String serverDesc;
    private String sellerDesc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getServerDesc() {
        return serverDesc;
    }

    public void setServerDesc(String serverDesc) {
        this.serverDesc = serverDesc;
    }

    public String getSellerDesc() {
        return sellerDesc;
    }

    public void setSellerDesc(String sellerDesc) {
        this.sellerDesc = sellerDesc;
    }

    OrderTechanStatus(int code, String appDesc, String serverDesc, String sellerDesc) {
        this.code = code;
        this.appDesc = appDesc;
        this.serverDesc = serverDesc;
        this.sellerDesc = sellerDesc;
    }

    /**
     * Returns a fresh array of action labels on each call, or null for code 8, 0 or anything above
     * 10. isReviewed is read only for codes 7 and 9, where it chooses between the view-review
     * label and the write-review label.
     */
    public static String[] getInOrderStatusOperation(int code, boolean isReviewed) {
        if (code == 1 || code == 3) {
            return new String[]{"付款", "取消"};
        } else if (code == 2 || code == 4) {
            return new String[]{"删除"};
        } else if (code == 5) {
            return new String[]{"详情"};
        } else if (code == 6) {
            return new String[]{"确认收货", "查看物流"};
        } else if (code == 7 || code == 9) {
            if (isReviewed) {
                return new String[]{"查看评价", "删除"};
            } else {
                return new String[]{"评价", "删除"};
            }
        } else if (code == 10) {
            return new String[]{"删除"};
        }

        return null;
    }


    /**
     * Overloads the compiler-generated valueOf(String) by parameter type; the switch has no
     * default, so an unmatched code such as 8 leaves status null.
     */
    public static OrderTechanStatus valueOf(int code) {
        OrderTechanStatus status = null;
        switch (code) {
            case 1:
                status = UN_PAY;
                break;
            case 2:
                status = CANCELED;
                break;
            case 3:
                status = PAY_FAIL;
                break;
            case 4:
                status = OVER_TIME_CANCEL;
                break;
            case 5:
                status = UN_SEND;
                break;
            case 6:
                status = SENDED;
                break;
            case 7:
                status = ORDER_SUCESS;
                break;
            case 9:
                status = DONE;
                break;
            case 10:
                status = PINGJIA;
                break;
        }

        return status;
    }

    /**
     * Example: findAppVal(7) and findAppVal(9) return the same text because ORDER_SUCESS and DONE
     * share it, while findServerVal tells the two apart.
     */
    public static String findAppVal(int code) {
        String val = null;
        for (OrderTechanStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getAppDesc();
                break;
            }
        }
        return val;
    }

    public static String findServerVal(int code) {
        String val = null;
        for (OrderTechanStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getServerDesc();
                break;
            }
        }
        return val;
    }

    public static String findSellerVal(int code) {
        String val = null;
        for (OrderTechanStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getSellerDesc();
                break;
            }
        }
        return val;
    }

}
