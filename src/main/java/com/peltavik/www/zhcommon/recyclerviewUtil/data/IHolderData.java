/*
 * Contract for holding one item of type T, read and replaced through a getter and setter.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil.data;

/**
 * @dec   数据接口
 */

public  interface IHolderData<T>{

     T getItem();

     void setItem(T event);

}
