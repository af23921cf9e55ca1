/*
 * Defines the network requests for travel content: specialty goods, guides, car rental, reviews,
 * group tours, hotels, food, tickets, banners and cart pricing. Each nested class pairs one Api
 * method, and usually a URL, with the response bean that its IBaseCallback receives. Subclasses of
 * MultiParamsCallbackImpl only choose the call, and the caller supplies the fields, as the banner
 * helpers do by posting a map. Subclasses of AbstractIdCallbackImpl hand an id to their base
 * class. Subclasses of AbstractCallbackImpl keep their inputs in fields and write them into the
 * JSON body in getRequestBody. Every getObservable passes the RequestBody it receives to the Api
 * method without changing it.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.bean.AgritainListBean;
import com.peltavik.www.zhcommon.bean.BannerBean;
import com.peltavik.www.zhcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zhcommon.bean.FoodFillOrderBean;
import com.peltavik.www.zhcommon.bean.FoodHotRecommendBean;
import com.peltavik.www.zhcommon.bean.FoodListBean;
import com.peltavik.www.zhcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zhcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.GroupShopDetailBean;
import com.peltavik.www.zhcommon.bean.GuideDetailBean;
import com.peltavik.www.zhcommon.bean.GuideListBean;
import com.peltavik.www.zhcommon.bean.HomeLineImageBean;
import com.peltavik.www.zhcommon.bean.HotelAreaBean;
import com.peltavik.www.zhcommon.bean.HotelOrderPageResponse;
import com.peltavik.www.zhcommon.bean.HotelRoomDetailResponse;
import com.peltavik.www.zhcommon.bean.RentCarDetailBean;
import com.peltavik.www.zhcommon.bean.RentCarListBean;
import com.peltavik.www.zhcommon.bean.ShopDetailBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.bean.SpecialShopListBean;
import com.peltavik.www.zhcommon.bean.SpecialityListBean;
import com.peltavik.www.zhcommon.bean.TicketBean2;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.bean.TicketListNewResponse;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.AbstractIdCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.groupTraveling.GroupDetailResponse;
import com.peltavik.www.zhcommon.groupTraveling.GroupListResponse;
import com.peltavik.www.zhcommon.groupTraveling.ReserveGroupOrderResponse;
import com.peltavik.www.zhcommon.hotel.EvaluateListResponse;
import com.peltavik.www.zhcommon.hotel.HotelDetailResponse;
import com.peltavik.www.zhcommon.hotel.HotelListResponse;
import com.peltavik.www.zhcommon.hotel.HotelStockResponse;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.order.EvaluateResponse;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Serves only as a holder for the request classes and the static banner helpers below, and keeps
 * no state of its own.
 */
public class GoodsCallback {

    /**
     * Being private, the constructor blocks instances from outside, so code reaches the nested
     * classes and static methods through the class name.
     */
    private GoodsCallback() {
    }

    //特色主页数据
    public static class SpecialHomeCallback extends MultiParamsCallbackImpl<SpecialHomeDataBean> {

        public SpecialHomeCallback(Activity activity, IBaseCallback<SpecialHomeDataBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        /**
         * Writes no request fields itself, so the body holds whatever the caller posts through the
         * MultiParamsCallbackImpl base.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            return api.getSpecilHomeData("http://api.example/zyjiekou/resource-api/resource/newIndex", requestBody);
        }
    }

    //地图主页数据
    public static class MapRecommondDataCallback extends MultiParamsCallbackImpl<SpecialHomeDataBean> {

        public MapRecommondDataCallback(Activity activity, IBaseCallback<SpecialHomeDataBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        /**
         * Uses the same address as SpecialHomeCallback and differs only in the Api method, so both
         * classes deliver a SpecialHomeDataBean from one endpoint.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            return api.getMapRecommondData("http://api.example/zyjiekou/resource-api/resource/newIndex", requestBody);
        }
    }

    //特产店铺列表
    public static class GoodsListCallback extends MultiParamsCallbackImpl<SpecialShopListBean> {

        public GoodsListCallback(Activity activity, IBaseCallback<SpecialShopListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        /**
         * The shop list is filtered and paged only by the fields the caller supplies, because this
         * class adds none of its own.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            return api.getSpecialityShopList("http://api.example/zyjiekou/shopline-api/shopline/getSpecialtyList", requestBody);
        }
    }

    //商品详情
    public static class GoodsDetailCallback extends AbstractCallbackImpl<SpecialShopDetailBean> {
        /**
         * Copied once in the constructor, so changing the goods or user afterwards needs a new
         * instance.
         */
        private String id;
        private String mid;

        public GoodsDetailCallback(Activity activity, String id, String mUserId, IBaseCallback<SpecialShopDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
            this.mid = mUserId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            return api.getSpecialityShopDetail("http://api.example/zyjiekou/shopline-api/shopline/getSpecialtyInfo", requestBody);
        }

        /**
         * Fills the JSON object it is given. A JSONException from put is caught and printed and is
         * not rethrown, so any field put before the failure stays in the body.
         */
        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                requestBody.put("id", id);
                // Leaves out the mId key for a null or empty user id, so a caller who is not
                // logged in can pass null and the body then carries only the id.
                if (!TextUtils.isEmpty(mid)) {
                    requestBody.put("mId", mid);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    //商品推荐列表
    public static class GoodsRecomedListCallback extends AbstractCallbackImpl<SpecialityListBean> {
        /**
         * Unlike the other fields in this file, it is package-private rather than private. Its
         * value is sent as articletype.
         */
        String type;

        public GoodsRecomedListCallback(Activity activity, IBaseCallback<SpecialityListBean> iBaseCallback, String type) {
            super(activity, iBaseCallback);
            this.type = type;
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                // Sends the type string exactly as given, with no check. A null type therefore
                // reaches org.json's put without a guard here.
                requestBody.put("articletype", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getSpecialRecommendList("http://api.example/zyjiekou/resource-api/resource/article/findByArticleType", requestBody);
        }
    }

    //导游列表
    public static class GuideListCallback extends MultiParamsCallbackImpl<GuideListBean> {
        public GuideListCallback(Activity activity, IBaseCallback<GuideListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Paging and filter fields come from the caller's posted map, as in the other list
            // classes built on MultiParamsCallbackImpl.
            return api.getGuideList("http://api.example/zyjiekou/shopline-api/shopline/shoptourist/getTouristList", requestBody);
        }
    }

    //导游详情
    public static class GuideDetailCallback extends MultiParamsCallbackImpl<GuideDetailBean> {
        public GuideDetailCallback(Activity activity, IBaseCallback<GuideDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGuideDetail("http://api.example/zyjiekou/shopline-api/shopline/shoptourist/getTouristInfo", requestBody);
        }
    }

    //租车列表
    public static class RentcarListCallback extends MultiParamsCallbackImpl<RentCarListBean> {
        public RentcarListCallback(Activity activity, IBaseCallback<RentCarListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getRentCarList("http://api.example/zyjiekou/shopline-api/shopline/shoprentcar/getRentCarList", requestBody);
        }
    }

    //租车详情
    public static class RentcarDetailCallback extends MultiParamsCallbackImpl<RentCarDetailBean> {
        public RentcarDetailCallback(Activity activity, IBaseCallback<RentCarDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getRentCarDetail("http://api.example/zyjiekou/shopline-api/shopline/shoprentcar/getRentCarInfo", requestBody);
        }
    }

    //提交评价
    public static class SubmitEvaluateCallback extends MultiParamsCallbackImpl<EvaluateResponse> {
        public SubmitEvaluateCallback(Activity activity, IBaseCallback<EvaluateResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Posts a review. All of its content, such as the target and the rating, has to come
            // from the caller's map, because this class writes no fields.
            return api.submitEvaluate("http://api.example/zyjiekou/member-api/member/saveReview", requestBody);
        }
    }

    //查询评论列表
    public static class EvaluateListCallback extends MultiParamsCallbackImpl<EvaluateListResponse> {
        public EvaluateListCallback(Activity activity, IBaseCallback<EvaluateListResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getEvaluateList("http://api.example/zyjiekou/member-api/member/findAllReview", requestBody);
        }

    }

    /**
     * Passes the id to AbstractIdCallbackImpl, which decides how to place it in the body. This
     * class only selects the group stock endpoint.
     */
    public static class ReserveGroupInfoCallback extends AbstractIdCallbackImpl<ReserveGroupOrderResponse> {
        public ReserveGroupInfoCallback(Activity activity, String id, IBaseCallback<ReserveGroupOrderResponse> iBaseCallback) {
            super(activity, id, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getReserveGroup("http://api.example/zyjiekou/shopline-api/shopline/heelTourGoodStoke", requestBody);
        }
    }

    /**
     * Always writes both id and mId, unlike GroupDetailCallback, which leaves out an empty mId.
     */
    public static class groupInfoCallback extends AbstractCallbackImpl<GroupShopDetailBean> {
        private String id;//商品ID
        private String mid;//用户

        public groupInfoCallback(Activity activity, String id, String userId, IBaseCallback<GroupShopDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
            this.mid = userId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGroupShopDetail("http://api.example/zyjiekou/shopline-api/shopline/shopheeltour/getHeeltourShopDetail", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                requestBody.put("id", id);
                requestBody.put("mId", mid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static class GroupDetailCallback extends AbstractCallbackImpl<GroupDetailResponse> {
        private String id; //  商品ID
        private String mId;// false 用户拼团的ID 不为空才传该参数

        public GroupDetailCallback(Activity activity, String id, String mId, IBaseCallback<GroupDetailResponse> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
            this.mId = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGroupDetail("http://api.example/zyjiekou/shopline-api/shopline/shopheeltour/getHeeltourInfo", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                requestBody.put("id", id);
                // Sends mId only when a value is present, which matches the field comment saying
                // the parameter is passed only when it is not empty.
                if (!TextUtils.isEmpty(mId)) {
                    requestBody.put("mId", mId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists group tours using only the fields the caller posts.
     */
    public static class GroupListCallback extends MultiParamsCallbackImpl<GroupListResponse> {
        public GroupListCallback(Activity activity, IBaseCallback<GroupListResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getGroupList("http://api.example/zyjiekou/shopline-api/shopline/shopheeltour/getHeeltourList", requestBody);
        }
    }

    /**
     * 查询区域列表
     */
    public static class HotelAreaCallback extends MultiParamsCallbackImpl<HotelAreaBean> {
        public HotelAreaCallback(Activity activity, IBaseCallback<HotelAreaBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        /**
         * Passes no URL. The address for this call is set by the Api method itself, and the same
         * holds for the other calls here that take only the body.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getAllAreaList(requestBody);
        }
    }

    /**
     * 查询商户门票列表
     */
    public static class TicketListCallback extends MultiParamsCallbackImpl<TicketListNewResponse> {
        public TicketListCallback(Activity activity, IBaseCallback<TicketListNewResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Sends the merchant ticket list query. Any merchant or paging fields must be in the
            // caller's map.
            return api.getTicketListNew("http://api.example/zyjiekou/shopline-api/shopline/shopticket/getTicketList", requestBody);
        }
    }

    /**
     * Hotel list, hotel detail, room detail and order page all follow the same pattern. Each one
     * forwards the caller's body to its own Api method and expects its own response type.
     */
    public static class HotelListCallback extends MultiParamsCallbackImpl<HotelListResponse> {
        public HotelListCallback(Activity activity, IBaseCallback<HotelListResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelList("http://api.example/zyjiekou/shopline-api/shopline/shophotel/getHotelList", requestBody);
        }
    }

    public static class HotelDetailCallback extends MultiParamsCallbackImpl<HotelDetailResponse> {
        public HotelDetailCallback(Activity activity, IBaseCallback<HotelDetailResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelDetail("http://api.example/zyjiekou/shopline-api/shopline/shophotel/getHotelInfo", requestBody);
        }
    }

    public static class HotelRoomDetailCallback extends MultiParamsCallbackImpl<HotelRoomDetailResponse> {
        public HotelRoomDetailCallback(Activity activity, IBaseCallback<HotelRoomDetailResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelRoomDetail("http://api.example/zyjiekou/", requestBody);
        }
    }

    /**
     * 查询酒店下单页信息
     */
    public static class HotelOrderPageCallback extends MultiParamsCallbackImpl<HotelOrderPageResponse> {
        public HotelOrderPageCallback(Activity activity, IBaseCallback<HotelOrderPageResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getHotelOrderPage("http://api.example/zyjiekou/shopline-api/shopline/hotelGoodsInfo", requestBody);
        }
    }

    /**
     * 查询实时剩余房间
     */
    public static class RoomStockCallback extends MultiParamsCallbackImpl<HotelStockResponse> {
        public RoomStockCallback(Activity activity, IBaseCallback<HotelStockResponse> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Like HotelAreaCallback, it gives only the body, and the caller's fields decide which
            // room and dates the stock is checked for.
            return api.checkHotelStock(requestBody);
        }
    }

    //美食店铺列表
    public static class FoodListCallback extends MultiParamsCallbackImpl<FoodShopListBean> {

        public FoodListCallback(Activity activity, IBaseCallback<FoodShopListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            // Lists food shops. Location and paging, if the server needs them, have to be in the
            // caller's posted map, because this class, unlike FoodDetailCallback, does not add
            // coordinates.
            return api.getFoodShopList("http://api.example/zyjiekou/shopline-api/shopline/shopfood/getFoodList", requestBody);
        }
    }

    //精品推荐
    public static class FoodRecommendListCallback extends MultiParamsCallbackImpl<FoodListBean> {
        public FoodRecommendListCallback(Activity activity, IBaseCallback<FoodListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Passes only the body, so the Api method decides the address of the recommended food
            // list.
            return api.getFoodList(requestBody);
        }
    }

    //美食店铺详情
    public static class FoodDetailCallback extends AbstractCallbackImpl<FoodShopDetailBean> {
        private String id;
        private String mid;

        public FoodDetailCallback(Activity activity, String id, String mUserId, IBaseCallback<FoodShopDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
            this.mid = mUserId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {

            return api.getFoodShopInfo("http://api.example/zyjiekou/shopline-api/shopline/shopfood/getFoodInfo", requestBody);
        }

        /**
         * Builds the body from the stored id, the device position and the optional user id, in
         * that order. A JSONException partway through leaves out the keys that come after it.
         */
        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                requestBody.put("id", id);
                // Reads the position when the body is built, not in the constructor, so it uses
                // whatever LocationUtils holds at that moment. TicketDeetailCallback, by contrast,
                // fixes its coordinates at construction.
                LocationUtils locationUtils = LocationUtils.getInstance();
                requestBody.put("longitude", locationUtils.getLon());
                requestBody.put("latitude", locationUtils.getLat());
                // As in GoodsDetailCallback, mId is sent only for a non-empty user id.
                if (!TextUtils.isEmpty(mid)) {
                    requestBody.put("mId", mid);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 点击预定查询套餐详情
     */
    public static class FoodReserveCallback extends AbstractIdCallbackImpl<FoodSetDetailBean> {
        /**
         * The package id goes to the base class, which builds the body from it. This class only
         * chooses the set detail endpoint.
         */
        public FoodReserveCallback(Activity activity, String id, IBaseCallback<FoodSetDetailBean> iBaseCallback) {
            super(activity, id, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodSetDetail("http://api.example/zyjiekou/shopline-api/shopline/getGoodsFoodInfo", requestBody);
        }

    }

    /**
     * 查询套餐下单页信息
     */
    public static class FoodOrderPageCallback extends AbstractIdCallbackImpl<FoodFillOrderBean> {
        /**
         * Takes the same id form as FoodReserveCallback but asks for the order page data shown
         * before a meal package is ordered.
         */
        public FoodOrderPageCallback(Activity activity, String id, IBaseCallback<FoodFillOrderBean> iBaseCallback) {
            super(activity, id, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getFoodOrderPage("http://api.example/zyjiekou/shopline-api/shopline/foodGoodsInfo", requestBody);
        }
    }

    /**
     * 查询热门饭店推荐
     */
    public static class FoodHotListCallback extends MultiParamsCallbackImpl<FoodHotRecommendBean> {
        public FoodHotListCallback(Activity activity, IBaseCallback<FoodHotRecommendBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Hot shop recommendations depend entirely on the fields the caller posts.
            return api.getFoodHotRecommend("http://api.example/zyjiekou/shopline-api/shopline/shopinfo/getHotShopRecommend", requestBody);
        }
    }

    /**
     * The two static helpers below post a map holding the banner position to this class.
     */
    public static class GetBannerForPosition extends MultiParamsCallbackImpl<BannerBean> {
        public GetBannerForPosition(Activity activity, IBaseCallback<BannerBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getBannerForPosition("http://api.example/zyjiekou/resource-api/resource/banner/findByPosition", requestBody);
        }

    }

    /**
     * Requests the banners for one position and shows their cover images in the given FlyBanner.
     * Entries keep the server's order: two entries with covers a.jpg and b.jpg become the list
     * [a.jpg, b.jpg] passed to setImagesUrl.
     */
    public static void getBannerListForBanner(String pos, FlyBanner flyBanner, Activity activity) {
        // An ISuccessCallback is accepted where an IBaseCallback is needed, so it is a subtype,
        // and this one overrides only onSuccess.
        GetBannerForPosition getBannerForPosition = new GetBannerForPosition(activity, new ISuccessCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean result) {
                // Takes only each entry's cover. Every other field of a DataBean is dropped, and
                // the overload below exists to pass those on.
                List<BannerBean.DataBean> data = result.getData();
                List<String> list = new ArrayList<>();
                for (BannerBean.DataBean da : data) {
                    list.add(da.getCover());
                }
                flyBanner.setImagesUrl(list);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Puts the position under the key position, and this is the only field this helper sends.
        params.put("position", pos);
        getBannerForPosition.post(params);
    }

    /**
     * Works like the overload above, then also gives the full list of DataBean entries to res, for
     * callers that need more than the image URLs.
     */
    public static void getBannerListForBanner(String pos, FlyBanner flyBanner, Activity activity, ISuccessCallback<List<BannerBean.DataBean>> res) {
        GetBannerForPosition getBannerForPosition = new GetBannerForPosition(activity, new ISuccessCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean result) {
                List<BannerBean.DataBean> data = result.getData();
                List<String> list = new ArrayList<>();
                for (BannerBean.DataBean da : data) {
                    list.add(da.getCover());
                }
                flyBanner.setImagesUrl(list);
                // Runs after setImagesUrl, so by the time res gets the entries the banner already
                // shows the images. res receives the same list object the covers were taken from.
                res.onSuccess(data);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("position", pos);
        getBannerForPosition.post(params);
    }

    public static class AgriImgCallback extends MultiParamsCallbackImpl<HomeLineImageBean> {
        public AgriImgCallback(Activity activity, IBaseCallback<HomeLineImageBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Fetches the line images by body alone, with the address set inside the Api method.
            return api.getLineImage(requestBody);
        }
    }

    public static class AgriListCallback extends MultiParamsCallbackImpl<AgritainListBean> {
        public AgriListCallback(Activity activity, IBaseCallback<AgritainListBean> iBaseCallback) {
            super(activity, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            // Returns the agritainment list for the fields the caller posts.
            return api.getAgritainList(requestBody);
        }
    }

    /**
     * Sends only a shop id, with no user or location fields, to get the detail of a specialty
     * goods shop.
     */
    public static class ShopInfoCallback extends AbstractCallbackImpl<ShopDetailBean> {
        private String id;

        public ShopInfoCallback(Activity activity, String id, IBaseCallback<ShopDetailBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getShopDetail("http://api.example/zyjiekou/shopline-api/shopline/shopspecialy/getSpeciallyGoodsShopDetail", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                // The id is written as given. Nothing checks whether it is null or empty before
                // sending.
                requestBody.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All four values are fixed in the constructor. Unlike FoodDetailCallback, the coordinates are
     * not read again from LocationUtils when the body is built.
     */
    public static class TicketDeetailCallback extends AbstractCallbackImpl<TicketBean2> {
        private String id;
        private String lon;
        private String lat;
        private String mid;

        /**
         * The parameters come in the order latitude, then longitude. Both are Strings, so swapping
         * them at a call site compiles and sends swapped coordinates without any error.
         */
        public TicketDeetailCallback(Activity activity, String id, String latitude, String longitude, String mId, IBaseCallback<TicketBean2> iBaseCallback) {
            super(activity, iBaseCallback);
            this.id = id;
            this.lon = longitude;
            this.lat = latitude;
            this.mid = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTicketData("http://api.example/zyjiekou/shopline-api/shopline/shopticket/getTicketInfo", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                requestBody.put("id", id);
                // Sends longitude and latitude as the strings given. A null coordinate goes to put
                // unchecked, unlike mId below, which is skipped when empty.
                requestBody.put("longitude", lon);
                requestBody.put("latitude", lat);
                if (!TextUtils.isEmpty(mid)) {
                    requestBody.put("mId", mid);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询门票库存
     */
    public static class TicketStockCallback extends AbstractIdCallbackImpl<TicketDetailResponseBean> {
        /**
         * The ticket id goes to the base class, and the reply carries the ticket goods info,
         * including its stock.
         */
        public TicketStockCallback(Activity activity, String id, IBaseCallback<TicketDetailResponseBean> iBaseCallback) {
            super(activity, id, iBaseCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.getTicketDetailInfo("http://api.example/zyjiekou/shopline-api/shopline/ticketGoodsInfo", requestBody);
        }

    }

    /**
     * Prices a specialty goods cart in one of two modes. The first constructor builds a one-item
     * cart from its fields. The second sends a JSONArray of items built by the caller, unchanged.
     */
    public static class ExpressListCallback extends AbstractCallbackImpl<CalculateAmountCartBean> {
        private String productsId;
        private String quantity;
        private int goodsid;
        private int shopId;
        private JSONArray items;

        /**
         * goodsid and shopId are only read in the one-item branch of getRequestBody. In the
         * JSONArray mode they stay at 0 and are never sent.
         */
        public ExpressListCallback(Activity activity, String productsId, String quantity, int goodsid, int shopId, IBaseCallback<CalculateAmountCartBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.productsId = productsId;
            this.quantity = quantity;
            this.goodsid = goodsid;
            this.shopId = shopId;
        }

        /**
         * Leaves productsId and quantity null, and that is what routes getRequestBody to the
         * branch that sends items.
         */
        public ExpressListCallback(Activity activity, JSONArray items, IBaseCallback<CalculateAmountCartBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.items = items;

        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.calculateAmountCar("http://api.example/zyjiekou/shopline-api/shopline/specialyCart", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                // The mode is chosen by content, not by which constructor ran. Only when
                // productsId and quantity are both empty is items sent. If either one has text,
                // the one-item cart is built.
                if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)) {
                    requestBody.put("cart", items);
                } else {
                    // Builds a cart with a shop wrapper. For example, productsId "12", quantity
                    // "2", goodsid 5 and shopId 3 give cart = [{shopid:3,
                    // cartItems:[{specificationid:"12", quantity:"2", goodsid:5}]}].
                    JSONArray cartJson = new JSONArray();
                    JSONObject shopitem0 = new JSONObject();
                    shopitem0.put("shopid", shopId);
                    JSONArray cartItem = new JSONArray();
                    JSONObject skuItem = new JSONObject();
                    skuItem.put("specificationid", productsId);
                    skuItem.put("quantity", quantity);
                    skuItem.put("goodsid", goodsid);
                    cartItem.put(skuItem);
                    shopitem0.put("cartItems", cartItem);

                    cartJson.put(shopitem0);
                    requestBody.put("cart", cartJson);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the same endpoint and Api method as ExpressListCallback, and the JSONArray mode is the
     * same. In the one-item mode, however, it writes a flat entry without the shop wrapper.
     */
    public static class ExpressListCartCallback extends AbstractCallbackImpl<CalculateAmountCartBean> {
        private String productsId;
        private String quantity;
        private int goodsid;
        private int shopId;
        private JSONArray items;

        /**
         * goodsid and shopId are stored here, but the one-item body built in getRequestBody does
         * not read them.
         */
        public ExpressListCartCallback(Activity activity, String productsId, String quantity, int goodsid, int shopId, IBaseCallback<CalculateAmountCartBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.productsId = productsId;
            this.quantity = quantity;
            this.goodsid = goodsid;
            this.shopId = shopId;
        }

        public ExpressListCartCallback(Activity activity, JSONArray items, IBaseCallback<CalculateAmountCartBean> iBaseCallback) {
            super(activity, iBaseCallback);
            this.items = items;

        }

        @Override
        protected Observable getObservable(Api api, RequestBody requestBody) {
            return api.calculateAmountCar("http://api.example/zyjiekou/shopline-api/shopline/specialyCart", requestBody);
        }

        @Override
        public void getRequestBody(JSONObject requestBody) {
            try {
                // Picks the mode the same way as ExpressListCallback: items when both strings are
                // empty, otherwise one item from the fields.
                if (TextUtils.isEmpty(productsId) && TextUtils.isEmpty(quantity)) {
                    requestBody.put("cart", items);
                } else {
                    JSONArray cartJson = new JSONArray();
                    JSONObject skuItem = new JSONObject();
                    // Here productsId is sent under the key id instead of specificationid. For
                    // example, "12" and "2" give cart = [{id:"12", quantity:"2"}], with no shop or
                    // goods id.
                    skuItem.put("id", productsId);
                    skuItem.put("quantity", quantity);
                    cartJson.put(skuItem);
                    requestBody.put("cart", cartJson);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

}
