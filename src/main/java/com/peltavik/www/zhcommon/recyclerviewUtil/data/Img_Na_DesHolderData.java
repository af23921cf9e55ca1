package com.peltavik.www.zhcommon.recyclerviewUtil.data;

/**
 * @des         头像 名字  描述
 */
public abstract class Img_Na_DesHolderData<T> extends Img_NameHolderData<T> {
    /**
     * Already abstract in Img_NameHolderData; subclasses must implement it either way.
     */
    @Override
    public abstract String desc();
}
