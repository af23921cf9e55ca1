/*
 * Models a response whose data is one flat settings record. The record holds names and URLs for
 * several sites, contact phone strings, logos, colours, key and realm strings, booking and reserve
 * fields and a minimum money amount. Every member is a plain field with an unchecked getter and
 * setter, so the object only holds what is put into it. count sits beside data and is not derived
 * from it.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * Adds count and data beside whatever Response declares; nothing here reads or overrides the
 * inherited members.
 */
public class DeployBean extends Response{

    /**
     * Defaults to 0 and is independent of data, which holds one record rather than a list.
     */
    private int count;
    /**
     * Null until set, so reading any setting needs a null check on data first.
     */
    private DataBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat settings record: Object fields keep whatever value is stored with no conversion,
     * String fields keep text as given, and the int and double default to 0 and 0.0 when never
     * set.
     */
    public static class DataBean {

        /**
         * An int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        private String backonlinename;
        private String backonlineurl;
        private String browserurl;
        /**
         * The three colour fields are Object rather than String, so callers must test the runtime
         * type before casting.
         */
        private Object buttoncolour;
        /**
         * Phone numbers are Strings, which keeps leading zeros and separators that an int or long
         * would drop; for example, 0123 would become 123. No format is checked.
         */
        private String complaintel;
        private String consulttel;
        private String copyright;
        /**
         * Dates are unparsed text, so ordering them as strings works only when every value uses
         * the same zero-padded layout.
         */
        private String createdate;
        private String defaultlocation;
        private Object essentialcolour;
        /**
         * failbooking, successbooking and successrefound are Object; whatever is stored comes back
         * as the same reference with no conversion.
         */
        private Object failbooking;
        private String givetacitimage;
        private String helptel;
        /**
         * level is text even when it holds digits, so string comparison would put "10" before "9";
         * parse it before comparing.
         */
        private String level;
        private String logo;
        private String manageappname;
        private String manageappurl;
        private String managename;
        private String manageurl;
        private Object matchingcolour;
        private String modifydate;
        /**
         * Also text, so a value such as 007 keeps its leading zeros.
         */
        private String number;
        private String onlineretailersname;
        private String onlineretailersurl;
        private String sellername;
        private String sellerurl;
        private Object successbooking;
        private Object successrefound;
        /**
         * Object, so an unset code reads as null, and a caller cannot assume a String without a
         * type check.
         */
        private Object verificationcode;
        private String visitorscode;
        private String wechatcode;
        /**
         * Stored unmodified; no separator or format is checked.
         */
        private String jumpprefix;
        /**
         * The four reserve fields are Object, not boolean, so an unset one reads as null rather
         * than false, and a stored one may be of any type.
         */
        private Object iswechatappletreserve;
        private Object isaccountsreserve;
        private Object iswebsitereserve;
        private Object isappreserve;
        /**
         * username and password are Object, so callers need a type check before treating them as
         * text.
         */
        private Object username;
        private Object password;
        /**
         * The image upload and download addresses are Object, while the other URL fields are
         * String, so they need a type check before use as text.
         */
        private Object imageuploadurl;
        private Object imagedownloadurl;
        private String touristapplogo;
        private String touristappname;
        /**
         * The three key fields are Strings stored and returned exactly as set, with no validation.
         */
        private String guanappalipaykey;
        private String guanappwechatpaykey;
        private String wxwechatpaykey;
        private String wechatpagerealm;
        private String wechafacerealm;
        /**
         * A double, so an absent amount reads as 0.0, which cannot be told apart from an explicit
         * zero; a value like 0.1 is also held only approximately.
         */
        private double lowestmoney;
        /**
         * Object, so a numeric level here needs a cast and cannot be compared directly.
         */
        private Object distributionlevel;
        /**
         * coupons and redpacket are Strings; the bean does not parse them into flags or numbers.
         */
        private String coupons;
        private String redpacket;
        private Object poster;
        /**
         * Kept separately from modifydate; setting one never updates the other, so the two may
         * disagree.
         */
        private String modifydateTimes;
        private String loginpagelogo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The site fields come in name and URL pairs (backonline, manage, manageapp,
         * onlineretailers and seller), but each half is set separately, so one can be present
         * while its partner is null.
         */
        public String getBackonlinename() {
            return backonlinename;
        }

        public void setBackonlinename(String backonlinename) {
            this.backonlinename = backonlinename;
        }

        public String getBackonlineurl() {
            return backonlineurl;
        }

        public void setBackonlineurl(String backonlineurl) {
            this.backonlineurl = backonlineurl;
        }

        public String getBrowserurl() {
            return browserurl;
        }

        public void setBrowserurl(String browserurl) {
            this.browserurl = browserurl;
        }

        public Object getButtoncolour() {
            return buttoncolour;
        }

        public void setButtoncolour(Object buttoncolour) {
            this.buttoncolour = buttoncolour;
        }

        public String getComplaintel() {
            return complaintel;
        }

        public void setComplaintel(String complaintel) {
            this.complaintel = complaintel;
        }

        public String getConsulttel() {
            return consulttel;
        }

        public void setConsulttel(String consulttel) {
            this.consulttel = consulttel;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getDefaultlocation() {
            return defaultlocation;
        }

        public void setDefaultlocation(String defaultlocation) {
            this.defaultlocation = defaultlocation;
        }

        public Object getEssentialcolour() {
            return essentialcolour;
        }

        public void setEssentialcolour(Object essentialcolour) {
            this.essentialcolour = essentialcolour;
        }

        public Object getFailbooking() {
            return failbooking;
        }

        public void setFailbooking(Object failbooking) {
            this.failbooking = failbooking;
        }

        /**
         * Stored as given, with no check of its content.
         */
        public String getGivetacitimage() {
            return givetacitimage;
        }

        public void setGivetacitimage(String givetacitimage) {
            this.givetacitimage = givetacitimage;
        }

        public String getHelptel() {
            return helptel;
        }

        public void setHelptel(String helptel) {
            this.helptel = helptel;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getManageappname() {
            return manageappname;
        }

        public void setManageappname(String manageappname) {
            this.manageappname = manageappname;
        }

        public String getManageappurl() {
            return manageappurl;
        }

        public void setManageappurl(String manageappurl) {
            this.manageappurl = manageappurl;
        }

        public String getManagename() {
            return managename;
        }

        public void setManagename(String managename) {
            this.managename = managename;
        }

        public String getManageurl() {
            return manageurl;
        }

        public void setManageurl(String manageurl) {
            this.manageurl = manageurl;
        }

        public Object getMatchingcolour() {
            return matchingcolour;
        }

        public void setMatchingcolour(Object matchingcolour) {
            this.matchingcolour = matchingcolour;
        }

        public String getModifydate() {
            return modifydate;
        }

        public void setModifydate(String modifydate) {
            this.modifydate = modifydate;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOnlineretailersname() {
            return onlineretailersname;
        }

        public void setOnlineretailersname(String onlineretailersname) {
            this.onlineretailersname = onlineretailersname;
        }

        public String getOnlineretailersurl() {
            return onlineretailersurl;
        }

        public void setOnlineretailersurl(String onlineretailersurl) {
            this.onlineretailersurl = onlineretailersurl;
        }

        public String getSellername() {
            return sellername;
        }

        public void setSellername(String sellername) {
            this.sellername = sellername;
        }

        public String getSellerurl() {
            return sellerurl;
        }

        public void setSellerurl(String sellerurl) {
            this.sellerurl = sellerurl;
        }

        public Object getSuccessbooking() {
            return successbooking;
        }

        public void setSuccessbooking(Object successbooking) {
            this.successbooking = successbooking;
        }

        public Object getSuccessrefound() {
            return successrefound;
        }

        public void setSuccessrefound(Object successrefound) {
            this.successrefound = successrefound;
        }

        public Object getVerificationcode() {
            return verificationcode;
        }

        public void setVerificationcode(Object verificationcode) {
            this.verificationcode = verificationcode;
        }

        public String getVisitorscode() {
            return visitorscode;
        }

        public void setVisitorscode(String visitorscode) {
            this.visitorscode = visitorscode;
        }

        public String getWechatcode() {
            return wechatcode;
        }

        public void setWechatcode(String wechatcode) {
            this.wechatcode = wechatcode;
        }

        public String getJumpprefix() {
            return jumpprefix;
        }

        public void setJumpprefix(String jumpprefix) {
            this.jumpprefix = jumpprefix;
        }

        /**
         * Named with get rather than is because the property is Object; the JavaBeans is-prefix
         * applies only to boolean properties.
         */
        public Object getIswechatappletreserve() {
            return iswechatappletreserve;
        }

        public void setIswechatappletreserve(Object iswechatappletreserve) {
            this.iswechatappletreserve = iswechatappletreserve;
        }

        public Object getIsaccountsreserve() {
            return isaccountsreserve;
        }

        public void setIsaccountsreserve(Object isaccountsreserve) {
            this.isaccountsreserve = isaccountsreserve;
        }

        public Object getIswebsitereserve() {
            return iswebsitereserve;
        }

        public void setIswebsitereserve(Object iswebsitereserve) {
            this.iswebsitereserve = iswebsitereserve;
        }

        public Object getIsappreserve() {
            return isappreserve;
        }

        public void setIsappreserve(Object isappreserve) {
            this.isappreserve = isappreserve;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getImageuploadurl() {
            return imageuploadurl;
        }

        public void setImageuploadurl(Object imageuploadurl) {
            this.imageuploadurl = imageuploadurl;
        }

        public Object getImagedownloadurl() {
            return imagedownloadurl;
        }

        public void setImagedownloadurl(Object imagedownloadurl) {
            this.imagedownloadurl = imagedownloadurl;
        }

        /**
         * touristapplogo, touristappname and loginpagelogo are independent Strings; none falls
         * back to logo when null.
         */
        public String getTouristapplogo() {
            return touristapplogo;
        }

        public void setTouristapplogo(String touristapplogo) {
            this.touristapplogo = touristapplogo;
        }

        public String getTouristappname() {
            return touristappname;
        }

        public void setTouristappname(String touristappname) {
            this.touristappname = touristappname;
        }

        public String getGuanappalipaykey() {
            return guanappalipaykey;
        }

        public void setGuanappalipaykey(String guanappalipaykey) {
            this.guanappalipaykey = guanappalipaykey;
        }

        public String getGuanappwechatpaykey() {
            return guanappwechatpaykey;
        }

        public void setGuanappwechatpaykey(String guanappwechatpaykey) {
            this.guanappwechatpaykey = guanappwechatpaykey;
        }

        public String getWxwechatpaykey() {
            return wxwechatpaykey;
        }

        public void setWxwechatpaykey(String wxwechatpaykey) {
            this.wxwechatpaykey = wxwechatpaykey;
        }

        /**
         * The two realm strings are stored as set; nothing compares or combines them.
         */
        public String getWechatpagerealm() {
            return wechatpagerealm;
        }

        public void setWechatpagerealm(String wechatpagerealm) {
            this.wechatpagerealm = wechatpagerealm;
        }

        public String getWechafacerealm() {
            return wechafacerealm;
        }

        public void setWechafacerealm(String wechafacerealm) {
            this.wechafacerealm = wechafacerealm;
        }

        public double getLowestmoney() {
            return lowestmoney;
        }

        /**
         * Accepts any double, including negatives and NaN; no lower bound is enforced.
         */
        public void setLowestmoney(double lowestmoney) {
            this.lowestmoney = lowestmoney;
        }

        public Object getDistributionlevel() {
            return distributionlevel;
        }

        public void setDistributionlevel(Object distributionlevel) {
            this.distributionlevel = distributionlevel;
        }

        public String getCoupons() {
            return coupons;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public String getRedpacket() {
            return redpacket;
        }

        public void setRedpacket(String redpacket) {
            this.redpacket = redpacket;
        }

        /**
         * poster is Object, so its shape is fixed only by whatever value was stored.
         */
        public Object getPoster() {
            return poster;
        }

        public void setPoster(Object poster) {
            this.poster = poster;
        }

        public String getModifydateTimes() {
            return modifydateTimes;
        }

        public void setModifydateTimes(String modifydateTimes) {
            this.modifydateTimes = modifydateTimes;
        }

        public String getLoginpagelogo() {
            return loginpagelogo;
        }

        /**
         * Stores the value unchecked, and passing null clears it.
         */
        public void setLoginpagelogo(String loginpagelogo) {
            this.loginpagelogo = loginpagelogo;
        }
    }
}
