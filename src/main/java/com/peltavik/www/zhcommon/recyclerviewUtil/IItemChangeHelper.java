package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * Description : 提供一些方法使holder变化时 同步到adapter中间件
 */
public interface IItemChangeHelper<T> {
	/**
	 * 删除某个位置的item
	 */
	void deleteSelf(int position);


	/**
	 * item 插入数据到某个位置
	 */
	void insertItem(int position, T data);

	/**
	 * item里面内容发生变化，回调这个方法更新数据
	 */
	void itemContentChange(int position, Object data);

	/**
	 * item进入选中状态，可以放一些选中逻辑
	 */
	void onItemSeleted(int position);

	/**
	 * 刷新所有holder
	 */
	void refreshAllHolders(boolean refresh);
}
