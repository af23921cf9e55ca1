/*
 * Shows a map screen with a search field and a horizontal row of category buttons built from two
 * matching arrays of icons and labels. onCreateView binds the views and calls initView, which
 * fills the adapter. The fragment's lifecycle calls are passed on to the map view. Clicks on the
 * clear and close icons go through onViewClicked. Pressing search on the keyboard shows the
 * trimmed text as a toast, and tapping a category shows its label.
 */
package com.peltavik.www.zjcommon.fragment;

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
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.MapItemBean;
import com.peltavik.www.zjcommon.holder.MapHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment implements TextView.OnEditorActionListener, OnItemClickListener {
    /**
     * Set in onCreateView and used by initView, the click handlers and the holder factory, so none
     * of these may run before the view is created.
     */
    private Activity mActivity;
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
    private DefaultAdapter adapter;
    /**
     * Must stay the same length as names and in the same order. initView pairs entry i of each
     * array, and onItemClick reads names by list position.
     */
    private int[] images = new int[]{R.mipmap.map_lu, R.mipmap.map_jing, R.mipmap.map_ce,
            R.mipmap.map_shang, R.mipmap.map_chu, R.mipmap.map_camera, R.mipmap.map_park,
            R.mipmap.map_food, R.mipmap.map_ticket, R.mipmap.map_chu};
    private String[] names = new String[]{"路线", "景点", "厕所", "商店", "出入口", "最佳拍摄点", "停车场", "餐饮", "售票处", "更多"};

    /**
     * Return type is Fragment, so callers needing MapFragment members must cast.
     */
    public static Fragment newInstance() {
        MapFragment mapFragment = new MapFragment();
        return mapFragment;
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
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // map.onDestroy runs before ButterKnife.reset, because reset sets the map field to null.
        map.onDestroy();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Builds ten MapItemBean rows, one for each array index. For example, index 2 pairs the "厕所"
     * label with map_ce.
     */
    private void initView() {
        edSearKey.setOnEditorActionListener(this);
        ryBottom.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MapHolder(mActivity);
            }
        };
        adapter.setOnItemClickListener(this);
        ryBottom.setAdapter(adapter);
        List<MapItemBean> data = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            MapItemBean temp = new MapItemBean(names[i], images[i]);
            data.add(temp);
        }
        adapter.setData(data);
    }

    @OnClick({R.id.iv_clean_sear_value, R.id.iv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_sear_value:
                edSearKey.setText("");
                SystemUtil.hideInputMethod(getActivity(), edSearKey);
                break;
            case R.id.iv_finish:
                mActivity.finish();
                break;
        }
    }

    /**
     * For the search action it shows the trimmed text and returns false, so the event is reported
     * as not consumed. Any other action returns true.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String strSearch = edSearKey.getText().toString().trim();
            UIUtils.showToast(getActivity(), strSearch);
            return false;
        }
        return true;
    }

    /**
     * Looks up the label with the adapter position directly, so position 9 gives "更多". This only
     * holds while the list is exactly the ten rows from initView.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        UIUtils.showToast(mActivity, names[position]);
        if (TextUtils.equals(names[position], "更多")) {

        }
    }
}
