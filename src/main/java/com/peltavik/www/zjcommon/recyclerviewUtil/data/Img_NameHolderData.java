/*
 * Adds abstract description, image and name strings on top of the item-holding base.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil.data;

public abstract class Img_NameHolderData<T> extends BaseHolderData<T> {

    public abstract String desc();
    public abstract String image();
    public abstract String name();
}
