/*
 * Collects the app's server requests as small nested subclasses of AbstractCallbackImpl,
 * MultiParamsCallbackImpl and AbstractIdCallbackImpl, grouped under a class that cannot be
 * instantiated. A caller builds one with an Activity and an IBaseCallback typed to the expected
 * bean, then calls post(). The subclass answers getObservable by picking an Api method and, for
 * most classes, a fixed endpoint address. It answers getRequestBody by putting its stored fields
 * into the supplied JSONObject. Some classes read shared state: the member id from
 * Constants.getMid(), the current area from Constants.appAddressType/appAddressId, and coordinates
 * from LocationUtils. Three classes gate post() on a positive member id and open LoginActivity
 * otherwise, and static helpers at the end build anonymous subclasses, post them and in one case
 * push the result into a RecyclerView adapter.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.ArticleDetailBean;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.CanCarryMoneyBean;
import com.peltavik.www.zhcommon.bean.CategoryResponse;
import com.peltavik.www.zhcommon.bean.CouponsBgBean;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.FoodDetailBean;
import com.peltavik.www.zhcommon.bean.HelpFileListResponse;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.bean.LineDetailResponse;
import com.peltavik.www.zhcommon.bean.LineListResponse;
import com.peltavik.www.zhcommon.bean.LinePraiseResponse;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.bean.LookConfigBean;
import com.peltavik.www.zhcommon.bean.MyCouponsBean;
import com.peltavik.www.zhcommon.bean.NoticeDetailResponse;
import com.peltavik.www.zhcommon.bean.PassengerHotBean;
import com.peltavik.www.zhcommon.bean.PassengerNearByBean;
import com.peltavik.www.zhcommon.bean.ReciveCouponsBean;
import com.peltavik.www.zhcommon.bean.RedEnvelopeDetsiltBean;
import com.peltavik.www.zhcommon.bean.RedEnvelopeListBean;
import com.peltavik.www.zhcommon.bean.ScreenContentListBean;
import com.peltavik.www.zhcommon.bean.SearchListResponse;
import com.peltavik.www.zhcommon.bean.ShopRankBean;
import com.peltavik.www.zhcommon.bean.SpecialCategoryListBean;
import com.peltavik.www.zhcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zhcommon.bean.SpotDetailResponse;
import com.peltavik.www.zhcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zhcommon.bean.StrategyAuthorityResponse;
import com.peltavik.www.zhcommon.bean.SurveyResponse;
import com.peltavik.www.zhcommon.bean.TravelListBean;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.bean.WithdrawalListBean;
import com.peltavik.www.zhcommon.controller.base.AbstractCallback;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.AbstractIdCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.fragment.DestinationResponse;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.spot.FullViewResponse;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyListResponse;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyResponse;
import com.peltavik.www.zhcommon.travelandstrategy.TourDetailResponse;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Holds no state of its own; every request type lives in a static nested class, so instances are
 * created without an outer ResourceCallback.
 */
public class ResourceCallback {

    /**
     * Private so the class serves only as a namespace for the nested request types and static
     * helpers.
     */
    private ResourceCallback() {
    }

    //获取文章列表
    public static class getArticleListFroAny extends AbstractCallbackImpl<ArticleListBean> {

        public getArticleListFroAny(Activity context, IBaseCallback<ArticleListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Article-list endpoint; a plain instance adds no fields here, and the static
            // getArticleListFroAny helpers near the end subclass this anonymously to supply page,
            // size, title, type and area.
            return api.findArticleList("http://api.example/zyjiekou/resource-api/resource/findArticleList", body);
        }

        /**
         * Left empty on purpose: the static helpers override it, so whatever this class alone
         * sends comes from the inherited setup.
         */
        @Override
        public void getRequestBody(JSONObject json) {
        }
    }

    //获取文章详情
    public static class getArticleDetailFroAny extends AbstractCallbackImpl<ArticleDetailBean> {

        public getArticleDetailFroAny(Activity context, IBaseCallback<ArticleDetailBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Sends to the article-detail endpoint with nothing added to the body here, so any id
            // must come from a subclass or the base class.
            return api.findArticleDetail("http://api.example/zyjiekou/resource-api/resource/getArticleDetail", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {

        }
    }



    public static class CategoryListCallback extends AbstractCallbackImpl<CategoryResponse> {
        /**
         * Maps each category kind to the numeric categoryId sent to the server, for example FOOD
         * puts categoryId 2 and GROUP puts 4.
         */
        public enum Type {
            TICKET(0), HOTEL(1), FOOD(2), GOODS(3), GROUP(4);
            int id;

            Type(int id) {
                this.id = id;
            }
        }

        private Type type;

        /**
         * type must not be null: getRequestBody reads type.id, and a null type throws
         * NullPointerException there, which the JSONException catch does not handle.
         */
        public CategoryListCallback(Activity context, Type type, IBaseCallback<CategoryResponse> callback) {
            super(context, callback);
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // No address is passed, so the endpoint is fixed inside the Api method rather than
            // chosen here.
            return api.getCategoryList(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // Always asks for page 1 with 100 rows, so at most 100 categories come back and no
                // later page is ever requested by this class.
                json.put("page", 1);
                json.put("rows", 100);
                json.put("categoryId", type.id);
            } catch (JSONException exception) {
                // JSONObject.put throws JSONException only for a null key or a non-finite number;
                // the error is printed and the method returns normally, keeping whatever fields
                // were added before the failure.
                exception.printStackTrace();
            }
        }
    }

    public static class SearchListCallback extends MultiParamsCallbackImpl<SearchListResponse> {

        public SearchListCallback(Activity context, IBaseCallback<SearchListResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Overrides only getObservable, so the body comes from MultiParamsCallbackImpl's
            // inherited implementation; this is the general search across all kinds.
            return api.searchList("http://api.example/zyjiekou/common-api/common/search/queryHitByPage", body);
        }
    }

    public static class SearchGoodsCallback extends MultiParamsCallbackImpl<SearchListResponse> {
       /**
        * Reassigned on each getObservable call from type; it is not set in the constructor.
        */
       String url;
       String type;

        public SearchGoodsCallback(Activity context, String type, IBaseCallback<SearchListResponse> callback) {
            super(context, callback);
            // type must be non-null, because getObservable calls type.equals on it before anything
            // else.
            this.type =type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Several types share one search index: "ticket", "food" and "hotel" all go to the
            // shop search, "strategy" and "travelnote" to the article search, "specialty" and
            // "heeltour" to the goods search. A type matching none of the branches leaves url
            // unchanged (null on the first call), and that value is what api.searchList receives.
            if(type.equals("scenic")){
                url = "http://api.example/zyjiekou/common-api/common/search/scenic/queryHitByPage";
            }else if(type.equals("line")){
                url = "http://api.example/zyjiekou/common-api/common/search/route/queryHitByPage";
            }else if(type.equals("strategy") || type.equals("travelnote")){
                url = "http://api.example/zyjiekou/common-api/common/search/article/queryHitByPage";
            }else if(type.equals("ticket") || type.equals("food") || type.equals("hotel")){
                url = "http://api.example/zyjiekou/common-api/common/search/shop/queryHitByPage";
            }else if(type.equals("specialty") || type.equals("heeltour")){
                url = "http://api.example/zyjiekou/common-api/common/search/goods/queryHitByPage";
            }else if(type.equals("destination")){
                url = "http://api.example/zyjiekou/common-api/common/search/destination/queryHitByPage";
            }
            return api.searchList(url, body);
        }
    }

    //目的地
    public static class DestinationListCallback extends MultiParamsCallbackImpl<DestinationResponse> {

        public DestinationListCallback(Activity context, IBaseCallback<DestinationResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getDestinations("http://api.example/zyjiekou/resource-api/resource/getCityAndScenicList", body);
        }
    }

    //优惠券列表
    public static class CouponsListCallback extends AbstractCallbackImpl<CouponsListBean> {

        /**
         * Both strings are put into the body unchanged; neither is checked for null or empty.
         */
        private String place;
        private String type;

        public CouponsListCallback(Activity context, IBaseCallback<CouponsListBean> callback, String type, String place) {
            super(context, callback);
            this.place = place;
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getCouponsList("http://api.example/zyjiekou/marketactivities-server/marketactivities/coupon/couponList", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            // The member id is read when the body is built, not when the object is constructed, so
            // a login between construction and post() is picked up.
            int id = Constants.getMid();
            try {
                json.put("platform", "app");
                json.put("type", type);
                json.put("place", place);
                json.put("member", id);
                // size and page are sent as the strings "20" and "1", so only the first 20 coupons
                // are requested; CategoryListCallback sends its paging as numbers instead.
                json.put("size", "20");
                json.put("page", "1");
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //优惠券背景
    public static class CouponsBgCallback extends AbstractCallbackImpl<CouponsBgBean> {

        public CouponsBgCallback(Activity context, IBaseCallback<CouponsBgBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getCouponsBg("http://api.example/zyjiekou/marketactivities-server/marketactivities/couponsetup/allList", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // type is sent as the integer 1 on every request; the constructor takes no
                // parameters to change it.
                json.put("type", 1);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //领取优惠券
    public static class receiveCouponsCallback extends AbstractCallbackImpl<ReciveCouponsBean> {
        String couponsId;
        /**
         * Read once when the object is created; both the login check in post() and the member
         * field in the body use this cached value.
         */
        int mid = Constants.getMid();

        public receiveCouponsCallback(Activity context, IBaseCallback<ReciveCouponsBean> callback, String couponsId) {
            super(context, callback);
            this.couponsId = couponsId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getReciveCoupons("http://api.example/zyjiekou/marketactivities-server/marketactivities/membercoupon/save", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // The coupon id is sent as the string passed in, to the single-save endpoint.
                json.put("coupon", couponsId);
                json.put("member", mid);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public AbstractCallback post() {
            // Integer.valueOf boxes mid and the comparison unboxes it, so this is simply mid > 0.
            // A value of 0 or less skips the request and opens the login screen instead; this
            // object is returned either way so calls can still be chained.
            if (Integer.valueOf(mid) > 0) {
                super.post();
            } else {
                LoginActivity.openMe(getContext());
            }
            return this;
        }
    }

    //领取优惠券
    public static class receiveCouponsCallback2 extends AbstractCallbackImpl<ReciveCouponsBean> {
        String couponsId;
        /**
         * Cached at construction and used only by the login check in post(); the body reads the
         * member id again when it is built.
         */
        int mid = Constants.getMid();

        public receiveCouponsCallback2(Activity context, IBaseCallback<ReciveCouponsBean> callback, String couponsId) {
            super(context, callback);
            this.couponsId = couponsId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getReciveCoupons("http://api.example/zyjiekou/marketactivities-server/marketactivities/membercoupon/savemultiple", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            // Read fresh here, unlike the cached mid used by post(); if the login state changes
            // after construction, the gate and the body can see different ids.
            int id = Constants.getMid();
            try {
                // The couponsId string goes out under the key ids, to the multiple-save endpoint,
                // in contrast to the single coupon key used by receiveCouponsCallback.
                json.put("ids", couponsId);
                json.put("member", id);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public AbstractCallback post() {
            if (Integer.valueOf(mid) > 0) {
                super.post();
            } else {
                LoginActivity.openMe(getContext());
            }
            // Same gate as receiveCouponsCallback: a member id of 0 or less opens LoginActivity
            // instead of sending.
            return this;
        }
    }



    //我的优惠列表
    public static class MyCouponsCallback extends MultiParamsCallbackImpl<MyCouponsBean> {

        public MyCouponsCallback(Activity context, IBaseCallback<MyCouponsBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Overrides only getObservable; the listing parameters come from the inherited body
            // handling of MultiParamsCallbackImpl.
            return api.getMyCouponsList("http://api.example/zyjiekou/marketactivities-server/marketactivities/membercoupon/list", body);
        }
    }

    //使用优惠
    public static class UserCouponsCallback extends AbstractCallbackImpl<UserCouponsBean> {
        String url;
        private String type;

        public UserCouponsCallback(Activity context, IBaseCallback<UserCouponsBean> callback, String type) {
            super(context, callback);
            // type must be non-null and should be one of the five values tested in getObservable.
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Chooses the check endpoint by product kind; for example "special" selects the
            // specialty check and "group" the heeltour check. Any other value leaves url as it
            // was, which is null on a first call, and that is what api.getUserCoupons receives.
            if (type.equals("food")) {
                url = "http://api.example/zyjiekou/shopline-api/shopline/checkFoodAndCoupon";
            } else if (type.equals("special")) {
                url = "http://api.example/zyjiekou/shopline-api/shopline/checkSpecialtyAndCoupon";
            } else if (type.equals("group")) {
                url = "http://api.example/zyjiekou/shopline-api/shopline/checkHeeltourAndCoupon";
            } else if (type.equals("hotel")) {
                url = "http://api.example/zyjiekou/shopline-api/shopline/checkHotelAndCoupon";
            } else if (type.equals("ticket")) {
                url = "http://api.example/zyjiekou/shopline-api/shopline/checkTicketAndCoupon";
            }
            return api.getUserCoupons(url, body);
        }

        /**
         * Adds no fields, so the items and coupon being checked must be supplied by the base class
         * or an anonymous subclass.
         */
        @Override
        public void getRequestBody(JSONObject json) {
        }
    }

    /**
     * 目的地聚合列表
     */
    public static class DestinatAggregatCallback extends MultiParamsCallbackImpl<DestinatAggregatResponse> {

        public DestinatAggregatCallback(Activity context, IBaseCallback<DestinatAggregatResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Only the endpoint differs from the other destination listings; parameters come from
            // MultiParamsCallbackImpl.
            return api.getDestinatAggregat("http://api.example/zyjiekou/resource-api/resource/getDestinationGroupPage", body);
        }
    }

    //目的地 景区一层
    public static class ScenicInfoCallback extends AbstractIdCallbackImpl<AreaInfoBean> {

        public ScenicInfoCallback(Activity context, String id, IBaseCallback<AreaInfoBean> callback) {
            // The id is handed to AbstractIdCallbackImpl, which owns the body handling, so this
            // class only has to name the endpoint.
            super(context, id, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getScenicInfo("http://api.example/zyjiekou/resource-api/resource/getScenicGroupPage", body);
        }
    }

    //目的地点击一层
    public static class SpotDetailCallback extends MultiParamsCallbackImpl<SpotDetailResponse> {
        public SpotDetailCallback(Activity context, IBaseCallback<SpotDetailResponse> callback) {
            super(context, callback);

        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Spot detail is fetched through the multi-parameter base, so the spot identifier
            // travels in the inherited parameters and not in a field here.
            return api.getSpotDetail("http://api.example/zyjiekou/resource-api/resource/findScenicSpotDetails", body);
        }

    }

    public static class SpotListInScenicCallback extends MultiParamsCallbackImpl<SpotListInScenicResponse> {
        public SpotListInScenicCallback(Activity context, IBaseCallback<SpotListInScenicResponse> callback) {
            super(context, callback);

        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Same pattern as SpotDetailCallback, with the endpoint that lists the spots inside a
            // scenic area.
            return api.getSpotListInScenic("http://api.example/zyjiekou/resource-api/resource/findScenicSpotList", body);
        }

    }

    //全景列表
    public static class FullViewListCallback extends MultiParamsCallbackImpl<FullViewResponse> {

        public FullViewListCallback(Activity context, IBaseCallback<FullViewResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Endpoint for the panorama list; no fields are added here.
            return api.getFullViewList("http://api.example/zyjiekou/resource-api/resource/findFullScenicList", body);
        }
    }

    //目的地<穷游攻略>页面攻略列表
    public static class StrategyListCallback extends MultiParamsCallbackImpl<StrategyListResponse> {

        public StrategyListCallback(Activity context, IBaseCallback<StrategyListResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Uses the same article-list endpoint as getArticleListFroAny but through
            // api.getStrategyList, so the reply is parsed as StrategyListResponse instead of
            // ArticleListBean.
            return api.getStrategyList("http://api.example/zyjiekou/resource-api/resource/findArticleList", body);
        }


    }

    //目的地<穷游攻略>页面攻略列表
    public static class StrategyAuthorityCallback extends MultiParamsCallbackImpl<StrategyAuthorityResponse> {

        public StrategyAuthorityCallback(Activity context, IBaseCallback<StrategyAuthorityResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Hits a separate strategy-list endpoint under the article path, parsed as
            // StrategyAuthorityResponse.
            return api.getStrategyAuthority("http://api.example/zyjiekou/resource-api/resource/article/findStrategyList", body);
        }

    }

    /**
     * 攻略详情
     */
    public static class StrategyDetailCallback extends AbstractCallbackImpl<StrategyResponse> {
        private String id;
        public StrategyDetailCallback(Activity context, String id, IBaseCallback<StrategyResponse> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // The endpoint is fixed inside api.getStrategyDetail; the only field this class sends
            // is the id.
            return api.getStrategyDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // A null id is passed to JSONObject.put as is; no check is made here.
                json.put("id",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * 线路列表
     */
    public static class LineListCallback extends MultiParamsCallbackImpl<LineListResponse> {
        public LineListCallback(Activity context, IBaseCallback<LineListResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Route list; the paging and filter fields come from MultiParamsCallbackImpl.
            return api.getLineList("http://api.example/zyjiekou/resource-api/resource/findRouteList", body);
        }
    }

    /**
     * 线路详情
     */
    public static class LineDetailCallback extends AbstractCallbackImpl<LineDetailResponse> {
        private String id;
        /**
         * Cached when the object is created, so a later login is not reflected in this request.
         */
        int mid = Constants.getMid();
        public LineDetailCallback(Activity context, String id, IBaseCallback<LineDetailResponse> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getLineDetail("http://api.example/zyjiekou/resource-api/resource/getRouteDetail", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id",id );
                // mid + "" always has at least one character (0 becomes "0"), so the isEmpty check
                // always passes and memberid is put on every request, including when the id is 0.
                if(!TextUtils.isEmpty(mid + ""))
                    json.put("memberid",mid);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    // 攻略详情点赞
    public static class LinePraiseCallback extends AbstractCallbackImpl<LinePraiseResponse> {
        private String id;
        private String mid;
        private String articletype;
        /**
         * Arguments arrive as mid, articletype, id, and are sent as memberid, resourcetype and
         * resourceid.
         */
        public LinePraiseCallback(Activity context, IBaseCallback<LinePraiseResponse> callback,String mid,String articletype,String id) {
            super(context, callback);
            this.articletype = articletype;
            this.id = id;
            this.mid = mid;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getLinePraise("http://api.example/zyjiekou/resource-api/resource/saveLikePraise", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("resourceid",id );
                json.put("memberid",mid );
                json.put("resourcetype",articletype );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public AbstractCallback post() {
            // mid is a String here, so Integer.valueOf parses it; null or non-numeric text makes
            // post() throw NumberFormatException before any request. A parsed value of 0 or less
            // opens the login screen instead of sending.
            if (Integer.valueOf(mid) > 0) {
                super.post();
            } else {
                LoginActivity.openMe(getContext());
            }
            return this;
        }
    }

    //攻略详情取消点赞
    public static class LineCancelPraiseCallback extends AbstractCallbackImpl<LinePraiseResponse> {
        private String id;
        private String mId;
        public LineCancelPraiseCallback(Activity context, IBaseCallback<LinePraiseResponse> callback,String mId,String id) {
            super(context, callback);
            this.mId = mId;
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Sends only ids, set from id, to the delete endpoint; post() is not overridden, so
            // unlike LinePraiseCallback there is no login check before sending.
            return api.getLineCancelPraise("http://api.example/zyjiekou/resource-api/resource/deleteLikePraise", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("ids",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //游记列表
    public static class TourListCallback extends MultiParamsCallbackImpl<TravelListBean> {
        public TourListCallback(Activity context, IBaseCallback<TravelListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Travel-note list through the multi-parameter base; the body comes from the inherited
            // implementation.
            return api.getTravelList("http://api.example/zyjiekou/resource-api/resource/findTravelsList", body);
        }
    }



    /**
     * 游记详情
     */
    public static class TourInfoCallback extends AbstractCallbackImpl<TourDetailResponse> {
        private String id;
        public TourInfoCallback(Activity context, String id, IBaseCallback<TourDetailResponse> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Endpoint fixed inside api.getTourDetail; the body holds only the id.
            return api.getTourDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //美食详情
    public static class ArticleDetailCallback extends AbstractCallbackImpl<FoodDetailBean> {
        private String id;
        public ArticleDetailCallback(Activity context, String id, IBaseCallback<FoodDetailBean> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Despite the class name, this fetches through api.getFoodDetail and parses into
            // FoodDetailBean; the body is just the id.
            return api.getFoodDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //特产详情
    public static class ArticleInfoCallback extends AbstractCallbackImpl<SpecialityDetailBean> {
        private String id;
        public ArticleInfoCallback(Activity context, String id, IBaseCallback<SpecialityDetailBean> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Fetches through api.getSpecialityDetail into SpecialityDetailBean, with the id as
            // the only field.
            return api.getSpecialityDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //公告 资讯 活动
    public static class NoticeDetailCallback extends AbstractCallbackImpl<NoticeDetailResponse> {
        private String id;
        public NoticeDetailCallback(Activity context, String id, IBaseCallback<NoticeDetailResponse> callback) {
            super(context, callback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // One detail request serves all three content kinds named above, told apart only by
            // the id sent.
            return api.getNoticeDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id",id );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }


    //使用问卷调查
    public static class SurveyCallback extends AbstractCallbackImpl<SurveyResponse> {

        public SurveyCallback(Activity context, IBaseCallback<SurveyResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getSurvey(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // The id 6 and type 2 are constants; the constructor takes no parameters, so every
                // instance asks for the same pair.
                json.put("id",6 );
                json.put("type",2 );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //RecyclerView 获取数据都相同  滑动实现分页 重写 getRequestBody() 方法就行
    //人流热点
    public static class PassengerHotCallback extends AbstractCallbackImpl<PassengerHotBean> {

        public PassengerHotCallback(Activity context, IBaseCallback<PassengerHotBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Sends no fields of its own, unlike PassengerNearbyCallback, which adds the device
            // position.
            return api.getPassFlowHot("http://api.example/zyjiekou/bigdata-api/bigdata/tbWCheckdetail/scenicHottest", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
        }
    }

    //人流分布
    public static class PassengerNearbyCallback extends AbstractCallbackImpl<PassengerNearByBean> {

        public PassengerNearbyCallback(Activity context, IBaseCallback<PassengerNearByBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getPassFlowNearby("http://api.example/zyjiekou/bigdata-api/bigdata/tbWCheckdetail/scenicLately", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // Coordinates are taken from the LocationUtils singleton when the body is built,
                // so the request uses the last position it holds at that moment.
                json.put("longitude", LocationUtils.getInstance().getLon());
                json.put("latitude", LocationUtils.getInstance().getLat());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }


    //提交提现申请
    public static class UserWithdrawalMoney extends MultiParamsCallbackImpl<CanCarryMoneyBean> {

        public UserWithdrawalMoney(Activity context, IBaseCallback<CanCarryMoneyBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Shares api.getcanCarry and CanCarryMoneyBean with CancarryMoney but posts to the
            // save endpoint; the application fields come from MultiParamsCallbackImpl.
            return api.getcanCarry("http://api.example/zyjiekou/marketactivities-server/marketactivities/commission/save", body);
        }

    }






    //可担任提现余额
    public static class CancarryMoney extends AbstractCallbackImpl<CanCarryMoneyBean> {

        public CancarryMoney(Activity context, IBaseCallback<CanCarryMoneyBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getcanCarry("http://api.example/zyjiekou/marketactivities-server/marketactivities/commission/withdrawableAmount", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            // The member id is read when the body is built and sent as memberid to the
            // withdrawable-amount endpoint.
            int id = Constants.getMid();
            try {
                json.put("memberid", id);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Article list for the red-envelope pages, through a different article endpoint than
     * getArticleListFroAny; parameters come from MultiParamsCallbackImpl.
     */
    public static class RedEnvelopeArtList extends MultiParamsCallbackImpl<RedEnvelopeListBean>{

        public RedEnvelopeArtList(Activity context, IBaseCallback<RedEnvelopeListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getRedEnvelope("http://api.example/zyjiekou/resource-api/resource/article/getArticleList", body);
        }

    }
    /**
     * Detail counterpart of RedEnvelopeArtList, parsed as RedEnvelopeDetsiltBean.
     */
    public static class RedEnvelopeArtDetail extends MultiParamsCallbackImpl<RedEnvelopeDetsiltBean>{

        public RedEnvelopeArtDetail(Activity context, IBaseCallback<RedEnvelopeDetsiltBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getRedEnvelopeDetail("http://api.example/zyjiekou/resource-api/resource/article/getArticleInfo", body);
        }

    }

    /**
     * 人工智能客服
     */
    public static class smartChatCallBack extends AbstractCallbackImpl<CustomerServiceBean> {

        String Content;

        /**
         * Content is the user's question text, stored as given and sent under the content key.
         */
        public smartChatCallBack(Activity context, String Content, IBaseCallback<CustomerServiceBean> callback) {
            super(context, callback);
            this.Content = Content;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getSmartChat("http://api.example/zyjiekou/member-api/member/problemsLibrary/replyQuestion", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // flag is always the literal "APP", so the server sees every question as coming
                // from the app.
                json.put("flag","APP" );
                json.put("content",Content );
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //获取用户提现记录列表
    public static class userWithdrawalList extends MultiParamsCallbackImpl<WithdrawalListBean>{

        public userWithdrawalList(Activity context, IBaseCallback<WithdrawalListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Withdrawal history list; paging comes from the inherited multi-parameter body.
            return api.getWithdrawal("http://api.example/zyjiekou/marketactivities-server/marketactivities/commission/list", body);
        }

    }


    //获取二级分类参数
    public static class getScreenCode extends AbstractCallbackImpl<ListScreenCodeBean> {
        String type;


        public getScreenCode(Activity context, IBaseCallback<ListScreenCodeBean> callback, String type) {
            super(context, callback);
            this.type = type;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Returns the group codes for one type; getScreenCodeContent and
            // getHotelDeviceInfoCallback both send a groupCode to the dictionary endpoints.
            return api.getListScreenTab("http://api.example/zyjiekou/shopline-api/shopline/getGroupCodeByType", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("type", type);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //code 获取目标内容
    public static class getScreenCodeContent extends AbstractCallbackImpl<ScreenContentListBean> {
        String code;


        public getScreenCodeContent(Activity context, IBaseCallback<ScreenContentListBean> callback, String code) {
            super(context, callback);
            this.code = code;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getScreenTabContent("http://api.example/zyjiekou/shopline-api/shopline/getDictionaryByGroupCode", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // The code is sent under groupCode to the endpoint that lists dictionary entries
                // for that group.
                json.put("groupCode", code);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //获取酒店设施参数
    public static class getHotelDeviceInfoCallback extends AbstractCallbackImpl<HotelDeviceGroupInfoBean> {
        String parms;


        public getHotelDeviceInfoCallback(Activity context, IBaseCallback<HotelDeviceGroupInfoBean> callback, String parms) {
            super(context, callback);
            this.parms = parms;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getHotelDeviceInfo("http://api.example/zyjiekou/shopline-api/shopline/getDicAllByGroupCode", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // Same groupCode key as getScreenCodeContent but sent to the get-all variant of
                // the dictionary endpoint and parsed as HotelDeviceGroupInfoBean.
                json.put("groupCode", parms);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    //获取暂无资料的文件列表
    public static class HelpFileListCallback extends AbstractCallbackImpl<HelpFileListResponse> {


        public HelpFileListCallback(Activity context, IBaseCallback<HelpFileListResponse> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Endpoint fixed inside api.helpListFile, and no fields are added to the body.
            return api.helpListFile(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
        }
    }

    //获取店铺排行数据
    public static void getShopRankData(Activity context, DefaultAdapter adapter, String productcategory,
                                       final int page, int size,
                                       String appAddressType, String appAddressId, RecyclerView recyclerView, TextView ivNodata) {
        // The anonymous subclass captures page, size and the other arguments; they must not be
        // reassigned, since Java requires captured locals to be effectively final.
        getShopRank getShopRank = new getShopRank(context, new ISuccessCallback<ShopRankBean>() {
            @Override
            public void onSuccess(ShopRankBean bean) {
                // bean.getData() is used without a null check, so the reply must carry a data
                // object.
                List list = bean.getData().getList();
                // Caps the list on the client even if the server returns more: with size 10 and 15
                // rows returned, only the first 10 are kept. subList gives a view of the received
                // list, not a copy.
                if (list != null && list.size() > size) {
                    list = list.subList(0, size);
                }
                // Later pages go through the two-argument setData with true and leave the
                // visibility of the list and the no-data view untouched.
                if (page > 1) {
                    adapter.setData(list, true);
                } else {
                    // On the first page, an empty or null list hides the RecyclerView and shows
                    // ivNodata; a non-empty one does the reverse before the data is set.
                    if (list != null && list.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.VISIBLE);
                    }
                    adapter.setData(list);
                }
            }
        }) {
            @Override
            public void getRequestBody(JSONObject json) {
                // Calls getShopRank's empty getRequestBody, so nothing comes from there; the
                // fields below make up the whole body added at this level.
                super.getRequestBody(json);
                try {
                    // size and page are sent as numbers here, whereas the article helpers send
                    // them as strings.
                    json.put("size", size);
                    json.put("page", page);
                    json.put("productcategory", productcategory);
                    // Position is read from LocationUtils when the body is built; area type and id
                    // come from the caller, not from Constants.
                    json.put("longitude", LocationUtils.getInstance().getLon());
                    json.put("latitude", LocationUtils.getInstance().getLat());
                    json.put("areaType", appAddressType);
                    json.put("areaId", appAddressId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Nothing is sent until post(); the success handler above then runs with the reply.
        getShopRank.post();
    }

    //店铺排行
    public static class getShopRank extends AbstractCallbackImpl<ShopRankBean> {


        public getShopRank(Activity context, IBaseCallback<ShopRankBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getShopRank("http://api.example/zyjiekou/shopline-api/shopline/shopinfo/getShopRank", body);
        }

        /**
         * Empty, so a plain getShopRank sends no fields of its own; getShopRankData supplies
         * paging, category, position and area through an anonymous subclass.
         */
        @Override
        public void getRequestBody(JSONObject json) {
        }
    }

    //获取页面展示配置
    public static class getLookConfig extends AbstractCallbackImpl<LookConfigBean> {

        public getLookConfig(Activity context, IBaseCallback<LookConfigBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getLookConfig("http://api.example/zyjiekou/resource-api/resource/sViewConfigurationController/showView", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // type is always "app", with no other parameter.
                json.put("type", "app");
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    public static void getArticleListFroAny(Activity activity, ISuccessCallback<ArticleListBean> callback, final int page,
                                            final int size, final String title, final String articleType) {
        // Builds and posts an article-list request, then calls setBusiness(false) on the object
        // post() returns, so it is applied after post() has returned.
        new getArticleListFroAny(activity,callback){
            @Override
            public void getRequestBody(JSONObject json) {
                try {
                    // page and size are converted to strings before being sent.
                    json.put("page", page + "");
                    json.put("size", size + "");
                    // Area fields are skipped for "announcement", "news" and "activity"; for
                    // example "news" sends no areaType or areaId, while "strategy" sends the area
                    // currently held in Constants.
                    if (!TextUtils.equals(articleType, "announcement")
                            && !TextUtils.equals(articleType, "news")
                            && !TextUtils.equals(articleType, "activity")){
                        json.put("areaType", Constants.appAddressType);
                        json.put("areaId", Constants.appAddressId);
                    }
                    json.put("title", title);
                    // languageType is always "Chinese"; title and articleType are put as given.
                    json.put("languageType", "Chinese");
                    json.put("articleType", articleType);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }.post().setBusiness(false);
    }

    public static void getArticleListFroAny(Activity activity, ISuccessCallback<ArticleListBean> callback, final int page,
                                            final int size, final String title, final String articleType, boolean showProgress) {
        // Same body as the overload above; the only difference is how the request is flagged after
        // posting.
        AbstractCallback request = new getArticleListFroAny(activity,callback){
            @Override
            public void getRequestBody(JSONObject json) {
                try {
                    json.put("page", page + "");
                    json.put("size", size + "");
                    if (!TextUtils.equals(articleType, "announcement")
                            && !TextUtils.equals(articleType, "news")
                            && !TextUtils.equals(articleType, "activity")){
                        json.put("areaType", Constants.appAddressType);
                        json.put("areaId", Constants.appAddressId);
                    }
                    json.put("title", title);
                    json.put("languageType", "Chinese");
                    json.put("articleType", articleType);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }.post();
        // With showProgress true, showProgress() is called on the posted request; with false,
        // setBusiness(false) is called instead, matching the other overload.
        if (showProgress)
            request.showProgress();
        else
            request.setBusiness(false);
    }

    //大分类列表
    public static class getSpecialCategory extends AbstractCallbackImpl<SpecialCategoryListBean> {

        public getSpecialCategory(Activity context, IBaseCallback<SpecialCategoryListBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // Top-level specialty categories; no fields are added to the body here.
            return api.getSpecialCategory("http://api.example/zyjiekou/shopline-api/shopline/getSpecialtyCategory", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {

        }
    }
}
