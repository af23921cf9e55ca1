package com.peltavik.www.zjcommon.bean;

/**
 * Has no explicit codes; reordering constants changes every later ordinal.
 */
public enum Type {
    general,//普通商品
    exchange,//积分兑换商品
    ticket,//门票
    hotel,//酒店
    charterCar,//包车
    goods,//特产
    lineTravel,//游览路线
    rentCar,//租车
    entertainment,//娱乐
    foods,  //美食
    guide,  //导游
    tourismOrchard  //有机果园
}
