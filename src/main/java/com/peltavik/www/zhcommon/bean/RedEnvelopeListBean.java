/*
 * Holds a list of red-envelope articles. On top of Response, it has a count and a list of DataBean
 * rows, each describing one article with its type, region, scenic area, author, content and
 * timestamps. Every field has a plain getter and setter with no checks, so values come out exactly
 * as assigned. Count is stored apart from data rather than derived from its size. Many descriptive
 * fields are typed Object, so callers must check the runtime type before casting.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 红包列表
 */
public class RedEnvelopeListBean extends Response {

    /**
     * Never computed from data, so it need not equal data.size().
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One article row. Most ids are strings, the matching names are Object, and only id is an int.
     */
    public static class DataBean {

        /**
         * The type code is kept as text, and articletypename holds its label separately; nothing
         * here keeps the two in step.
         */
        private String articletype;
        /**
         * Typed as Object, like redpapertypeStr. Despite the Str suffix, both need a type check
         * before casting.
         */
        private Object couponidStr;
        private Object creater;
        /**
         * Timestamps here and in publishtime are plain strings with no enforced format. Comparing
         * them as strings orders them correctly only if every value shares one fixed-width format.
         */
        private String createtime;
        /**
         * Region ids are strings while the paired names (cityname, districtname, provincename) are
         * Object, so an id and its name are read differently.
         */
        private String cityid;
        private Object cityname;
        private String districtid;
        private Object districtname;
        private String provinceid;
        private Object provincename;
        private String publishtime;
        /**
         * Typed as Object, unlike cover, which is a String; check its runtime type before use.
         */
        private Object image;
        private String title;
        /**
         * Stored as text; nothing here limits it to a fixed set of values.
         */
        private String languagetype;
        private String aword;
        private String content;
        private Object redpapertypeStr;
        private String cover;
        /**
         * scenicid is a String but scenicspotid is Object, so the two ids cannot be compared
         * without converting one.
         */
        private String scenicid;
        private Object scenicname;
        private Object scenicspotid;
        private Object scenicspotname;
        /**
         * The only numeric id; it defaults to 0 when never set.
         */
        private int id;
        private String articletypename;
        /**
         * author and authorhead are plain strings set independently of each other.
         */
        private String author;
        private String authorhead;
        /**
         * modifier and modifytime are both Object while createtime is a String, so creation and
         * modification times come back as different types.
         */
        private Object modifier;
        private Object modifytime;

        /**
         * Returns Object, as do the getters for the other Object fields in this row, so callers
         * must check the type before casting.
         */
        public Object getModifytime() {
            return modifytime;
        }

        public void setModifytime(Object modifytime) {
            this.modifytime = modifytime;
        }

        public Object getModifier() {
            return modifier;
        }

        public void setModifier(Object modifier) {
            this.modifier = modifier;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorhead() {
            return authorhead;
        }

        public void setAuthorhead(String authorhead) {
            this.authorhead = authorhead;
        }

        public String getArticletype() {
            return articletype;
        }

        public void setArticletype(String articletype) {
            this.articletype = articletype;
        }

        public Object getCouponidStr() {
            return couponidStr;
        }

        public void setCouponidStr(Object couponidStr) {
            this.couponidStr = couponidStr;
        }

        public Object getCreater() {
            return creater;
        }

        public void setCreater(Object creater) {
            this.creater = creater;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
            this.cityname = cityname;
        }

        public String getDistrictid() {
            return districtid;
        }

        public void setDistrictid(String districtid) {
            this.districtid = districtid;
        }

        public Object getDistrictname() {
            return districtname;
        }

        public void setDistrictname(Object districtname) {
            this.districtname = districtname;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public Object getProvincename() {
            return provincename;
        }

        public void setProvincename(Object provincename) {
            this.provincename = provincename;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLanguagetype() {
            return languagetype;
        }

        public void setLanguagetype(String languagetype) {
            this.languagetype = languagetype;
        }

        public String getAword() {
            return aword;
        }

        public void setAword(String aword) {
            this.aword = aword;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getRedpapertypeStr() {
            return redpapertypeStr;
        }

        public void setRedpapertypeStr(Object redpapertypeStr) {
            this.redpapertypeStr = redpapertypeStr;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getScenicid() {
            return scenicid;
        }

        public void setScenicid(String scenicid) {
            this.scenicid = scenicid;
        }

        public Object getScenicname() {
            return scenicname;
        }

        public void setScenicname(Object scenicname) {
            this.scenicname = scenicname;
        }

        public Object getScenicspotid() {
            return scenicspotid;
        }

        public void setScenicspotid(Object scenicspotid) {
            this.scenicspotid = scenicspotid;
        }

        public Object getScenicspotname() {
            return scenicspotname;
        }

        public void setScenicspotname(Object scenicspotname) {
            this.scenicspotname = scenicspotname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArticletypename() {
            return articletypename;
        }

        public void setArticletypename(String articletypename) {
            this.articletypename = articletypename;
        }
    }
}
