/*
 * Adapter whose item holders come from a HolderWrapper, unwrapped on every getHolder call.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * 使用{@link HolderWrapper}创建holder的适配器
 */
public abstract class AdapterWrapper extends DefaultAdapter {
	public abstract HolderWrapper getWrappedHolder();

	@Override
	public BaseHolder getHolder() {
		return getWrappedHolder().getHolder();
	}
}
