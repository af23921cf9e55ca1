/*
 * Shows a map screen with a search box and a horizontal bottom menu built from the parallel images
 * and names arrays. onCreateView binds the views and caches the activity, and initView builds the
 * menu items and registers the fragment as both the editor-action listener and the item-click
 * listener. A search action and a menu tap each show a toast with the text involved. The close
 * icon finishes the host activity, and the clear icon empties the search box and hides the
 * keyboard.
 */
package com.peltavik.www.zhcommon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapItemBean;
import com.peltavik.www.zhcommon.holder.MapHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页面
 */
public class MapFragment extends Fragment implements TextView.OnEditorActionListener, OnItemClickListener {

    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.iv_finish)
    ImageView ivFinish;
    @InjectView(R.id.ed_sear_key)
    EditText edSearKey;
    @InjectView(R.id.iv_clean_sear_value)
    ImageView ivCleanSearValue;
    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    /**
     * Cached in onCreateView and used for the holders, toasts and finish.
     */
    private Activity mActivity;
    private DefaultAdapter adapter;
    /**
     * Paired by index with names: image i and name i form menu item i, so the two arrays must stay
     * in the same order.
     */
    private int[] images = new int[]{R.mipmap.map_lu, R.mipmap.map_jing, R.mipmap.map_ce, R.mipmap.map_shang, R.mipmap.map_chu, R.mipmap.map_camera, R.mipmap.map_park, R.mipmap.map_food, R.mipmap.map_ticket, R.mipmap.map_chu};
    private String[] names = new String[]{"路线", "景点", "厕所", "商店", "出入口", "最佳拍摄点", "停车场", "餐饮", "售票处", "更多"};

    public static Fragment newInstance() {
        return new MapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_map, container, false);
        ButterKnife.inject(this, view);
        mActivity = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before reset, because reset sets the map field to null.
        map.onDestroy();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initView() {
        edSearKey.setOnEditorActionListener(this);
        // Lays out the menu items in a single horizontal row.
        ryBottom.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MapHolder(mActivity);
            }
        };
        adapter.setOnItemClickListener(this);
        ryBottom.setAdapter(adapter);
        List<MapItemBean> lstItem = new ArrayList<>();
        // The loop runs over images.length, so names must be at least as long; index 0 yields the
        // item ("路线", map_lu).
        for (int i = 0; i < images.length; i++) {
            MapItemBean itemBean = new MapItemBean(names[i], images[i]);
            lstItem.add(itemBean);
        }
        adapter.setData(lstItem);
    }

    @OnClick({R.id.iv_finish, R.id.iv_clean_sear_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // Closes the whole host activity, not just this fragment.
                mActivity.finish();
                break;
            case R.id.iv_clean_sear_value:
                edSearKey.setText("");
                // Clearing the field also hides the soft keyboard.
                SystemUtil.hideInputMethod(getActivity(),edSearKey);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // For the search action it toasts the trimmed query and returns false, leaving the action
        // unconsumed; every other action returns true, marking it handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String trim = edSearKey.getText().toString().trim();
            UIUtils.showToast(getActivity(), trim);
            return false;
        }
        return true;
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // position indexes names directly, which holds because the adapter's data was built from
        // the same array in the same order.
        UIUtils.showToast(mActivity, names[position]);
        if (TextUtils.equals(names[position], "更多")) {

        }
    }
}
