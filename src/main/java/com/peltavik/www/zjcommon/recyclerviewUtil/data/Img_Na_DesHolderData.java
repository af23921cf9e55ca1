/*
 * Keeps desc abstract, so concrete subclasses must return a description alongside image and name.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil.data;

public abstract class Img_Na_DesHolderData<T> extends Img_NameHolderData<T>{

    @Override
    public abstract String desc();
}
