/*
 * Models a response whose data is one evaluation record. The record covers who wrote it and
 * whether anonymously, what it is attached to through several id and type ints, and its text and
 * image string. It also holds three double sub-scores plus an Object score, and display and
 * recommendation flags. Each field has a plain getter and setter with no checks or derived values,
 * so the bean returns exactly what was stored.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * Count and data sit beside whatever Response declares; nothing here uses the inherited members.
 */
public class EvaluatResponseBean extends Response{

    /**
     * Defaults to 0 and is not derived from data, which is a single record.
     */
    private int count;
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
     * All id fields are int, so an unset reference reads as 0, the same as a real id of 0.
     */
    public static class DataBean {

        private int id;
        /**
         * anonymous, isrecommend, isremove and isshow are int flags, not boolean, so any int, such
         * as 2 or -1, is stored unchanged; nothing limits them to two states.
         */
        private int anonymous;
        private int articleid;
        /**
         * content is returned as stored; null or empty text is not rejected.
         */
        private String content;
        /**
         * createdate is a String, while modifydate and overtime are Object, so only createdate can
         * be read as text without a type check.
         */
        private String createdate;
        /**
         * The three sub-scores are double, so unset ones read as 0.0. score is Object and is not
         * computed from them, so 4.0, 5.0 and 3.0 do not produce an average here.
         */
        private double flavorscore;
        private int goods;
        private int goodstype;
        /**
         * ip is Object, so a caller must check its type before using it as text.
         */
        private Object ip;
        private int isrecommend;
        private int isremove;
        private int isshow;
        private int member;
        private Object modifydate;
        private int orderid;
        private Object overtime;
        private int poiid;
        private double priscore;
        /**
         * productimages is one String, and nothing here splits it into a list.
         */
        private String productimages;
        private Object score;
        private double serscore;
        private int shopinfoid;
        private int shoptype;
        private int specificationid;
        private int travelsid;
        private int type;
        /**
         * version is an int set and read like any other field; nothing here increments or compares
         * it.
         */
        private int version;
        /**
         * scenicspotid sits beside poiid, travelsid, articleid and goods as a separate int; none
         * of them is cleared when another is set.
         */
        private int scenicspotid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public double getFlavorscore() {
            return flavorscore;
        }

        public void setFlavorscore(double flavorscore) {
            this.flavorscore = flavorscore;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public int getGoodstype() {
            return goodstype;
        }

        public void setGoodstype(int goodstype) {
            this.goodstype = goodstype;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public int getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(int isrecommend) {
            this.isrecommend = isrecommend;
        }

        public int getIsremove() {
            return isremove;
        }

        public void setIsremove(int isremove) {
            this.isremove = isremove;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public Object getModifydate() {
            return modifydate;
        }

        public void setModifydate(Object modifydate) {
            this.modifydate = modifydate;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public Object getOvertime() {
            return overtime;
        }

        public void setOvertime(Object overtime) {
            this.overtime = overtime;
        }

        public int getPoiid() {
            return poiid;
        }

        public void setPoiid(int poiid) {
            this.poiid = poiid;
        }

        public double getPriscore() {
            return priscore;
        }

        public void setPriscore(double priscore) {
            this.priscore = priscore;
        }

        public String getProductimages() {
            return productimages;
        }

        public void setProductimages(String productimages) {
            this.productimages = productimages;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public double getSerscore() {
            return serscore;
        }

        public void setSerscore(double serscore) {
            this.serscore = serscore;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public void setShopinfoid(int shopinfoid) {
            this.shopinfoid = shopinfoid;
        }

        public int getShoptype() {
            return shoptype;
        }

        public void setShoptype(int shoptype) {
            this.shoptype = shoptype;
        }

        public int getSpecificationid() {
            return specificationid;
        }

        public void setSpecificationid(int specificationid) {
            this.specificationid = specificationid;
        }

        public int getTravelsid() {
            return travelsid;
        }

        public void setTravelsid(int travelsid) {
            this.travelsid = travelsid;
        }

        /**
         * Returns the raw int; no display text is derived from it.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getScenicspotid() {
            return scenicspotid;
        }

        /**
         * Stores any int, including negatives; no range is enforced.
         */
        public void setScenicspotid(int scenicspotid) {
            this.scenicspotid = scenicspotid;
        }
    }
}
