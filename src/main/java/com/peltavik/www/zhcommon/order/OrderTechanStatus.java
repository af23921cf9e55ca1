/*
 * Maps numeric order status codes 1 to 8 to enum constants, each carrying three description texts
 * that findAppVal, findServerVal and findSellerVal read back. A code becomes a constant in one of
 * two ways: through the fixed switch in valueOf(int), or by scanning values() against getCode in
 * the find methods. The two getInOrderStatusOperation methods map the same raw codes to arrays of
 * action labels, one for a list row and one for the detail screen. Several constants share a text
 * for one audience, so a text alone cannot be mapped back to a single code.
 */
package com.peltavik.www.zhcommon.order;

public enum OrderTechanStatus {

    UN_PAY(1, "待支付","待支付", "待支付"),
    CANCELED(2, "交易关闭","已取消" , "已取消"),
    /**
     * PAY_FAIL shares its app and seller texts with UN_PAY, so the app shows both as the same
     * state; only the server text tells them apart.
     */
    PAY_FAIL(3, "待支付", "支付失败", "待支付"),
    OVER_TIME_CANCEL(4,"交易关闭" ,"超时取消" ,"超时取消" ),
    UN_SEND(5, "待卖家发货","待卖家发货" ,"待发货" ),
    SENDED(6,"卖家已发货", "卖家已发货" ,"已发货" ),
    /**
     * ORDER_SUCESS and SETTLEMENT share app and seller texts, and CANCELED and OVER_TIME_CANCEL
     * likewise share their app text.
     */
    ORDER_SUCESS(7,"交易成功" ,"已收货" ,"交易成功" ),
    SETTLEMENT(8, "交易成功","已结算","交易成功" );

    private int code;
    private String appDesc;
    private String serverDesc;
    private String sellerDesc;

    public int getCode() {
        return code;
    }

    /**
     * Each constant is one shared instance, so this changes the code for every later caller. The
     * find methods then match the new value, while valueOf(int) and the two label switches keep
     * matching the fixed numbers.
     */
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
        this.sellerDesc = sellerDesc;    }

    /**
     * Action labels for an order list row. The switch matches raw numbers, not the constants, so
     * renumbering a status means editing this switch too. Codes outside 1 to 8 give null. evluated
     * picks view-review or write-review for 7 and 8. hasRefunds drops the logistics
     * action for 6.
     */
    public static  String[] getInOrderStatusOperation(int code, boolean evluated, boolean hasRefunds){
        String[] result;
        switch (code){
            case 1:
            case 3:
                result = new String[]{"付款","取消订单"};
                break;
            case 2:
            case 4:
                result =  new String[]{"删除"};
                break;
            case 5:
                result =  new String[]{"详情"};
                break;
            case 6:
                if(hasRefunds )
                result =  new String[]{"确认收货"};
                else
                    result =  new String[]{"确认收货", "查看物流"};
                break;
            case 7:
            case 8:
                if(evluated)
                result =  new String[]{"查看评价", "删除"};
                else
                    result =  new String[]{"评价", "删除"};
                break;
            default:
                result =  null;

        }

        return result;
    }

    /**
     * The same mapping for the order detail screen. For 2 and 4 without hasRefunds it returns
     * one empty string, not an empty array, so callers see length 1.
     */
    public static  String[] getInOrderStatusOperationForOrderDetail(int code, boolean evluated, boolean hasRefunds){
        String[] result;
        switch (code){
            case 1:
            case 3:
                result =  new String[]{"付款","取消订单"};
                break;
            case 2:
            case 4:
                if(hasRefunds){
                    result =  new String[]{"查看退款"};
                }else {
                    result =  new String[]{""};

                }
                break;
            case 5:
                // On the detail screen, status 5 offers a refund action, while the list row for
                // status 5 offers only details.
                result =  new String[]{"退款"};
                break;
            case 6:
                result =  new String[]{"退款","确认收货"};
                break;
            case 7:
            case 8:

                if(evluated)
                result =  new String[]{"查看评价","退款"};
                else
                    result =  new String[]{"评价","退款"};
                break;
            default:
                // Codes outside 1 to 8 give null here as well, so a caller must check before
                // reading length.
                result =  null;

        }
        return result;
    }

    /**
     * Overloads the compiler-generated valueOf(String); an unknown code returns null instead of
     * throwing. For example, valueOf(6) gives SENDED and valueOf(9) gives null.
     */
    public static OrderTechanStatus valueOf(int code){
        switch (code){
            case 1:
                return UN_PAY;

            case 2:
                return CANCELED;

            case 3:
                return PAY_FAIL;

            case 4:
                return OVER_TIME_CANCEL;

            case 5:
                return UN_SEND;

            case 6:
                return SENDED;

            case 7:
                return ORDER_SUCESS;

            case 8:
                return SETTLEMENT;

            default:
                return  null;
        }
    }

    public static String findAppVal(int dbVal) {

        // values() returns a fresh array on each call, and the loop returns the first constant
        // whose code matches. Codes are distinct, so at most one matches, and null means no
        // constant has that code.
        for (OrderTechanStatus v : values())
            if (dbVal == v.getCode())
                return v.getAppDesc();
        return null;
    }

    public static String findServerVal(int dbVal) {

        for (OrderTechanStatus v : values())
            if (dbVal == v.getCode())
                return v.getServerDesc();
        return null;
    }

    public static String findSellerVal(int dbVal) {

        for (OrderTechanStatus v : values())
            if (dbVal == v.getCode())
                return v.getSellerDesc();
        return null;
    }

}
