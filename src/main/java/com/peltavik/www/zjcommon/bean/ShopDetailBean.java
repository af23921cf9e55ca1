/*
 * Holds a shop's detail record as plain data. ShopDetailBean extends Response and adds one
 * DataBean. The DataBean carries the shop's flat fields plus a list of GoodsBean items, and each
 * GoodsBean carries a list of ProductImagesBean image entries. Data moves only through getter and
 * setter calls, and no method computes, validates, parses or copies anything. Because the nested
 * classes are static, each level can be built and filled on its own and then attached to its
 * parent through setData, setGoods or setProductImages, in any order.
 */
package com.peltavik.www.zjcommon.bean;

import java.util.List;

/**
 * Inherits from Response, whose members aren't touched here; the only state this class adds is the
 * data reference.
 */
public class ShopDetailBean extends Response {

    /**
     * Starts as null and stays null until setData runs, so callers must null-check getData()
     * before reading any shop field or they will hit a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so setter calls on the returned DataBean
     * change the record this response holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given DataBean as is and replaces any earlier one; null is accepted and makes
     * getData() return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries one shop's fields and has no constructor of its own, so a new instance has its int
     * fields at 0, double fields at 0.0, the boolean at false, and every String, Object and List
     * field at null. Because a default and a real zero look the same, getId() == 0 alone cannot
     * tell whether id was ever set. As a static nested class it needs no ShopDetailBean instance
     * to be created.
     */
    public static class DataBean {

        /**
         * Primitive int, so an absent value reads as 0 rather than null, unlike
         * commercial_tenant_id, which is a String and can be null.
         */
        private int id;
        /**
         * Both dates are kept as raw Strings with no parsing or format check, so any ordering or
         * arithmetic needs the caller to parse them first and to handle a null date before
         * parsing.
         */
        private String create_date;
        private String modify_date;
        /**
         * Stored without any check; nothing here compares or increments it between setter calls.
         */
        private int version;
        private String name;
        /**
         * A String identifier held apart from the int id; this class never compares the two or
         * keeps them in step.
         */
        private String commercial_tenant_id;
        /**
         * Object-typed fields like this one accept a value of any type, and this class never
         * inspects them; a reader must use instanceof before casting, because a cast to the wrong
         * type throws ClassCastException at runtime.
         */
        private Object business_entity;
        private String address;
        private Object contacts;
        /**
         * moblie is a String while the neighbouring phone is an Object, so the two contact numbers
         * need different handling: moblie can be used directly as text, but phone must be
         * type-checked first.
         */
        private String moblie;
        private Object phone;
        /**
         * The four scores are doubles that default to 0.0, and arithmetic on them carries binary
         * rounding (0.1 + 0.2 yields 0.30000000000000004), so displayed values should be formatted
         * rather than printed raw.
         */
        private double grade_rate_score;
        private double qualification_score;
        private double official_score;
        private double reviewed_score;
        /**
         * The payment fields and the certificate-path fields down through
         * fire_safety_certificate_path are all Object, so each can hold any type or null, and
         * nothing here enforces a format.
         */
        private Object bank;
        private Object card_no;
        private Object account_name;
        private Object wechat_no;
        private Object alipay_no;
        private Object business_licence_path;
        private Object tax_certificate_path;
        private Object hygienic_license_path;
        private Object food_business_license_path;
        private Object organization_code_path;
        private Object fire_safety_certificate_path;
        /**
         * An int code that defaults to 0; this class defines no constants for it, so any meaning
         * of the numbers is kept outside this file.
         */
        private int status;
        /**
         * terminal, reason and content are Objects with no type fixed here, so each needs a type
         * check before use.
         */
        private Object terminal;
        private Object reason;
        private Object content;
        private String operator;
        /**
         * consume and discount are ints, so a fractional value cannot be stored: passing 7.5 to
         * the setter would not compile without an explicit cast, and that cast truncates it to 7.
         */
        private int consume;
        private int discount;
        /**
         * From hotel_brand down, most descriptive fields are Object; only the fields declared
         * String, int, double or boolean have a fixed type a reader can rely on.
         */
        private Object hotel_brand;
        private Object hotel_level;
        /**
         * Kept as an opaque String that nothing here splits or decodes.
         */
        private String geo_code;
        private Object area_name;
        private Object return_place;
        private Object scenic_spots;
        private Object take_place;
        private Object area;
        private Object is_hotel_chain;
        private Object commission;
        /**
         * settled_date is a String but settlement_days is an Object, so the caller must convert
         * them before they can be compared or combined.
         */
        private String settled_date;
        private Object settlement_days;
        /**
         * type and num are ints that default to 0, and their setters enforce no range.
         */
        private int type;
        private int num;
        private Object gender;
        private Object guide_code;
        private Object guide_type;
        private Object service_citys;
        private Object working_date;
        private Object guide_grade;
        /**
         * official_score_items, store_score_items and review_score_items are each a single String
         * rather than a list, so any itemisation has to be parsed by the reader.
         */
        private String official_score_items;
        private String store_score_items;
        private Object working_month;
        private Object working_year;
        private Object head_portrait;
        private Object tourism_grade;
        private Object tourism_type;
        /**
         * An int category code held beside children_category, which is an Object; the class keeps
         * no relation between them.
         */
        private int product_category;
        private Object store_info;
        private String review_score_items;
        private Object children_category;
        private Object distance;
        private Object distance_unit;
        /**
         * The descriptive fields from facilities through image are Strings passed in and out by
         * reference; Strings are immutable, so sharing them cannot let one holder change another's
         * text.
         */
        private String facilities;
        private String feature;
        private String fruit;
        private String grade;
        private String image;
        private Object introduction;
        /**
         * latitude and longitude are Strings, so map or distance code must convert them:
         * Double.parseDouble("30.5") gives 30.5, a non-numeric string throws
         * NumberFormatException, and null throws NullPointerException.
         */
        private String latitude;
        private String longitude;
        /**
         * A single String, unlike the per-goods productImages list in GoodsBean; this class does
         * not convert between the two forms.
         */
        private String product_images;
        private Object recommend_date;
        /**
         * An int a caller can sort by; records whose value was never set all hold 0 and compare as
         * equal.
         */
        private int sort_order;
        private Object caption;
        private Object closed_shop;
        private Object house_full;
        private String summary;
        /**
         * is_special, is_full_orders, is_not_postage, is_hotel_chain and is_rec are Objects, so
         * each may hold any type or null, and a caller must check the type before casting.
         */
        private Object is_special;
        private Object tourism_committee_score;
        private Object seo_description;
        private Object seo_keywords;
        private Object seo_title;
        private Object company;
        private Object hint;
        private Object is_full_orders;
        private Object is_not_postage;
        private Object perimeter_spot;
        private Object play_season;
        private Object play_time;
        private Object service_contact;
        private Object service_content;
        private Object service_spot;
        private Object signature;
        private Object source;
        private Object specialty;
        private Object spot_name;
        private Object spot_type;
        private Object traffic_info;
        /**
         * is_poor and seller are ints, so any integer is stored unchanged; the setters do not
         * restrict them to particular values.
         */
        private int is_poor;
        private int seller;
        private Object scenic_id;
        private Object is_rec;
        private Object max_price;
        private Object mini_price;
        private Object rooms_num;
        /**
         * city_id and district_id are ints that default to 0, so 0 also stands for a value that
         * was never set.
         */
        private int city_id;
        private int district_id;
        private Object every_category_enum_id;
        private Object every_category_enum;
        /**
         * The only boolean field in DataBean; unlike the Object-typed flags it can never be null,
         * and it defaults to false.
         */
        private boolean is_physical_store;
        private Object poi_id;
        private Object poi_name;
        private Object childbed;
        private Object close_time;
        private Object device;
        private Object hotelnote;
        private Object open_time;
        private Object pet;
        private Object server;
        private Object shanshi;
        private Object shop_content;
        /**
         * back_address, receiver and receiver_phone are Strings set independently, and nothing
         * keeps them consistent with address or moblie above.
         */
        private String back_address;
        private String receiver;
        private String receiver_phone;
        private String top_img;
        /**
         * area_id is an int, area and area_name are Objects, and area_info is a String; the class
         * keeps no link between these four, so updating one leaves the others as they were.
         */
        private int area_id;
        private String area_info;
        private Object scenic_level;
        private Object access_address;
        private Object access_code;
        private Object bond;

        /**
         * Like every accessor in this file, it is a plain read with no side effect, so it can be
         * called any number of times in any order.
         */
        public int getId() {
            return id;
        }

        /**
         * Like every setter in this file, it overwrites the field unconditionally, so the last
         * call wins and no earlier value is kept.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getModify_date() {
            return modify_date;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommercial_tenant_id() {
            return commercial_tenant_id;
        }

        public void setCommercial_tenant_id(String commercial_tenant_id) {
            this.commercial_tenant_id = commercial_tenant_id;
        }

        /**
         * Returns the stored Object exactly as set, with no type guarantee, so callers must check
         * it with instanceof before use.
         */
        public Object getBusiness_entity() {
            return business_entity;
        }

        public void setBusiness_entity(Object business_entity) {
            this.business_entity = business_entity;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getContacts() {
            return contacts;
        }

        public void setContacts(Object contacts) {
            this.contacts = contacts;
        }

        public String getMoblie() {
            return moblie;
        }

        public void setMoblie(String moblie) {
            this.moblie = moblie;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        /**
         * Returns the raw double; comparing two scores with == can fail after arithmetic, so a
         * tolerance comparison is the sturdier check.
         */
        public double getGrade_rate_score() {
            return grade_rate_score;
        }

        public void setGrade_rate_score(double grade_rate_score) {
            this.grade_rate_score = grade_rate_score;
        }

        public double getQualification_score() {
            return qualification_score;
        }

        public void setQualification_score(double qualification_score) {
            this.qualification_score = qualification_score;
        }

        public double getOfficial_score() {
            return official_score;
        }

        public void setOfficial_score(double official_score) {
            this.official_score = official_score;
        }

        public double getReviewed_score() {
            return reviewed_score;
        }

        public void setReviewed_score(double reviewed_score) {
            this.reviewed_score = reviewed_score;
        }

        public Object getBank() {
            return bank;
        }

        public void setBank(Object bank) {
            this.bank = bank;
        }

        public Object getCard_no() {
            return card_no;
        }

        public void setCard_no(Object card_no) {
            this.card_no = card_no;
        }

        public Object getAccount_name() {
            return account_name;
        }

        public void setAccount_name(Object account_name) {
            this.account_name = account_name;
        }

        public Object getWechat_no() {
            return wechat_no;
        }

        public void setWechat_no(Object wechat_no) {
            this.wechat_no = wechat_no;
        }

        public Object getAlipay_no() {
            return alipay_no;
        }

        public void setAlipay_no(Object alipay_no) {
            this.alipay_no = alipay_no;
        }

        public Object getBusiness_licence_path() {
            return business_licence_path;
        }

        public void setBusiness_licence_path(Object business_licence_path) {
            this.business_licence_path = business_licence_path;
        }

        public Object getTax_certificate_path() {
            return tax_certificate_path;
        }

        public void setTax_certificate_path(Object tax_certificate_path) {
            this.tax_certificate_path = tax_certificate_path;
        }

        public Object getHygienic_license_path() {
            return hygienic_license_path;
        }

        public void setHygienic_license_path(Object hygienic_license_path) {
            this.hygienic_license_path = hygienic_license_path;
        }

        public Object getFood_business_license_path() {
            return food_business_license_path;
        }

        public void setFood_business_license_path(Object food_business_license_path) {
            this.food_business_license_path = food_business_license_path;
        }

        public Object getOrganization_code_path() {
            return organization_code_path;
        }

        public void setOrganization_code_path(Object organization_code_path) {
            this.organization_code_path = organization_code_path;
        }

        public Object getFire_safety_certificate_path() {
            return fire_safety_certificate_path;
        }

        public void setFire_safety_certificate_path(Object fire_safety_certificate_path) {
            this.fire_safety_certificate_path = fire_safety_certificate_path;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getTerminal() {
            return terminal;
        }

        public void setTerminal(Object terminal) {
            this.terminal = terminal;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getConsume() {
            return consume;
        }

        public void setConsume(int consume) {
            this.consume = consume;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public Object getHotel_brand() {
            return hotel_brand;
        }

        public void setHotel_brand(Object hotel_brand) {
            this.hotel_brand = hotel_brand;
        }

        public Object getHotel_level() {
            return hotel_level;
        }

        public void setHotel_level(Object hotel_level) {
            this.hotel_level = hotel_level;
        }

        public String getGeo_code() {
            return geo_code;
        }

        public void setGeo_code(String geo_code) {
            this.geo_code = geo_code;
        }

        public Object getArea_name() {
            return area_name;
        }

        public void setArea_name(Object area_name) {
            this.area_name = area_name;
        }

        public Object getReturn_place() {
            return return_place;
        }

        public void setReturn_place(Object return_place) {
            this.return_place = return_place;
        }

        public Object getScenic_spots() {
            return scenic_spots;
        }

        public void setScenic_spots(Object scenic_spots) {
            this.scenic_spots = scenic_spots;
        }

        public Object getTake_place() {
            return take_place;
        }

        public void setTake_place(Object take_place) {
            this.take_place = take_place;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getIs_hotel_chain() {
            return is_hotel_chain;
        }

        public void setIs_hotel_chain(Object is_hotel_chain) {
            this.is_hotel_chain = is_hotel_chain;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public String getSettled_date() {
            return settled_date;
        }

        public void setSettled_date(String settled_date) {
            this.settled_date = settled_date;
        }

        public Object getSettlement_days() {
            return settlement_days;
        }

        public void setSettlement_days(Object settlement_days) {
            this.settlement_days = settlement_days;
        }

        /**
         * Returns 0 both when type was set to 0 and when it was never set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getGuide_code() {
            return guide_code;
        }

        public void setGuide_code(Object guide_code) {
            this.guide_code = guide_code;
        }

        public Object getGuide_type() {
            return guide_type;
        }

        public void setGuide_type(Object guide_type) {
            this.guide_type = guide_type;
        }

        public Object getService_citys() {
            return service_citys;
        }

        public void setService_citys(Object service_citys) {
            this.service_citys = service_citys;
        }

        public Object getWorking_date() {
            return working_date;
        }

        public void setWorking_date(Object working_date) {
            this.working_date = working_date;
        }

        public Object getGuide_grade() {
            return guide_grade;
        }

        public void setGuide_grade(Object guide_grade) {
            this.guide_grade = guide_grade;
        }

        public String getOfficial_score_items() {
            return official_score_items;
        }

        public void setOfficial_score_items(String official_score_items) {
            this.official_score_items = official_score_items;
        }

        public String getStore_score_items() {
            return store_score_items;
        }

        public void setStore_score_items(String store_score_items) {
            this.store_score_items = store_score_items;
        }

        public Object getWorking_month() {
            return working_month;
        }

        public void setWorking_month(Object working_month) {
            this.working_month = working_month;
        }

        public Object getWorking_year() {
            return working_year;
        }

        public void setWorking_year(Object working_year) {
            this.working_year = working_year;
        }

        public Object getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(Object head_portrait) {
            this.head_portrait = head_portrait;
        }

        public Object getTourism_grade() {
            return tourism_grade;
        }

        public void setTourism_grade(Object tourism_grade) {
            this.tourism_grade = tourism_grade;
        }

        public Object getTourism_type() {
            return tourism_type;
        }

        public void setTourism_type(Object tourism_type) {
            this.tourism_type = tourism_type;
        }

        public int getProduct_category() {
            return product_category;
        }

        public void setProduct_category(int product_category) {
            this.product_category = product_category;
        }

        public Object getStore_info() {
            return store_info;
        }

        public void setStore_info(Object store_info) {
            this.store_info = store_info;
        }

        public String getReview_score_items() {
            return review_score_items;
        }

        public void setReview_score_items(String review_score_items) {
            this.review_score_items = review_score_items;
        }

        public Object getChildren_category() {
            return children_category;
        }

        public void setChildren_category(Object children_category) {
            this.children_category = children_category;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getDistance_unit() {
            return distance_unit;
        }

        public void setDistance_unit(Object distance_unit) {
            this.distance_unit = distance_unit;
        }

        public String getFacilities() {
            return facilities;
        }

        public void setFacilities(String facilities) {
            this.facilities = facilities;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getFruit() {
            return fruit;
        }

        public void setFruit(String fruit) {
            this.fruit = fruit;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
        }

        /**
         * Returns the text as stored, or null when no latitude was set, so callers that parse it
         * need a null check first.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getProduct_images() {
            return product_images;
        }

        public void setProduct_images(String product_images) {
            this.product_images = product_images;
        }

        public Object getRecommend_date() {
            return recommend_date;
        }

        public void setRecommend_date(Object recommend_date) {
            this.recommend_date = recommend_date;
        }

        public int getSort_order() {
            return sort_order;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public Object getCaption() {
            return caption;
        }

        public void setCaption(Object caption) {
            this.caption = caption;
        }

        public Object getClosed_shop() {
            return closed_shop;
        }

        public void setClosed_shop(Object closed_shop) {
            this.closed_shop = closed_shop;
        }

        public Object getHouse_full() {
            return house_full;
        }

        public void setHouse_full(Object house_full) {
            this.house_full = house_full;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Object getIs_special() {
            return is_special;
        }

        public void setIs_special(Object is_special) {
            this.is_special = is_special;
        }

        public Object getTourism_committee_score() {
            return tourism_committee_score;
        }

        public void setTourism_committee_score(Object tourism_committee_score) {
            this.tourism_committee_score = tourism_committee_score;
        }

        public Object getSeo_description() {
            return seo_description;
        }

        public void setSeo_description(Object seo_description) {
            this.seo_description = seo_description;
        }

        public Object getSeo_keywords() {
            return seo_keywords;
        }

        public void setSeo_keywords(Object seo_keywords) {
            this.seo_keywords = seo_keywords;
        }

        public Object getSeo_title() {
            return seo_title;
        }

        public void setSeo_title(Object seo_title) {
            this.seo_title = seo_title;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getHint() {
            return hint;
        }

        public void setHint(Object hint) {
            this.hint = hint;
        }

        public Object getIs_full_orders() {
            return is_full_orders;
        }

        public void setIs_full_orders(Object is_full_orders) {
            this.is_full_orders = is_full_orders;
        }

        public Object getIs_not_postage() {
            return is_not_postage;
        }

        public void setIs_not_postage(Object is_not_postage) {
            this.is_not_postage = is_not_postage;
        }

        public Object getPerimeter_spot() {
            return perimeter_spot;
        }

        public void setPerimeter_spot(Object perimeter_spot) {
            this.perimeter_spot = perimeter_spot;
        }

        public Object getPlay_season() {
            return play_season;
        }

        public void setPlay_season(Object play_season) {
            this.play_season = play_season;
        }

        public Object getPlay_time() {
            return play_time;
        }

        public void setPlay_time(Object play_time) {
            this.play_time = play_time;
        }

        public Object getService_contact() {
            return service_contact;
        }

        public void setService_contact(Object service_contact) {
            this.service_contact = service_contact;
        }

        public Object getService_content() {
            return service_content;
        }

        public void setService_content(Object service_content) {
            this.service_content = service_content;
        }

        public Object getService_spot() {
            return service_spot;
        }

        public void setService_spot(Object service_spot) {
            this.service_spot = service_spot;
        }

        public Object getSignature() {
            return signature;
        }

        public void setSignature(Object signature) {
            this.signature = signature;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getSpecialty() {
            return specialty;
        }

        public void setSpecialty(Object specialty) {
            this.specialty = specialty;
        }

        public Object getSpot_name() {
            return spot_name;
        }

        public void setSpot_name(Object spot_name) {
            this.spot_name = spot_name;
        }

        public Object getSpot_type() {
            return spot_type;
        }

        public void setSpot_type(Object spot_type) {
            this.spot_type = spot_type;
        }

        public Object getTraffic_info() {
            return traffic_info;
        }

        public void setTraffic_info(Object traffic_info) {
            this.traffic_info = traffic_info;
        }

        public int getIs_poor() {
            return is_poor;
        }

        public void setIs_poor(int is_poor) {
            this.is_poor = is_poor;
        }

        public int getSeller() {
            return seller;
        }

        public void setSeller(int seller) {
            this.seller = seller;
        }

        public Object getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(Object scenic_id) {
            this.scenic_id = scenic_id;
        }

        public Object getIs_rec() {
            return is_rec;
        }

        public void setIs_rec(Object is_rec) {
            this.is_rec = is_rec;
        }

        public Object getMax_price() {
            return max_price;
        }

        public void setMax_price(Object max_price) {
            this.max_price = max_price;
        }

        public Object getMini_price() {
            return mini_price;
        }

        public void setMini_price(Object mini_price) {
            this.mini_price = mini_price;
        }

        public Object getRooms_num() {
            return rooms_num;
        }

        public void setRooms_num(Object rooms_num) {
            this.rooms_num = rooms_num;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public Object getEvery_category_enum_id() {
            return every_category_enum_id;
        }

        public void setEvery_category_enum_id(Object every_category_enum_id) {
            this.every_category_enum_id = every_category_enum_id;
        }

        public Object getEvery_category_enum() {
            return every_category_enum;
        }

        public void setEvery_category_enum(Object every_category_enum) {
            this.every_category_enum = every_category_enum;
        }

        /**
         * The boolean getter adds the is prefix to a field already named is_physical_store, which
         * gives the doubled name isIs_physical_store; keep the getter, the setter and the field
         * matched if any of them is renamed.
         */
        public boolean isIs_physical_store() {
            return is_physical_store;
        }

        /**
         * Accepts only true or false, so unlike the Object flags this value cannot be cleared to
         * null.
         */
        public void setIs_physical_store(boolean is_physical_store) {
            this.is_physical_store = is_physical_store;
        }

        public Object getPoi_id() {
            return poi_id;
        }

        public void setPoi_id(Object poi_id) {
            this.poi_id = poi_id;
        }

        public Object getPoi_name() {
            return poi_name;
        }

        public void setPoi_name(Object poi_name) {
            this.poi_name = poi_name;
        }

        public Object getChildbed() {
            return childbed;
        }

        public void setChildbed(Object childbed) {
            this.childbed = childbed;
        }

        public Object getClose_time() {
            return close_time;
        }

        public void setClose_time(Object close_time) {
            this.close_time = close_time;
        }

        public Object getDevice() {
            return device;
        }

        public void setDevice(Object device) {
            this.device = device;
        }

        public Object getHotelnote() {
            return hotelnote;
        }

        public void setHotelnote(Object hotelnote) {
            this.hotelnote = hotelnote;
        }

        public Object getOpen_time() {
            return open_time;
        }

        public void setOpen_time(Object open_time) {
            this.open_time = open_time;
        }

        public Object getPet() {
            return pet;
        }

        public void setPet(Object pet) {
            this.pet = pet;
        }

        public Object getServer() {
            return server;
        }

        public void setServer(Object server) {
            this.server = server;
        }

        public Object getShanshi() {
            return shanshi;
        }

        public void setShanshi(Object shanshi) {
            this.shanshi = shanshi;
        }

        public Object getShop_content() {
            return shop_content;
        }

        public void setShop_content(Object shop_content) {
            this.shop_content = shop_content;
        }

        public String getBack_address() {
            return back_address;
        }

        public void setBack_address(String back_address) {
            this.back_address = back_address;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getTop_img() {
            return top_img;
        }

        public void setTop_img(String top_img) {
            this.top_img = top_img;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_info() {
            return area_info;
        }

        public void setArea_info(String area_info) {
            this.area_info = area_info;
        }

        public Object getScenic_level() {
            return scenic_level;
        }

        public void setScenic_level(Object scenic_level) {
            this.scenic_level = scenic_level;
        }

        public Object getAccess_address() {
            return access_address;
        }

        public void setAccess_address(Object access_address) {
            this.access_address = access_address;
        }

        public Object getAccess_code() {
            return access_code;
        }

        public void setAccess_code(Object access_code) {
            this.access_code = access_code;
        }

        public Object getBond() {
            return bond;
        }

        public void setBond(Object bond) {
            this.bond = bond;
        }

        /**
         * Declared before the goods field it reads, which Java allows for instance fields; it
         * returns the live list, so adding or removing items through it changes this DataBean's
         * goods.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show up here; null and an empty list are both accepted and give different
         * results from getGoods().
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Null until setGoods runs, so iterating getGoods() on a fresh DataBean without a null
         * check throws NullPointerException.
         */
        private List<GoodsBean> goods;


        /**
         * One goods entry of the shop with its own image list; as a static nested class it can be
         * built apart from any DataBean and added to the goods list afterwards.
         */
        public static class GoodsBean {

            /**
             * Separate from DataBean's id; the two share a name but belong to different classes
             * and are never compared here.
             */
            private int id;
            private String name;
            /**
             * A double, so totals over several goods can pick up rounding (0.1 + 0.1 + 0.1 adds to
             * 0.30000000000000004), and a total should be rounded or formatted before it is shown.
             */
            private double price;
            /**
             * An int count that defaults to 0, so an entry whose sales were never set looks the
             * same as one with zero sales.
             */
            private int sales;
            /**
             * Null until setProductImages runs; null and an empty list are distinct, so a reader
             * taking the first image must rule out both before calling get(0), which throws
             * IndexOutOfBoundsException on an empty list.
             */
            private List<ProductImagesBean> productImages;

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

            /**
             * Returns the double unchanged, with no currency conversion or rounding applied here.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            /**
             * Returns the live list, so edits made through it change this GoodsBean's images.
             */
            public List<ProductImagesBean> getProductImages() {
                return productImages;
            }

            /**
             * Stores the given list as is, with no copy and no null check.
             */
            public void setProductImages(List<ProductImagesBean> productImages) {
                this.productImages = productImages;
            }

            /**
             * One image entry that keeps several variants of the picture as separate Strings; no
             * method here picks among them, so the reader chooses which field to use and must
             * handle any of them being null.
             */
            public static class ProductImagesBean {

                /**
                 * large, medium and mobile are independent Strings, and setting one neither fills
                 * nor derives the others.
                 */
                private String large;
                private String medium;
                private String mobile;
                /**
                 * mobileDetails, order and title are Objects, so this class fixes none of their
                 * runtime types.
                 */
                private Object mobileDetails;
                private Object order;
                /**
                 * This source is a String while DataBean's source is an Object; despite the shared
                 * name they are separate fields of different types.
                 */
                private String source;
                private String thumbnail;
                private Object title;

                /**
                 * The accessors are declared in a different order from the fields, which has no
                 * effect on behaviour; each pair still reads and writes only its own field.
                 */
                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                /**
                 * Returns an Object, so sorting images by order needs the caller to check the type
                 * and convert it first, and to place null values explicitly because this class
                 * defines no ordering for them.
                 */
                public Object getOrder() {
                    return order;
                }

                public void setOrder(Object order) {
                    this.order = order;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public Object getMobileDetails() {
                    return mobileDetails;
                }

                public void setMobileDetails(Object mobileDetails) {
                    this.mobileDetails = mobileDetails;
                }

                public String getMedium() {
                    return medium;
                }

                public void setMedium(String medium) {
                    this.medium = medium;
                }

                public String getLarge() {
                    return large;
                }

                public void setLarge(String large) {
                    this.large = large;
                }

                /**
                 * Reads this entry's mobile String, which is unrelated to DataBean's moblie field;
                 * the two are separate fields in different classes.
                 */
                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }
        }
    }
}
