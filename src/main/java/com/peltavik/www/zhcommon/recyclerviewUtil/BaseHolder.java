/*
 * Base RecyclerView item holder that inflates its own layout and lets subclasses look up views and
 * bind data. The two-argument constructor inflates the layout and passes the root to the private
 * constructor, which stores it and calls initView; only after that is context set. initData keeps
 * the item and hands it to setData, and deleteSelf passes the adapter position to the item change
 * helper that the adapter installs.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * holder 必须使用带布局id的构造函数创建
 * 抽象initView(View view)，初始化view
 * 抽象setData(T data)，绑定数据
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
	public Context context;
	private DefaultAdapter<T> adapter;
	private T data;
	private IItemChangeHelper itemChangeHelper;
	//初始化新视图时使用布局文件id创建的视图
	private View rootView;
	//存放findViewById 查找过的view 提高查找效率
	private SparseArray<View> views = new SparseArray<>();

	public BaseHolder(Context context) {
		super(null);
		// Always throws, so subclasses must chain to the layout-id constructor.
		throw new UnsupportedOperationException("使用该构造方法，必须调用2个参数的构造方法");
	}

	private BaseHolder(View view) {
		super(view);
		this.rootView = view;
		// initView runs inside the constructor chain, before subclass field initialisers and
		// before context is assigned, so it must not rely on getContext.
		initView(view);
	}

	/**
	 * @param layoutId 用来创建视图的布局id
	 */
	protected BaseHolder(Context context, int layoutId) {
		// The layout is inflated without a parent, so the root's layout parameters are not
		// resolved against the RecyclerView.
		this(LayoutInflater.from(context).inflate(layoutId, null));
		this.context = context;
	}

	/**
	 * 绑定所属的adapter
	 */
	public void bind(DefaultAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 初始化数据
	 */
	public void initData(T data) {
		this.data = data;
		setData(data);
	}

	public DefaultAdapter<T> getAdapter() {
		return adapter;
	}

	/**
	 * 返回当前holder对应的postion
	 */
	public int getCurrentPosition() {
		return getAdapterPosition();
	}

	/**
	 * 初始化子View
	 */
	public abstract void initView(View view);


	/**
	 * 设置Item数据
	 */
	public abstract void setData(T data);

	public void setSelect(boolean isSelected) {
	}

	public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
		this.itemChangeHelper = itemChangeHelper;
	}

	public IItemChangeHelper getItemChangeHelper() {
		return itemChangeHelper;
	}

	/**
	 * helper中删除自己和自己的数据
	 */
	public void deleteSelf() {
		getItemChangeHelper().deleteSelf(getAdapterPosition());
	}

	public T getData() {
		return data;
	}

	public Context getContext() {
		return context;
	}

	public View getRootView() {
		return rootView;
	}

	/**
	 * 给TextView子view填充内容，内容按Html解析
	 */
	public void setText(int viewId, CharSequence showtx) {
		// The text is parsed as HTML, so markup such as bold tags is rendered. A non-TextView id
		// or null text fails, and the exception is logged and then rethrown.
		try {
			((TextView) getView(viewId)).setText(Html.fromHtml(showtx.toString()));
		} catch (Exception e) {
			Log.d("listlog", "只有TextView才可以设置内容");
			throw new RuntimeException(e);
		}
	}

	/**
	 * 给子view设置图片
	 */
	public void setImage(int viewId, String url) {
		// Unlike setText, a wrong view type here is only logged and swallowed.
		try {
			UIUtils.showImage(getContext(), url, (ImageView) getView(viewId));
		} catch (Exception e) {
			Log.d("listlog", "只有ImageView才能设置图片");
		}
	}

	/**
	 * 获取和当前布局中的View,使用SparseArray集合，提高查找的效率
	 */
	public View getView(int id) {
		View view = views.get(id);
		if (view == null) {
			// A missing id caches null, so the search runs again on the next call.
			view = getRootView().findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
