/*
 * Declares the app's remote calls as a Retrofit interface: a Retrofit instance turns each method
 * into a POST, and the decoded answer arrives through an RxJava 1 Observable. Callers always build
 * the RequestBody themselves, and for methods taking @Url they also supply the endpoint, so the
 * choice of address for those calls lives in the calling code rather than here. Nothing is sent
 * until the returned Observable is subscribed, and each new subscription sends the request again.
 * uploadImages is the only multipart call; every other method takes one body. The groups marked by
 * section comments share no state, and no call order is enforced in this interface.
 */
package com.peltavik.www.zhcommon.net;

import com.peltavik.www.zhcommon.bean.AddAddressBean;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.bean.AgritainListBean;
import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.AreaProvinceListBean;
import com.peltavik.www.zhcommon.bean.ArticleDetailBean;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.BannerBean;
import com.peltavik.www.zhcommon.bean.BannerTypeBean;
import com.peltavik.www.zhcommon.bean.BookFoodBean;
import com.peltavik.www.zhcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zhcommon.bean.CanCarryMoneyBean;
import com.peltavik.www.zhcommon.bean.CarSubmitResponse;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.bean.CategoryResponse;
import com.peltavik.www.zhcommon.bean.CollectionListResponse;
import com.peltavik.www.zhcommon.bean.ComplaintDetailResponse;
import com.peltavik.www.zhcommon.bean.ComplaintListResponse;
import com.peltavik.www.zhcommon.bean.CouponsBgBean;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.CreateChatBean;
import com.peltavik.www.zhcommon.bean.DefaultAddress;
import com.peltavik.www.zhcommon.bean.DeployBean;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.EmergencyQUeryBean;
import com.peltavik.www.zhcommon.bean.EvaluatResponseBean;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.FindPoiTypeBean;
import com.peltavik.www.zhcommon.bean.FoodDetailBean;
import com.peltavik.www.zhcommon.bean.FoodFillOrderBean;
import com.peltavik.www.zhcommon.bean.FoodHotRecommendBean;
import com.peltavik.www.zhcommon.bean.FoodListBean;
import com.peltavik.www.zhcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zhcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.FunctionBean;
import com.peltavik.www.zhcommon.bean.GroupShopDetailBean;
import com.peltavik.www.zhcommon.bean.GuideDetailBean;
import com.peltavik.www.zhcommon.bean.GuideListBean;
import com.peltavik.www.zhcommon.bean.HelpFileListResponse;
import com.peltavik.www.zhcommon.bean.HomeLineImageBean;
import com.peltavik.www.zhcommon.bean.HotelAreaBean;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.bean.HotelOrderPageResponse;
import com.peltavik.www.zhcommon.bean.HotelRoomDetailResponse;
import com.peltavik.www.zhcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zhcommon.bean.LineDetailResponse;
import com.peltavik.www.zhcommon.bean.LineListResponse;
import com.peltavik.www.zhcommon.bean.LinePraiseResponse;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.bean.LoginBean;
import com.peltavik.www.zhcommon.bean.LoginCodeBean;
import com.peltavik.www.zhcommon.bean.LookConfigBean;
import com.peltavik.www.zhcommon.bean.LookEvaluatBean;
import com.peltavik.www.zhcommon.bean.MapScenicListNewBean;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.bean.ModifyPwdResponse;
import com.peltavik.www.zhcommon.bean.MyCouponsBean;
import com.peltavik.www.zhcommon.bean.NotDataBean;
import com.peltavik.www.zhcommon.bean.NoticeDetailResponse;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.bean.PassengerHotBean;
import com.peltavik.www.zhcommon.bean.PassengerNearByBean;
import com.peltavik.www.zhcommon.bean.PoiDetailBean;
import com.peltavik.www.zhcommon.bean.PoiListBean;
import com.peltavik.www.zhcommon.bean.ReciveCouponsBean;
import com.peltavik.www.zhcommon.bean.RedEnvelopeDetsiltBean;
import com.peltavik.www.zhcommon.bean.RedEnvelopeListBean;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.bean.RefundResponse;
import com.peltavik.www.zhcommon.bean.RegisterUserResponse;
import com.peltavik.www.zhcommon.bean.RentCarDetailBean;
import com.peltavik.www.zhcommon.bean.RentCarListBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ScreenContentListBean;
import com.peltavik.www.zhcommon.bean.SearchListResponse;
import com.peltavik.www.zhcommon.bean.ShopDetailBean;
import com.peltavik.www.zhcommon.bean.ShopRankBean;
import com.peltavik.www.zhcommon.bean.SpecialCategoryListBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.bean.SpecialShopListBean;
import com.peltavik.www.zhcommon.bean.SpecialityDetailBean;
import com.peltavik.www.zhcommon.bean.SpecialityListBean;
import com.peltavik.www.zhcommon.bean.SpotDetailResponse;
import com.peltavik.www.zhcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zhcommon.bean.StrategyAuthorityResponse;
import com.peltavik.www.zhcommon.bean.SubmitComplaintResponse;
import com.peltavik.www.zhcommon.bean.SurveyResponse;
import com.peltavik.www.zhcommon.bean.TenPointBean;
import com.peltavik.www.zhcommon.bean.TicketBean2;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.bean.TicketListNewResponse;
import com.peltavik.www.zhcommon.bean.TicketOrderBean;
import com.peltavik.www.zhcommon.bean.TravelListBean;
import com.peltavik.www.zhcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.bean.WeatherBean;
import com.peltavik.www.zhcommon.bean.WithdrawalListBean;
import com.peltavik.www.zhcommon.bean.getPayParamsBean;
import com.peltavik.www.zhcommon.bean.getPayParamsWeixinBean;
import com.peltavik.www.zhcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zhcommon.controller.CustomerServiceBean;
import com.peltavik.www.zhcommon.fragment.DestinationResponse;
import com.peltavik.www.zhcommon.groupTraveling.GroupDetailResponse;
import com.peltavik.www.zhcommon.groupTraveling.GroupListResponse;
import com.peltavik.www.zhcommon.groupTraveling.ReserveGroupOrderResponse;
import com.peltavik.www.zhcommon.groupTraveling.SubmitGroupResponse;
import com.peltavik.www.zhcommon.hotel.EvaluateListResponse;
import com.peltavik.www.zhcommon.hotel.HotelDetailResponse;
import com.peltavik.www.zhcommon.hotel.HotelListResponse;
import com.peltavik.www.zhcommon.hotel.HotelOrderResponse;
import com.peltavik.www.zhcommon.hotel.HotelStockResponse;
import com.peltavik.www.zhcommon.hotel.ZoneResponse;
import com.peltavik.www.zhcommon.mine.GraffitiInfoResponse;
import com.peltavik.www.zhcommon.mine.GraffitiListResponse;
import com.peltavik.www.zhcommon.mine.HitResponse;
import com.peltavik.www.zhcommon.mine.SubmitGraffitiResponse;
import com.peltavik.www.zhcommon.order.ApplyRefundResponse;
import com.peltavik.www.zhcommon.order.EvaluateResponse;
import com.peltavik.www.zhcommon.order.OrderDetailForFoodResponse;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsResponse;
import com.peltavik.www.zhcommon.order.OrderDetailForGroupResponse;
import com.peltavik.www.zhcommon.order.OrderDetailForHotelResponse;
import com.peltavik.www.zhcommon.order.OrderDetailForPackageResponse;
import com.peltavik.www.zhcommon.speciality.SpecialOrderResponse;
import com.peltavik.www.zhcommon.spot.FullViewResponse;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyListResponse;
import com.peltavik.www.zhcommon.travelandstrategy.StrategyResponse;
import com.peltavik.www.zhcommon.travelandstrategy.TourDetailResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The app's HTTP endpoints (Retrofit 2 + RxJava 1). Every request is a JSON body sent by POST.
 * Most methods take the absolute URL from the caller; the others carry their absolute URL in the
 * annotation. Each method's Observable type is the bean Gson fills from the answer.
 */
public interface Api {

    // controller/AppCallback.java
    @POST("http://api.example/zyjiekou/resource-api/resource/function/getFunctionList")
    Observable<FunctionBean> getFunctionList(@Body RequestBody body);

    /**
     * getIndexData, getSpecilHomeData and getMapRecommondData all decode into SpecialHomeDataBean,
     * so only the URL passed decides which server route answers and one bean shape must fit all
     * three.
     */
    @POST
    Observable<SpecialHomeDataBean> getIndexData(@Url String url, @Body RequestBody body);

    @POST
    Observable<WeatherBean> getWeather(@Url String url, @Body RequestBody body);

    @POST
    Observable<BannerTypeBean> getBannerType(@Url String url, @Body RequestBody body);

    /**
     * Decodes into DefaultAddress, a separate type from the AddressListBean that getAddressList
     * returns, so a default address is not read through the list bean.
     */
    @POST
    Observable<DefaultAddress> getDefaultAddress(@Url String url, @Body RequestBody body);

    @POST
    Observable<DeployBean> getDeploy(@Url String url, @Body RequestBody body);

    /**
     * Decodes into ZoneResponse from the hotel package rather than an area bean, unlike the two
     * area calls that follow.
     */
    @POST
    Observable<ZoneResponse> getCityList(@Url String url, @Body RequestBody body);

    /**
     * getAreaProvinceList and getAreaCityList both decode into AreaProvinceListBean; whether
     * provinces or cities come back depends only on the URL and body the caller sends.
     */
    @POST
    Observable<AreaProvinceListBean> getAreaProvinceList(@Url String url, @Body RequestBody body);

    @POST
    Observable<AreaProvinceListBean> getAreaCityList(@Url String url, @Body RequestBody body);

    // controller/GoodsCallback.java
    @POST
    Observable<SpecialHomeDataBean> getSpecilHomeData(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpecialHomeDataBean> getMapRecommondData(@Url String url, @Body RequestBody body);

    /**
     * The shop list and shop detail calls for specialities take their URL from the caller, while
     * the speciality article detail further down uses a fixed URL and a different bean.
     */
    @POST
    Observable<SpecialShopListBean> getSpecialityShopList(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpecialShopDetailBean> getSpecialityShopDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpecialityListBean> getSpecialRecommendList(@Url String url, @Body RequestBody body);

    @POST
    Observable<GuideListBean> getGuideList(@Url String url, @Body RequestBody body);

    /**
     * getGuideList and getGuideDetail decode into separate beans, so a list entry cannot be passed
     * where detail data is expected.
     */
    @POST
    Observable<GuideDetailBean> getGuideDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<RentCarListBean> getRentCarList(@Url String url, @Body RequestBody body);

    @POST
    Observable<RentCarDetailBean> getRentCarDetail(@Url String url, @Body RequestBody body);

    /**
     * Decodes into EvaluateResponse from the order package; orderEstimate decodes into
     * EvaluatResponseBean, so swapping one call for the other changes the result type callers
     * receive.
     */
    @POST
    Observable<EvaluateResponse> submitEvaluate(@Url String url, @Body RequestBody body);

    /**
     * The result type lives in the hotel package even though this call takes its URL from the
     * caller like the goods calls around it.
     */
    @POST
    Observable<EvaluateListResponse> getEvaluateList(@Url String url, @Body RequestBody body);

    /**
     * getReserveGroup, getGroupDetail and getGroupList each decode into their own groupTraveling
     * bean; submitGroupOrder under the order section has yet another.
     */
    @POST
    Observable<ReserveGroupOrderResponse> getReserveGroup(@Url String url, @Body RequestBody body);

    @POST
    Observable<GroupShopDetailBean> getGroupShopDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<GroupDetailResponse> getGroupDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<GroupListResponse> getGroupList(@Url String url, @Body RequestBody body);

    /**
     * The absolute URL sits in the annotation, so Retrofit ignores its base URL and callers cannot
     * redirect this call; changing the endpoint means editing this string.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/area/getAllAreaList")
    Observable<HotelAreaBean> getAllAreaList(@Body RequestBody body);

    /**
     * Decodes into TicketListNewResponse, while getTicketData further down returns TicketBean2 and
     * getTicketDetailInfo returns TicketDetailResponseBean; each call needs its own bean.
     */
    @POST
    Observable<TicketListNewResponse> getTicketListNew(@Url String url, @Body RequestBody body);

    @POST
    Observable<HotelListResponse> getHotelList(@Url String url, @Body RequestBody body);

    /**
     * The hotel list, detail, room detail and order page all take their URL from the caller; only
     * the stock check below is fixed.
     */
    @POST
    Observable<HotelDetailResponse> getHotelDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<HotelRoomDetailResponse> getHotelRoomDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<HotelOrderPageResponse> getHotelOrderPage(@Url String url, @Body RequestBody body);

    /**
     * Fixed on the same host and path prefix as getAllAreaList, so everything the server needs to
     * check stock travels in the body alone.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/checkHotelStock")
    Observable<HotelStockResponse> checkHotelStock(@Body RequestBody body);

    @POST
    Observable<FoodShopListBean> getFoodShopList(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL with FoodListBean, while getFoodHotRecommend takes its URL from the caller and
     * decodes into FoodHotRecommendBean; the two results are not interchangeable.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/shopfood/getRecommendFoodList")
    Observable<FoodListBean> getFoodList(@Body RequestBody body);

    @POST
    Observable<FoodShopDetailBean> getFoodShopInfo(@Url String url, @Body RequestBody body);

    @POST
    Observable<FoodSetDetailBean> getFoodSetDetail(@Url String url, @Body RequestBody body);

    /**
     * The food order page decodes into FoodFillOrderBean, and the booking itself goes through
     * bookFood with a different bean, BookFoodBean.
     */
    @POST
    Observable<FoodFillOrderBean> getFoodOrderPage(@Url String url, @Body RequestBody body);

    @POST
    Observable<FoodHotRecommendBean> getFoodHotRecommend(@Url String url, @Body RequestBody body);

    /**
     * Banner data comes in two forms: this call with a caller-chosen URL and BannerBean, and
     * getLineImage with a fixed URL and HomeLineImageBean.
     */
    @POST
    Observable<BannerBean> getBannerForPosition(@Url String url, @Body RequestBody body);

    @POST("http://api.example/zyjiekou/resource-api/resource/banner/getLineImage")
    Observable<HomeLineImageBean> getLineImage(@Body RequestBody body);

    /**
     * Fixed URL on the same shopline prefix as the food list; only the body varies between calls.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/shopagritain/getAgritainList")
    Observable<AgritainListBean> getAgritainList(@Body RequestBody body);

    @POST
    Observable<ShopDetailBean> getShopDetail(@Url String url, @Body RequestBody body);

    /**
     * getTicketData and getTicketDetailInfo both take the URL from the caller but decode into
     * different beans, so each URL must match its method.
     */
    @POST
    Observable<TicketBean2> getTicketData(@Url String url, @Body RequestBody body);

    @POST
    Observable<TicketDetailResponseBean> getTicketDetailInfo(@Url String url, @Body RequestBody body);

    /**
     * Takes its URL from the caller, while every other cart-related call near the end of this
     * interface has a fixed URL.
     */
    @POST
    Observable<CalculateAmountCartBean> calculateAmountCar(@Url String url, @Body RequestBody body);

    // controller/MapCallback.java
    @POST
    Observable<MapScenicListNewBean> mapScenicList(@Url String url, @Body RequestBody body);

    /**
     * findNearby and getPlaceList both decode into PoiListBean, so code reading that list works
     * for either result.
     */
    @POST
    Observable<PoiListBean> findNearby(@Url String url, @Body RequestBody body);

    /**
     * The POI types come back as FindPoiTypeBean, separate from the POI list and detail beans that
     * follow.
     */
    @POST
    Observable<FindPoiTypeBean> findPoiTypeByScenicId(@Url String url, @Body RequestBody body);

    @POST
    Observable<PoiListBean> getPlaceList(@Url String url, @Body RequestBody body);

    /**
     * Detail for a single point decodes into PoiDetailBean, not into an entry of PoiListBean.
     */
    @POST
    Observable<PoiDetailBean> getPoiDetail(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL with LineDetailInMapResponse; getLineDetail takes its URL from the caller and
     * returns LineDetailResponse, so map and list views read different shapes.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/getRouteDetailInMap")
    Observable<LineDetailInMapResponse> getLineDetailInMap(@Body RequestBody body);

    /**
     * Decodes into TenPointBean rather than PoiListBean, even though findNearby and getPlaceList
     * return point lists.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/poi/searchPoi")
    Observable<TenPointBean> mapSearch(@Body RequestBody body);

    @POST
    Observable<MapSearchTypeBean> getMapSearchType(@Url String url, @Body RequestBody body);

    /**
     * SavaEmergencyBean has no import, so by Java rules it resolves from this interface's own
     * package.
     */
    @POST
    Observable<SavaEmergencyBean> tourismEmergency(@Url String url, @Body RequestBody body);

    /**
     * The emergency query decodes into EmergencyQUeryBean, a different type from the one
     * tourismEmergency returns.
     */
    @POST
    Observable<EmergencyQUeryBean> emergencyQuery(@Url String url, @Body RequestBody body);

    // controller/OrderCallback.java
    @POST
    Observable<OrdersListBean> getOrderList(@Url String url, @Body RequestBody body);

    /**
     * Hotel orders decode into HotelOrderResponse here, while the hotel order detail call further
     * down returns OrderDetailForHotelResponse.
     */
    @POST
    Observable<HotelOrderResponse> getHotelOrder(@Url String url, @Body RequestBody body);

    /**
     * bookFood and bookTicket take caller URLs and decode into BookFoodBean and TicketOrderBean
     * respectively.
     */
    @POST
    Observable<BookFoodBean> bookFood(@Url String url, @Body RequestBody body);

    @POST
    Observable<TicketOrderBean> bookTicket(@Url String url, @Body RequestBody body);

    /**
     * The result is EvaluatResponseBean, not the EvaluateResponse that submitEvaluate returns.
     */
    @POST
    Observable<EvaluatResponseBean> orderEstimate(@Url String url, @Body RequestBody body);

    /**
     * Speciality orders placed here decode into SpecialOrderResponse; orders submitted from the
     * cart go through submitCartOrder with a fixed URL and CarSubmitResponse.
     */
    @POST
    Observable<SpecialOrderResponse> submitSpecialOrder(@Url String url, @Body RequestBody body);

    @POST
    Observable<SubmitGroupResponse> submitGroupOrder(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL and RefundListBean; getRefundResponse takes a caller URL and returns
     * RefundResponse, a separate type.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/order/refunds/list")
    Observable<RefundListBean> refundList(@Body RequestBody body);

    /**
     * ShippingTrackResponse has no import, so it resolves from this interface's own package.
     */
    @POST
    Observable<ShippingTrackResponse> shippingTrack(@Url String url, @Body RequestBody body);

    /**
     * The evaluation view decodes into LookEvaluatBean, separate from both evaluation submit
     * results.
     */
    @POST
    Observable<LookEvaluatBean> lookEvaluat(@Url String url, @Body RequestBody body);

    // controller/ResourceCallback.java
    @POST
    Observable<ArticleListBean> findArticleList(@Url String url, @Body RequestBody body);

    /**
     * Article detail with a caller URL; the food, speciality and notice detail calls below use
     * fixed URLs instead.
     */
    @POST
    Observable<ArticleDetailBean> findArticleDetail(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL on the resource prefix, decoding into CategoryResponse.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/article/getCategoryList")
    Observable<CategoryResponse> getCategoryList(@Body RequestBody body);

    @POST
    Observable<SearchListResponse> searchList(@Url String url, @Body RequestBody body);

    /**
     * DestinationResponse comes from the fragment package, while getDestinatAggregat below decodes
     * into DestinatAggregatResponse.
     */
    @POST
    Observable<DestinationResponse> getDestinations(@Url String url, @Body RequestBody body);

    /**
     * The coupon calls (list, background, receive, mine, user) each decode into their own bean, so
     * their URLs cannot be swapped without changing result types.
     */
    @POST
    Observable<CouponsListBean> getCouponsList(@Url String url, @Body RequestBody body);

    @POST
    Observable<CouponsBgBean> getCouponsBg(@Url String url, @Body RequestBody body);

    @POST
    Observable<ReciveCouponsBean> getReciveCoupons(@Url String url, @Body RequestBody body);

    @POST
    Observable<MyCouponsBean> getMyCouponsList(@Url String url, @Body RequestBody body);

    @POST
    Observable<UserCouponsBean> getUserCoupons(@Url String url, @Body RequestBody body);

    @POST
    Observable<DestinatAggregatResponse> getDestinatAggregat(@Url String url, @Body RequestBody body);

    @POST
    Observable<AreaInfoBean> getScenicInfo(@Url String url, @Body RequestBody body);

    /**
     * getSpotDetail and getSpotListInScenic both take caller URLs but decode into different beans.
     */
    @POST
    Observable<SpotDetailResponse> getSpotDetail(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpotListInScenicResponse> getSpotListInScenic(@Url String url, @Body RequestBody body);

    @POST
    Observable<FullViewResponse> getFullViewList(@Url String url, @Body RequestBody body);

    /**
     * The strategy list and authority calls take caller URLs; getStrategyDetail below is fixed.
     */
    @POST
    Observable<StrategyListResponse> getStrategyList(@Url String url, @Body RequestBody body);

    @POST
    Observable<StrategyAuthorityResponse> getStrategyAuthority(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL on the resource article prefix; the body identifies the strategy.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/article/getStrategyDetail")
    Observable<StrategyResponse> getStrategyDetail(@Body RequestBody body);

    @POST
    Observable<LineListResponse> getLineList(@Url String url, @Body RequestBody body);

    @POST
    Observable<LineDetailResponse> getLineDetail(@Url String url, @Body RequestBody body);

    /**
     * getLinePraise and getLineCancelPraise share LinePraiseResponse and differ only by the URL
     * passed, so passing the wrong URL swaps the action with no type error.
     */
    @POST
    Observable<LinePraiseResponse> getLinePraise(@Url String url, @Body RequestBody body);

    @POST
    Observable<LinePraiseResponse> getLineCancelPraise(@Url String url, @Body RequestBody body);

    /**
     * Travel lists take a caller URL; getTourDetail uses a fixed URL and a bean from the
     * travelandstrategy package.
     */
    @POST
    Observable<TravelListBean> getTravelList(@Url String url, @Body RequestBody body);

    @POST("http://api.example/zyjiekou/resource-api/resource/getTravelsDetail")
    Observable<TourDetailResponse> getTourDetail(@Body RequestBody body);

    /**
     * getFoodDetail, getSpecialityDetail and getNoticeDetail each have their own fixed route and
     * bean; the caller builds every body.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/article/getFoodDetail")
    Observable<FoodDetailBean> getFoodDetail(@Body RequestBody body);

    @POST("http://api.example/zyjiekou/resource-api/resource/article/getSpecialtyDetail")
    Observable<SpecialityDetailBean> getSpecialityDetail(@Body RequestBody body);

    @POST("http://api.example/zyjiekou/resource-api/resource/article/getNoticeDetail")
    Observable<NoticeDetailResponse> getNoticeDetail(@Body RequestBody body);

    /**
     * Fixed URL on the resource prefix with SurveyResponse.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/getSurvey")
    Observable<SurveyResponse> getSurvey(@Body RequestBody body);

    /**
     * getPassFlowHot and getPassFlowNearby decode into separate beans, PassengerHotBean and
     * PassengerNearByBean.
     */
    @POST
    Observable<PassengerHotBean> getPassFlowHot(@Url String url, @Body RequestBody body);

    @POST
    Observable<PassengerNearByBean> getPassFlowNearby(@Url String url, @Body RequestBody body);

    /**
     * getcanCarry, getRedEnvelope, getRedEnvelopeDetail and getWithdrawal each use a caller URL
     * and a distinct bean.
     */
    @POST
    Observable<CanCarryMoneyBean> getcanCarry(@Url String url, @Body RequestBody body);

    @POST
    Observable<RedEnvelopeListBean> getRedEnvelope(@Url String url, @Body RequestBody body);

    @POST
    Observable<RedEnvelopeDetsiltBean> getRedEnvelopeDetail(@Url String url, @Body RequestBody body);

    /**
     * CustomerServiceBean comes from the controller package, unlike most result beans here.
     */
    @POST
    Observable<CustomerServiceBean> getSmartChat(@Url String url, @Body RequestBody body);

    @POST
    Observable<WithdrawalListBean> getWithdrawal(@Url String url, @Body RequestBody body);

    /**
     * The screen tab list and its content decode into separate beans, ListScreenCodeBean and
     * ScreenContentListBean.
     */
    @POST
    Observable<ListScreenCodeBean> getListScreenTab(@Url String url, @Body RequestBody body);

    @POST
    Observable<ScreenContentListBean> getScreenTabContent(@Url String url, @Body RequestBody body);

    @POST
    Observable<HotelDeviceGroupInfoBean> getHotelDeviceInfo(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL on the resource article prefix, decoding into HelpFileListResponse.
     */
    @POST("http://api.example/zyjiekou/resource-api/resource/article/helpFileList")
    Observable<HelpFileListResponse> helpListFile(@Body RequestBody body);

    @POST
    Observable<ShopRankBean> getShopRank(@Url String url, @Body RequestBody body);

    @POST
    Observable<LookConfigBean> getLookConfig(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpecialCategoryListBean> getSpecialCategory(@Url String url, @Body RequestBody body);

    // controller/UserCallback.java
    @POST
    Observable<sendVerityCodeResult> getPhoneCode(@Url String url, @Body RequestBody body);

    /**
     * login and loginCode take caller URLs and decode into LoginBean and LoginCodeBean, while
     * getPhoneCode above returns sendVerityCodeResult.
     */
    @POST
    Observable<LoginBean> login(@Url String url, @Body RequestBody body);

    @POST
    Observable<LoginCodeBean> loginCode(@Url String url, @Body RequestBody body);

    /**
     * All ten member calls with fixed URLs (register, checkVerityCode, forgetPassword, suggestion
     * detail, the four photo-wall calls, modifyPwd and submitFeedback) share one host that differs
     * from the host of the resource and cart endpoints.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/register")
    Observable<RegisterUserResponse> registerUser(@Body RequestBody body);

    /**
     * checkVerityCode and forgetPassword decode into the base Response type with no data bean, so
     * callers get only what Response itself holds.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/checkVerityCode")
    Observable<Response> checkVerityCode(@Body RequestBody body);

    @POST("http://api.service.example/zyjiekou/member-api/member/forgetPassword")
    Observable<Response> forgetPassword(@Body RequestBody body);

    /**
     * Sends an ordinary RequestBody, not multipart parts; uploadImages is the only method here
     * that posts parts.
     */
    @POST
    Observable<UpdateHeadPhotoBean> updateHead(@Url String url, @Body RequestBody body);

    @POST
    Observable<AddressListBean> getAddressList(@Url String url, @Body RequestBody body);

    /**
     * deleteAddress, updateAddress and putAddress all decode into AddAddressBean and differ only
     * by URL and body.
     */
    @POST
    Observable<AddAddressBean> deleteAddress(@Url String url, @Body RequestBody body);

    @POST
    Observable<AddAddressBean> updateAddress(@Url String url, @Body RequestBody body);

    @POST
    Observable<AddAddressBean> putAddress(@Url String url, @Body RequestBody body);

    @POST
    Observable<ComplaintListResponse> getComplaintList(@Url String url, @Body RequestBody body);

    @POST
    Observable<SubmitComplaintResponse> submitComplaint(@Url String url, @Body RequestBody body);

    /**
     * Fixed URL with ComplaintDetailResponse, while the complaint list and submit calls above take
     * caller URLs.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/getSuggestDetail")
    Observable<ComplaintDetailResponse> getComplaintDetail(@Body RequestBody body);

    /**
     * The four photo-wall calls share one fixed host and path prefix. Nothing in this interface
     * changes an already decoded list or info bean after hitGraffiti, so the likes and isLikes
     * held in those beans stay as they were decoded.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/photoWall/list")
    Observable<GraffitiListResponse> getGraffitiList(@Body RequestBody body);

    @POST("http://api.service.example/zyjiekou/member-api/member/photoWall/info")
    Observable<GraffitiInfoResponse> getGraffitiInfo(@Body RequestBody body);

    /**
     * The like action decodes into HitResponse, and saving a post decodes into
     * SubmitGraffitiResponse; neither returns the updated list or info bean.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/photoWall/like")
    Observable<HitResponse> hitGraffiti(@Body RequestBody body);

    @POST("http://api.service.example/zyjiekou/member-api/member/photoWall/save")
    Observable<SubmitGraffitiResponse> submitGraffiti(@Body RequestBody body);

    /**
     * Removing a collection yields the base Response, adding one yields AddCollectionResponse, and
     * reading the list yields CollectionListResponse.
     */
    @POST
    Observable<Response> deleteCollection(@Url String url, @Body RequestBody body);

    @POST
    Observable<AddCollectionResponse> addCollection(@Url String url, @Body RequestBody body);

    @POST
    Observable<CollectionListResponse> getCollectionList(@Url String url, @Body RequestBody body);

    /**
     * modifyPwd decodes into ModifyPwdResponse, unlike forgetPassword, which returns the base
     * Response.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/modifyPassword")
    Observable<ModifyPwdResponse> modifyPwd(@Body RequestBody body);

    /**
     * Feedback goes to the same fixed member host and decodes into the base Response.
     */
    @POST("http://api.service.example/zyjiekou/member-api/member/saveFeedback")
    Observable<Response> submitFeedback(@Body RequestBody body);

    // order/OrderDetailPresenter.java
    @POST
    Observable<OrderDetailForGroupResponse> getGroupOrderDetail(@Url String url, @Body RequestBody body);

    // order/OrderDetailForFoodPresenter.java
    @POST
    Observable<OrderDetailForFoodResponse> getOrderDetailForFood(@Url String url, @Body RequestBody body);

    // order/OrderDetailForGoodsPresenter.java
    @POST
    Observable<OrderDetailForGoodsResponse> getOrderDetailForGoods(@Url String url, @Body RequestBody body);

    // order/OrderDetailForHotelPresenter.java
    @POST
    Observable<OrderDetailForHotelResponse> getOrderDetailForHotel(@Url String url, @Body RequestBody body);

    // order/OrderDetailForPackagePresenter.java
    @POST
    Observable<OrderDetailForPackageResponse> getOrderDetailForPackage(@Url String url, @Body RequestBody body);

    // order/RefundPresenter.java
    @POST
    Observable<RefundResponse> getRefundResponse(@Url String url, @Body RequestBody body);

    // order/ApplyRefundPresenter.java
    @POST
    Observable<ApplyRefundResponse> applyRefund(@Url String url, @Body RequestBody body);

    /**
     * orderReturnsGoods and returnsInfo both decode into NotDataBean, while getRetrueResponse and
     * cancelReturn decode into Response.
     */
    @POST
    Observable<NotDataBean> orderReturnsGoods(@Url String url, @Body RequestBody body);

    // order/ReturnGoodsPresenter.java
    @POST
    Observable<NotDataBean> returnsInfo(@Url String url, @Body RequestBody body);

    // order/RetrunPresenter.java
    @POST("http://api.example/zyjiekou/shopline-api/shopline/sReturns/info")
    Observable<Response> getRetrueResponse(@Body RequestBody body);

    // order/op/Ops.java
    @POST
    Observable<Response> orderCancel(@Url String url, @Body RequestBody body);

    /**
     * orderApplyRefund decodes into the base Response, while applyRefund above returns
     * ApplyRefundResponse, so the two calls cannot be swapped without changing the result type.
     */
    @POST
    Observable<Response> orderApplyRefund(@Url String url, @Body RequestBody body);

    /**
     * The WeChat pay parameters decode into getPayParamsWeixinBean, while getPayParams further
     * down returns getPayParamsBean.
     */
    @POST
    Observable<getPayParamsWeixinBean> getPayParamsWexin(@Url String url, @Body RequestBody body);

    /**
     * orderCancel, orderApplyRefund and orderTakeOver all take caller URLs and decode into the
     * base Response.
     */
    @POST
    Observable<Response> orderTakeOver(@Url String url, @Body RequestBody body);

    /**
     * cancelRefund, deleteOrder and cancelReturn use a third host, different from both the
     * refundList host and the member host, even though their paths share the shopline prefix.
     */
    @POST("http://shop.example/zyjiekou/shopline-api/shopline/order/refunds/cancelRefunds")
    Observable<Response> cancelRefund(@Body RequestBody body);

    /**
     * Fixed URL and base Response, so a caller learns success or failure but gets no refreshed
     * order list.
     */
    @POST("http://shop.example/zyjiekou/shopline-api/shopline/order/orderDelete")
    Observable<Response> deleteOrder(@Body RequestBody body);

    /**
     * Fixed on the same host as cancelRefund and deleteOrder.
     */
    @POST("http://shop.example/zyjiekou/shopline-api/shopline/sReturns/cancel")
    Observable<Response> cancelReturn(@Body RequestBody body);

    // pay/PayUtils.java
    @POST
    Observable<getPayParamsBean> getPayParams(@Url String url, @Body RequestBody body);

    // mine/FilePresenter.java
    @Multipart
    @POST
    Observable<FileUploadResponse> uploadImages(@Url String url, @Part List<MultipartBody.Part> parts);

    // mine/cart/CartOpManager.java
    @POST("http://api.example/zyjiekou/shopline-api/shopline/cart/list")
    Observable<CartListBean> getCartList(@Body RequestBody body);

    /**
     * addProToCart, deleteProduct, editProduct and selectProduct all decode into the base Response
     * with no cart data, so getCartList is the only call here that reads the cart state.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/cart/add")
    Observable<Response> addProToCart(@Body RequestBody body);

    @POST("http://api.example/zyjiekou/shopline-api/shopline/cart/delete")
    Observable<Response> deleteProduct(@Body RequestBody body);

    @POST("http://api.example/zyjiekou/shopline-api/shopline/cart/edit")
    Observable<Response> editProduct(@Body RequestBody body);

    @POST("http://api.example/zyjiekou/shopline-api/shopline/cart/select")
    Observable<Response> selectProduct(@Body RequestBody body);

    /**
     * Submitting the cart decodes into CarSubmitResponse on the same fixed shopline host as the
     * other cart calls.
     */
    @POST("http://api.example/zyjiekou/shopline-api/shopline/submitCartSpecialyOrder")
    Observable<CarSubmitResponse> submitCartOrder(@Body RequestBody body);

    // chat/ChatCallBack.java
    @POST
    Observable<CreateChatBean> createChat(@Url String url, @Body RequestBody body);

    /**
     * createChat and destoryChat share CreateChatBean, so only the URL passed decides which action
     * the server performs.
     */
    @POST
    Observable<CreateChatBean> destoryChat(@Url String url, @Body RequestBody body);
}
