/*
 * Shows a paged list of group tour goods, filtered by a search keyword, a screen choice made from
 * the tabs, and the current area. Pull-to-refresh, pull-to-load, the search key, a tab screen pick
 * and onResume each set pageIndex and the filter fields, then post getParams_2 through one shared
 * GroupListCallback. Its success handler calls setData, which replaces the list on page 1 and
 * appends to it on later pages. onCreate must create callback before onResume posts through it.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GroupTravelingListHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter can open this activity by this path; openMe starts it by class instead.
 */
@Route(path = "/GroupTour/GoodsList")
public class GroupTravelingList extends BaseActivity{
	@InjectView(R.id.et_content)
	EditText                 etContent;
	@InjectView(R.id.tablayout)
	TabLayout tl;
	@InjectView(R.id.tv_select_position)
	TextView                 tvSelectPosition;
	@InjectView(R.id.iv_error_or_nodata)
	TextView                 ivErrorOrNodata;
	@InjectView(R.id.recyclerview)
	XRecyclerView recyclerView;
	/**
	 * At -1, tripdays is left out of the request; the search action sets it back to -1.
	 */
	private int categoryId=-1;
	private StatusBarUtil  barUtil;
	Activity           activity;
	DefaultAdapter     adapter;
	String keyWord="";
	private String listKeyWord=""; // the keyword page 1 of the shown list was fetched with
	/**
	 * Set by the search action and read by the next setData, which then clears the search inputs.
	 */
	private   boolean            isSearch    = false;
	String    screenKey ="";
	String    screenValue="";
	/**
	 * One row per tab, as {default icon, checked icon}; initTab reads row i for tab i, so it
	 * handles at most four screen groups.
	 */
	int[][]      icons = new int[][]{
			{R.mipmap.icon_down_default, R.mipmap.icon_down_checked,},
			{R.mipmap.icon_down_default, R.mipmap.icon_down_checked,},
			{R.mipmap.icon_down_default, R.mipmap.icon_down_checked,},
			{R.mipmap.icon_down_default, R.mipmap.icon_down_checked,},

	};
	/**
	 * Copied from Constants in onResume; type and id are sent as areaType and areaId.
	 */
	private String           appAddressName;
	private String           appAddressType;
	private String           appAddressId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list);
		activity=this;
		ButterKnife.inject(this);
		findViewById(R.id.iv_exit).setOnClickListener(mFinishOnClickListener);
		barUtil = new StatusBarUtil();
		barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
		adapter = new DefaultAdapter() {
			@Override
			public BaseHolder getHolder() {
				return new GroupTravelingListHolder(GroupTravelingList.this);
			}

		};
		// Moves to the next page; setData then appends, because pageIndex is above 1.
		adapter.setOnPullLoadListener(new OnPullLoadListener() {
			@Override
			public void onPull() {
				pageIndex++;
				callback.post(getParams_2()).showProgress();
			}
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		recyclerView.setAdapter(adapter);
		// Shared by every trigger below; each success goes to setData.
		callback = new GoodsCallback.GroupListCallback(this, new ISuccessCallback<GroupListResponse>() {
			@Override
			public void onSuccess(GroupListResponse response) {
				setData(response.getData());
			}
		});
		// XRecyclerView's own load-more is off, so onLoadMore only logs, and paging runs through
		// the adapter's pull listener.
		recyclerView.setLoadingMoreEnabled(false);
		recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// After 500 ms this resets to page 1 and posts without a progress view;
				// refreshComplete runs right after posting, not when the response arrives. The
				// null check covers the field having been cleared, as the injector's reset does.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						pageIndex = 1;
						callback.post(getParams_2());
						adapter.notifyDataSetChanged();
						if (recyclerView != null) {
							recyclerView.refreshComplete();
						}

					}
				}, 500);
			}

			@Override
			public void onLoadMore() {
				Log.e("aaaaa","call onLoadMore");

			}
		});
		// Starts the delayed onRefresh for page 1; onResume also posts page 1 when the activity
		// first shows.
		recyclerView.refresh();

		// Loads the screen groups with the argument "1"; null data hides the tab bar, otherwise
		// initTab builds one tab per group.
		new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
			@Override
			public void onSuccess(ListScreenCodeBean codeBean) {
				List<ListScreenCodeBean.DataBean> data = codeBean.getData();
				if(data==null){
					tl.setVisibility(View.GONE);
				}else
					initTab(data);
			}
		},"1").post().setBusiness(false);

		tvSelectPosition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The area is read again from Constants in onResume, when this activity comes back
				// to the front.
				ZoneActivity.show(activity);
			}
		});

		etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is handled; returning false leaves other
				// actions to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					isSearch = true;

					String sKey = v.getText().toString().trim();
					keyWord = sKey;
					// A search drops the screen filter and tripdays and starts at page 1;
					// screenValue stays, but an empty screenKey keeps it out of the request.
					screenKey = "";
					categoryId=-1;
					pageIndex = 1;
					SystemUtil.hideInputMethod(activity, v);
					callback.post(getParams_2()).showProgress();
					return true;

				} else {
					return false;
				}

			}
		});

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each time the activity shows, the area is refreshed and page 1 is reloaded with a
		// progress view.
		appAddressName = Constants.appAddressName;
		appAddressType = Constants.appAddressType;
		appAddressId = Constants.appAddressId;
		tvSelectPosition.setText(appAddressName);
		pageIndex = 1;
		callback.post(getParams_2()).showProgress();
	}
	private void initTab(List<ListScreenCodeBean.DataBean> data) {
		for (int i = 0; i < data.size(); i++) {
			// The tab's tag holds its groupcode, which later becomes the request key for that
			// tab's screen choice.
			TabLayout.Tab tab = tl.newTab()
					.setText(data.get(i).getGroupname())
					.setTag(data.get(i).getGroupcode());
			View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
			view.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			tab.setCustomView(view);
			TextView   tv = (TextView) view.findViewById(android.R.id.text1);
			// The first tab starts selected, with blue text and the checked icon; the others get
			// grey text and the default icon.
			tv.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
			if (icons[i].length > 0) {
				tab.setIcon(icons[i][i == 0 ? 1 : 0]);
			}
			tl.addTab(tab, i == 0);
		}

		TabScreenListener listener = new TabScreenListener(activity, icons);
		listener.setItemClickListener(new TabScreenListener.itemClickListener() {
			@Override
			public void mItemClick(int selectedTab, String tabScreenCode, String tabScreenName) {
				// Example: a tab tagged "k" where the user picks code "v" named "N" shows "N" and
				// sends k=v on page 1.
				String groupcode = (String) tl.getTabAt(selectedTab).getTag();
				tl.getTabAt(selectedTab).setText(tabScreenName);
				screenKey=groupcode;
				screenValue=tabScreenCode;
				pageIndex=1;
				callback.post(getParams_2()).showProgress();
			}
		});
		tl.addOnTabSelectedListener(listener);
	}



	GoodsCallback.GroupListCallback callback;
	/**
	 * One-based page number; setData reads it when the response arrives, not at the value the
	 * request was sent with.
	 */
	private int                     pageIndex = 1;

	/**
	 * Builds the list request. Example: page 2, no keyword, screen "k" to "v" gives page=2,
	 * size=10, name="", k=v, areaType, areaId. Pages after 1 send the keyword page 1 was fetched
	 * with. tripdays is sent only when categoryId is not -1.
	 */
	private Map<String, String> getParams_2() {
		Map<String, String> map = new HashMap<>();
		map.put("page", pageIndex + "");
		map.put("size", "10");
		// Example: search "x" gives page 1 name=x, and setData then clears keyWord; pulling to
		// page 2 still sends name=x through listKeyWord.
		map.put("name", pageIndex > 1 ? listKeyWord : keyWord);
		if (categoryId!=-1){
			map.put("tripdays",categoryId+"");
		}
		if (!TextUtils.isEmpty(screenKey)){
			map.put(screenKey, screenValue);
		}
		map.put("areaType", appAddressType);
		map.put("areaId", appAddressId);
		return map;
	}

	private void setData(List<GroupListResponse.DataBean> data) {
		// Once a search result arrives, the keyword, screen key and search box are cleared. Later
		// refreshes and resumes are sent without them; the next page keeps page 1's keyword.
		if (pageIndex == 1) {
			// Saved before the search branch below clears keyWord, so later pages keep this
			// keyword.
			listKeyWord = keyWord;
		}
		if (isSearch) {
			isSearch = false;
			keyWord = "";
			screenKey = "";
			etContent.setText("");
		}
		// Later pages are appended, and the visibility of the empty view stays as page 1 left it.
		if (pageIndex > 1) {
			adapter.setData(data, true);
		} else {
			boolean hasData = false;
			// A null or empty first page hides the list and shows ivErrorOrNodata instead.
			if (data == null || data.size() <= 0) {
				hasData = false;
			} else {
				hasData = true;
			}
			recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
			ivErrorOrNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
			adapter.setData(data);
		}
	}
	public static void openMe(Context from){
		from.startActivity(new Intent(from,GroupTravelingList.class));
	}
}
