/*
 * Adds abstract name, description and image string accessors on top of the stored item and id().
 */
package com.peltavik.www.zhcommon.recyclerviewUtil.data;

/**
 * @des         图片  名称 描述
 */
public abstract class Img_NameHolderData<T> extends BaseHolderData<T> {
    public abstract String name();
    public abstract String desc();
    public abstract String image();

}
