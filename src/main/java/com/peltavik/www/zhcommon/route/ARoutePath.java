package com.peltavik.www.zhcommon.route;

/**
 * 类描述：路由路径
 * 格式为 "/模块名/页面名"
 */
public class ARoutePath {

    /**
     * 全球概览**/
    public final static String GlobalOverview ="/Main/GlobalOverview";
    /**
     *登陆界面*/
    public final static String Login ="/Main/Login";

    /**
     *一键SOS*/
    public final static String SOS ="/Main/SOS";

    /**
     *服务*/
    public final static String ServiceChat ="/Service/Main";


    /**
     *空路径*/
    public final static String Temp ="";

    /**
     *推荐路线 列表*/
    public final static String TourRouteList ="/TourRoute/List";
    /**
     *推荐路线 详情页面*/
    public final static String TourRouteDetail ="/TourRoute/Detail";
    /**
     *跟团游 商品列表*/
    public final static String  GroupTourGoodsList="/GroupTour/GoodsList";

    /**
     *地图 主界面*/
    public final static String Map ="/Map/HomePage";

    /**
     *地图 景区列表*/
    public final static String ScenicList ="/Map/ScenicList";


    /**
     *交通*/
    public final static String MapTraffic ="/Map/Traffic";
    /**
     *地图 景区*/
    public final static String MapScenicArea ="/Map/ScenicArea";



    /**
     * 咨询*/
    public final static String Advisory ="/Advisory/Main";


    /**
     * 导游 列表*/
    public final static String GuideList ="/Guide/GuideList";
    /**
     * 导游 详情 */
    public final static String GuideDetail ="/Guide/GuideDetail";

    /**
     * 攻略 列表*/
    public final static String StrategyList ="/Strategy/List";

    /**
     * 游记 列表*/
    public final static String TravelNoteList ="/TravelNote/List";

    /**
     * 文章 公共列表*/
    public final static String ArticleCommonList ="/Article/CommonList";
    /**
     * 文章 详情*/
    public final static String ArticleDetail ="/Article/Detail";

    /**
     * 美食 -主界面*/
    public final static String FoodHome ="/Food/HomePage";

    /**
     * 美食 -商家-主界面*/
    public final static String FoodShopMain ="/Food/ShopMain";

    /**
     * 特产 -主界面*/
    public final static String SpecialHome ="/Specialty/HomePage";
    /**
     * 特产 -商品列表*/
    public final static String SpecialList ="/Specialty/GoodsList";
    /**
     * 特产 -商家-主界面*/
    public final static String SpecialtyGoodsMain ="/Specialty/GoodsMain";

    /**
     * 住宿 -主界面*/
    public final static String HotelHome ="/Hotel/HomePage";
    /**
     * 住宿商家 -列表*/
    public final static String HotelList ="/Hotel/List";
    /**
     * 住宿 -商家-主界面*/
    public final static String HotelShopMain ="/Hotel/ShopMain";


    /**
     * 景区 -列表*/
    public final static String ScenicMain ="/Scenic/List";

    /**
     * 票务  --列表*/
    public final static String TicketList ="/Ticket/ShopList";


    /**
     * 照片墙 公开列表*/
    public final static String PhotoWallPublicList ="/PhotoWall/PublicList";

    /**
     * 照片墙 详情*/
    public final static String PhotoWallDetail ="/PhotoWall/Detail";

    /**
     * 照片墙 创建*/
    public final static String PhotoWallCreate ="/PhotoWall/Create";

    /**
     * 我的照片墙*/
    public final static String TePhotoWallPrivateList ="/PhotoWall/PrivateList";


    /**
     * 区域漫游 列表*/
    public final static String AreaRoamList ="/AreaRoam/List";
    /**
     * 目的地*/
    public final static String Destination ="/Destination/MainPage";
    /**
     * 目的地详情*/
    public final static String DestinationMainPage ="/Destination/MainPage";
    /**
     * 景区详情*/
    public final static String ScenicAreaMainPage ="/ScenicArea/MainPage";

    /**
     * 租车公司list*/
    public final static String RentCarShopList ="/RentCar/ShopList";

    /**
     * 租车公司详情*/
    public final static String RentCarShopDetail ="/RentCar/ShopDetail";

    /**
     * 农家乐 商家列表*/
    public final static String FarmStayShopList ="/FarmStay/ShopList";
    /**
     * 农事体验*/
    public final static String AgritainmentActivity ="/Agritainment/Activity";

    /**
     * 建议 列表
     */
    public final static String SuggestList ="/Suggest/List";
    /**
     * 建议 创建
     */
    public final static String SuggestCreate ="/Suggest/Create";

    /**
     * 景区数据*/
    public final static String ScenicDatas ="/ScenicDatas/Main";

}
