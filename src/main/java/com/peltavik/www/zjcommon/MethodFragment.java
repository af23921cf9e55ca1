/*
 * Shows the items passed in the fragment arguments under "list" in a RecyclerView, with each row
 * built by SpotTypeHolder. onCreateView inflates the layout, binds rlScenicType and calls init.
 * onCreate also subscribes to the sticky "RefreshHome" event, and each delivery of it rebuilds the
 * adapter from the same arguments.
 */
package com.peltavik.www.zjcommon;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.bean.FunctionBean;
import com.peltavik.www.zjcommon.holder.SpotTypeHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;

import java.util.List;

public class MethodFragment extends Fragment {
    @InjectView(R.id.rl_scenic_type)
    RecyclerView rlScenicType;
    private DefaultAdapter typeAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_method, null);
        ButterKnife.inject(this, inflate);
        init();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * A sticky observer also receives the last event posted before it subscribed. Because the
     * observer is tied to this fragment's lifecycle, it fires only once the fragment is started,
     * after onCreateView has bound rlScenicType.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveEventBus.get()
                .with("RefreshHome")
                .observeSticky(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object aBoolean) {
                        init();
                    }
                });
    }
    /**
     * Builds a fresh adapter on each call. Arguments must have been set, since a null from
     * getArguments would throw here.
     */
    private void init() {
        //景区类型
        typeAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotTypeHolder(getContext());
            }
        };
        rlScenicType.setAdapter(typeAdapter);

        List<FunctionBean.DataBean.ListBean> list = getArguments().getParcelableArrayList("list");
        typeAdapter.setData((List) list);
    }
}
