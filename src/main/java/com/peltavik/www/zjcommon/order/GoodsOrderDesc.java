/*
 * Maps each goods order status to the notice text shown for it. getContentByStatus matches on
 * status code rather than on enum identity and returns the first entry with that code.
 */
package com.peltavik.www.zjcommon.order;

public enum GoodsOrderDesc {

    UN_PAY(OrderTechanStatus.UN_PAY, "请在下单2小时内支付，超时未支付订单将自动取消"),
    CANCELED(OrderTechanStatus.CANCELED, "您的订单已取消"),
    PAY_FAIL(OrderTechanStatus.PAY_FAIL, "请在下单2小时内支付，超时未支付订单将自动取消"),
    OVER_TIME_CANCEL(OrderTechanStatus.OVER_TIME_CANCEL, "您的订单已取消"),
    UN_SEND(OrderTechanStatus.UN_SEND, "我们将在付款24小时内发货，请耐心等待"),
    SENDED(OrderTechanStatus.SENDED, "您的包裹正在路上，请耐心等待"),
    ORDER_SUCESS(OrderTechanStatus.ORDER_SUCESS, "欢迎再次购买！"),
    DONE(OrderTechanStatus.DONE, "欢迎再次购买！"),
    PINGJIA(OrderTechanStatus.PINGJIA, "欢迎再次购买！");

    OrderTechanStatus status;
    String desc;

    GoodsOrderDesc(OrderTechanStatus status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Example: OrderTechanStatus.SENDED returns the SENDED text. Several statuses share the same
     * text, e.g. UN_PAY and PAY_FAIL.
     */
    public static String getContentByStatus(OrderTechanStatus status) {
        for (GoodsOrderDesc item : GoodsOrderDesc.values()) {
            if (item.status.getCode() == status.getCode()) {
                return item.desc;
            }
        }
        // An unmatched code gives an empty string, never null.
        return "";
    }


}
