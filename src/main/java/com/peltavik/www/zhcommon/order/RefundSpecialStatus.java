/*
 * Maps numeric refund status codes 1 to 7 to enum constants, each with three description texts
 * read back by the find methods. Static helpers turn a code into a constant, an array of
 * detail-screen action labels, or an explanatory sentence. Unknown codes give null from all of
 * these except findDesc, which gives an empty string.
 */
package com.peltavik.www.zhcommon.order;

public enum  RefundSpecialStatus {
    REFUND_AUDING(1, "退款受理中", "退款受理中", "退款受理中"),
    /**
     * REFUNDING shares its app text with REFUND_AUDING, so the app text alone cannot tell status 1
     * from status 2.
     */
    REFUNDING(2, "退款受理中", "退款中", "退款中"),
    REFUND_SUCCESS(3, "退款成功", "退款到账", "退款成功"),
    REFUND_CLOSED(4, "退款关闭", "退款拒绝", "退款关闭"),
    REFUND_CANCEL(5, "退款关闭", "退款取消","退款关闭" ),
    REFUND_SENDING(6, "待买家发货","待买家发货","待买家发货" ),
    REFUND_SENDED(7,"待商家收货","待卖家收货" ,"待卖家收货" );



    private int code;
    private String appDesc;
    private String serverDesc;
    private String sellerDesc;

    public int getCode() {
        return code;
    }

    /**
     * Each constant is one shared instance, so this changes the code everywhere. The find methods
     * follow the new value, but valueOf(int), findDesc and the label switch keep matching the
     * fixed numbers.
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

    RefundSpecialStatus(int code, String appDesc, String serverDesc, String sellerDesc) {
        this.code = code;
        this.appDesc = appDesc;
        this.serverDesc = serverDesc;
        this.sellerDesc = sellerDesc;

    }

    /**
     * Codes 3, 5 and 7 give an array holding one empty string, not an empty array, so callers see
     * length 1. Codes outside 1 to 7 give null.
     */
    public static  String[] getInOrderStatusOperationForDetail(int code){
        String[] result;
        switch (code){
            case 1:
            case 2:
                result =  new String[]{"取消退款"};
                break;
            case 3:
            case 5:
            case 7:
                result =  new String[]{""};
                break;
            case 4:

                result =  new String[]{"再次申请退款"};
                break;
            case 6:

                result =  new String[]{"填写退货快递信息"};
                break;
            default:
                result =  null;

        }

        return result;
    }
    /**
     * Overloads the compiler-generated valueOf(String). For example, valueOf(4) gives
     * REFUND_CLOSED, and any code outside 1 to 7 gives null instead of throwing.
     */
    public static RefundSpecialStatus valueOf(int code){
        switch (code){
            case 1:
                return REFUND_AUDING;

            case 2:
                return REFUNDING;

            case 3:
                return REFUND_SUCCESS;

            case 4:
                return REFUND_CLOSED;

            case 5:
                return REFUND_CANCEL;

            case 6:
                return REFUND_SENDING;

            case 7:
                return REFUND_SENDED;

            default:
                return  null;
        }
    }
    public static String findAppVal(int dbVal) {

        // Scans a fresh values() array and returns the first match. Codes are distinct, so at most
        // one matches, and null means none does.
        for (RefundSpecialStatus v : values())
            if (dbVal == v.getCode())
                return v.getAppDesc();
        return null;
    }

    public static String findServerVal(int dbVal) {

        for (RefundSpecialStatus v : values())
            if (dbVal == v.getCode())
                return v.getServerDesc();
        return null;
    }

    public static String findSellerVal(int dbVal) {

        for (RefundSpecialStatus v : values())
            if (dbVal == v.getCode())
                return v.getSellerDesc();
        return null;
    }

    /**
     * Returns an empty string rather than null for unknown codes, so the result can be shown
     * directly. Codes 1 and 2 share one sentence, and 6 and 7 share another.
     */
    public static String findDesc(int code) {
        switch (code){
            case 1:
            case 2:
                return "还剩退款单有效时间";
            case 3:
                return "退款将在1-7个工作日内退回到支付账户";
            case 4:
                return "商家关闭了退款申请";
            case 5:
                return "你关闭了退款申请";
            case 6:
                return "请将退货商品发给商户，商户确认后退款";

            case 7:
                return "请将退货商品发给商户，商户确认后退款";
            default:
                return "";
        }

    }


}
