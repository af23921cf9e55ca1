/*
 * Shows a list of MapSearchTypeBean.DataBean items in a RecyclerView through a DefaultAdapter
 * whose rows are SpotTypeHolder views. The list arrives in the fragment arguments under the key
 * "list", and init reads it on every onStart, builds a new adapter and hands it the data. The same
 * key is used to write the current list in onSaveInstanceState and to read it back in
 * onCreateView.
 */
package com.peltavik.www.zhcommon;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.holder.SpotTypeHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区分类
 */
@SuppressWarnings("all")
public class MethodFragment extends Fragment {
    @InjectView(R.id.rl_scenic_type)
    RecyclerView rlScenicType;
    private DefaultAdapter typeAdapter;
    private ArrayList<MapSearchTypeBean.DataBean> dataBeans;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_method, null);
        ButterKnife.inject(this, inflate);
        if (savedInstanceState != null) {
            ArrayList<MapSearchTypeBean.DataBean> parcelableArrayList = savedInstanceState.getParcelableArrayList("list");
            if (parcelableArrayList != null) {
                dataBeans = parcelableArrayList;
                // the adapter is only created in onStart
                if (typeAdapter != null) {
                    typeAdapter.setData(dataBeans);
                }
            }
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected RecyclerView once the view is destroyed, so the fragment holds no
        // reference to it while detached.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        typeAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotTypeHolder(getContext(), 40, 40);
            }
        };
        rlScenicType.setAdapter(typeAdapter);
        //保存至全局的 避免进入方法栈销毁而消失
        dataBeans = getArguments().getParcelableArrayList("list");
        typeAdapter.setData(dataBeans);


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that onCreateView reads back after a recreation.
        outState.putParcelableArrayList("list", dataBeans);
    }
}
