/*
 * Lets the user pick a zone from a searchable three-column grid and returns the choice through
 * shared Constants fields. onCreate builds the grid and shows saved search terms as tappable radio
 * buttons. It also creates zoneListCallback, whose onSuccess fills the grid or shows the no-data
 * text. Every fetch posts the map from getParams_2, which holds only the current keyWord; a typed
 * search, a history tap, opening the screen and pull-to-refresh each post that map. onItemClick
 * copies the tapped zone into Constants and finishes, and LineListActivity reads those fields in
 * its onResume.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.AppCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.ZoneHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.SearchHistoryUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZoneActivity extends BaseActivity implements OnItemClickListener {
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.ll_browse_records)
    LinearLayout llBrowseRecords;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;
    Activity activity;
    DefaultAdapter adapter;
    private StatusBarUtil barUtil;
    /**
     * Assigned late in onCreate. The history and editor listeners read it only when clicked or
     * submitted, which happens after onCreate returns.
     */
    private AppCallback.ZoneListCallback zoneListCallback;
    /**
     * True only between a typed search and its response, so that onSuccess knows to clear the
     * keyword and the input field.
     */
    private boolean isSearch = false;
    /**
     * Null until a search or history tap, so the first request carries a null name.
     */
    private String keyWord;
    /**
     * The last list received, kept so that onItemClick can map a position back to its bean.
     */
    private List<ZoneResponse.DataBean> datas;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone);
        activity = this;
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        tvCancel.setOnClickListener(mFinishOnClickListener);
        adapter = new DefaultAdapter() {
            @Override public BaseHolder getHolder() {
                return new ZoneHolder(activity);
            }
        };
        // Three columns; the decoration is given the same span count of 3, with 15 dp gaps
        // converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(activity, 15), true));
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Each saved term becomes a radio button with a 10 dp right margin, and the row is made
        // visible only when at least one term exists.
        List<String> searchHistory = SearchHistoryUtil.getSearchHistory(activity);
        if (null != searchHistory && searchHistory.size() > 0) {
            llBrowseRecords.setVisibility(View.VISIBLE);
        }
        llBrowseRecords.removeAllViews();
        for (int i = 0; i < searchHistory.size(); i++) {
            View inflate = LinearLayout.inflate(activity, R.layout.rg_destination, null);
            final RadioButton rb = (RadioButton) inflate.findViewById(R.id.rb);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, UIUtils.dip2px(activity, 10), 0);
            inflate.setLayoutParams(layoutParams);
            llBrowseRecords.addView(inflate);
            // Tapping a saved term searches for its text without setting isSearch, so that keyword
            // survives the response and is reused by later refreshes.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    keyWord = rb.getText().toString().trim();
                    zoneListCallback.post(getParams_2());
                }
            });
            rb.setText(searchHistory.get(i));
        }
        // Reacts only to the keyboard's search action. Returning true consumes that action, and
        // other actions return false so they pass on.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String s = v.getText().toString().trim();
                    keyWord = s;
                    isSearch = true;
                    SystemUtil.hideInputMethod(activity, v);
                    // The term is saved first so that the history read just after already contains
                    // it; the button row is then rebuilt from scratch.
                    SearchHistoryUtil.saveSearchHistory(activity, s);
                    List<String> searchHistory = SearchHistoryUtil.getSearchHistory(activity);
                    llBrowseRecords.removeAllViews();
                    for (int i = 0; i < searchHistory.size(); i++) {
                        View inflate = LinearLayout.inflate(activity, R.layout.rg_destination, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, UIUtils.dip2px(activity, 10), 0);
                        inflate.setLayoutParams(layoutParams);
                        final RadioButton rb = (RadioButton) inflate.findViewById(R.id.rb);
                        llBrowseRecords.addView(inflate);
                        rb.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                keyWord = rb.getText().toString().trim();
                                zoneListCallback.post(getParams_2());
                            }
                        });
                        rb.setText(searchHistory.get(i));
                    }
                    zoneListCallback.post(getParams_2());
                    return true;
                }
                return false;
            }
        });
        zoneListCallback = new AppCallback.ZoneListCallback(this, new ISuccessCallback<ZoneResponse>() {
            @Override public void onSuccess(ZoneResponse response) {

                datas = response.getData();
                // A null or empty list hides the grid and shows the no-data text. setData is
                // skipped in that case, so the adapter keeps its old rows.
                if (null == datas || datas.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                } else {
                    adapter.setData(datas);
                    recyclerView.setVisibility(View.VISIBLE);
                    ivErrorOrNodata.setVisibility(View.GONE);
                }
                // A typed search filters one response only. keyWord and the field are cleared, so
                // a later pull-to-refresh fetches without a name.
                if (isSearch) {
                    isSearch = false;
                    keyWord = "";
                    etContent.setText("");
                }
            }
        });
        // Fetches once on open. Loading more is disabled, so after this only pull-to-refresh
        // fetches again.
        zoneListCallback.post(getParams_2());
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override public void onRefresh() {
                // After a 500 ms delay, the same keyword map is posted again, the adapter is told
                // to redraw and the refresh indicator is stopped; refreshComplete is skipped if
                // the view field has been cleared.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        zoneListCallback.post(getParams_2());
                        adapter.notifyDataSetChanged();
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });
        recyclerView.refresh();
    }

    /**
     * Returns a map whose only entry is name, holding keyWord: null before any search, the typed
     * or tapped term while it applies, and empty once a typed search has been answered.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("name", keyWord);
        return map;
    }

    @Override public void onItemClick(RecyclerView parent, BaseHolder viewHolder, int position, Object data) {
        // Taps before the first non-empty response are ignored. Otherwise position is used
        // directly as an index into datas.
        if (datas==null||datas.size()==0)return;
        ZoneResponse.DataBean bean=datas.get(position);
        String name = bean.getName();
        int id = bean.getId();
        int type = bean.getType();
        // Id and type are stored as strings, so id 42 becomes "42". LineListActivity sends these
        // Constants fields as areaId and areaType.
        Constants.appAddressName = name;
        Constants.appAddressId = id + "";
        Constants.appAddressType = type + "";
        finish();
    }

    /**
     * Starts the picker with no extras and no result request; the choice comes back only through
     * Constants.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ZoneActivity.class);
        activity.startActivity(intent);
    }
}
