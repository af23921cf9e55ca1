package com.peltavik.www.zhcommon.bean;

/**
 * Constant order fixes ordinal() values, so add new constants at the end if ordinals are stored.
 */
public enum Type {
    /**
     * general : 默认类型
     * hotel : 酒店
     * ticket : 门票
     * charterCar : 包车
     * goods : 购物
     * lineTravel : 线路定制
     * rentCar : 租车
     * entertainment : 娱乐
     * foods : 美食
     * guide : 导游
     * tourismOrchard : 游果园
     * exchange : 兑换
     */
    general, exchange, ticket, hotel, charterCar, goods, lineTravel, rentCar, entertainment, foods, guide, tourismOrchard
}
