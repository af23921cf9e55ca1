/*
 * Maps order statuses to the notice shown to the buyer; each constant pairs an OrderTechanStatus
 * with its message. getContentByStatus scans the constants in declaration order. It returns the
 * message of the first constant whose status code matches, or "" when none does.
 */
package com.peltavik.www.zhcommon.order;

public enum GoodsOrderDesc {

    UN_PAY(OrderTechanStatus.UN_PAY, "请在下单2小时内支付，超时未支付订单将自动取消"),
    CANCELED(OrderTechanStatus.CANCELED, "您的订单已取消"),
    PAY_FAIL(OrderTechanStatus.PAY_FAIL, "请在下单2小时内支付，超时未支付订单将自动取消"),
    OVER_TIME_CANCEL(OrderTechanStatus.OVER_TIME_CANCEL, "您的订单已取消"),
    UN_SEND(OrderTechanStatus.UN_SEND, "我们将在付款24小时内发货，请耐心等待"),
    SENDED(OrderTechanStatus.SENDED, "您的包裹正在路上，请耐心等待"),
    ORDER_SUCESS(OrderTechanStatus.ORDER_SUCESS, "欢迎再次购买！"),
    ;
    String desc;
    OrderTechanStatus status;

    GoodsOrderDesc(OrderTechanStatus status, String desc) {
        this.desc=desc;
        this.status=status;
    }

    public static String getContentByStatus(OrderTechanStatus status) {
        for (GoodsOrderDesc desc:GoodsOrderDesc.values()
             ) {
            // Matches on getCode() rather than on the constant itself. A null status throws here.
            if (desc.status.getCode() == status.getCode()) {
                return desc.desc;
            }
        }
        return "";
    }
}
