/*
 * Shows the destination tab: a title bar, a search bar, a radio group and a three-column list of
 * scenic spots loaded from the server. onCreateView binds the views, wires the adapter and
 * listeners, then sends the first request. search sends the same request again with the typed
 * keyword. Each success goes through setData, which hands the scenic list to the adapter with a
 * wrapper that maps each item to id, image, name and description. Tapping an item opens the spot
 * by its id. Checking a radio button copies its text into the search bar.
 */
package com.peltavik.www.zjcommon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.DestinationHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zjcommon.search.SearchTypeActivity;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地
 */
public class DestinationFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        SearchTitleBarLayout.SearchListener {
    /**
     * Starts as null and is only set by search, so the request sent from onCreateView carries null
     * unless a search ran earlier on this instance.
     */
    String keyWord;                                          //关键字
    DefaultAdapter<Img_Na_DesHolderData> adapter;           //适配器
    /**
     * Holds only the latest request object; search replaces it with a new one.
     */
    ResourceCallback.DestinationListCallback callback;      //请求数据
    @InjectView(R.id.rv)
    RecyclerView recyclerView;
    @InjectView(R.id.rg)
    RadioGroup rg;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;                 //搜索框

    public static DestinationFragment newInstance() {
        DestinationFragment fragment = new DestinationFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_destination, container, false);
        ((TextView) view.findViewById(R.id.tv_title_middle_text)).setText("目的地");
        view.findViewById(R.id.iv_title_left).setVisibility(View.GONE);
        // Must run before the listeners below, since stbl, rg and recyclerView stay null until
        // injection fills them.
        ButterKnife.inject(this, view);
        // A tap anywhere on the search bar opens the separate search screen with the type
        // "scenic". This is apart from the in-place search callback set further down.
        stbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchTypeActivity.show(getActivity(), "scenic");
            }
        });
        ((BaseActivity) getActivity()).setStatusbar(R.id.title, view);
        ((BaseActivity) getActivity()).setStatusColorByTop(1000, R.id.title);
        // getHolder supplies a DestinationHolder for each row the adapter creates.
        adapter = new DefaultAdapter<Img_Na_DesHolderData>() {
            @Override
            public BaseHolder getHolder() {
                return new DestinationHolder(getActivity());
            }
        };
        // data.id() is the string id that setData's wrapper builds from the spot's id.
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                ScenicSpotActivity.openMe(getContext(), data.id());
            }
        });
        // Spacing for a three-column grid with a gap of 20.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setAdapter(adapter);
        rg.setOnCheckedChangeListener(this);
        stbl.setSearchListener(this);
        // Built per view and again for each search. keyWord is passed in with its current value,
        // and on success setData gets the response's data.
        callback = new ResourceCallback.DestinationListCallback(getActivity(), keyWord, new ISuccessCallback<DestinationResponse>() {
            @Override
            public void onSuccess(DestinationResponse destinationResponse) {
                setData(destinationResponse.getData());
            }
        });
        callback.post();
        return view;
    }

    /*
    设置最近搜索
     */
    private void setRecentlySearch() {
        // addAll on the list itself copies its four entries once, leaving eight: aa, bb, cc, dd,
        // aa, bb, cc, dd.
        List<String> list = new ArrayList<>();
        list.add("aa");
        list.add("bb");
        list.add("cc");
        list.add("dd");
        list.addAll(list);

        for (int i = 0; i < list.size(); i++) {
            // Each button's id is set to its index i. onCheckedChanged depends on this because it
            // reads the child at position checkedId.
            RadioButton view = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.rg_destination, rg, false);
            view.setText(list.get(i));
            view.setId(i);
            rg.addView(view);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Treats checkedId as a child index, which only matches for buttons whose id equals their
        // position. A missing child is null, and the instanceof test then skips it.
        View childAt = group.getChildAt(checkedId);
        Log.d("devlog", "----------------------onCheckedChanged: " + checkedId);
        if (childAt instanceof RadioButton) {
            RadioButton textView = (RadioButton) childAt;
            stbl.setText(textView.getText().toString());
        }
    }

    /**
     * Called by the search bar with the entered text. The keyword is stored so a later
     * onCreateView also sends it.
     */
    @Override
    public void search(String content) {
        keyWord = content;
        callback = new ResourceCallback.DestinationListCallback(getActivity(), keyWord, new ISuccessCallback<DestinationResponse>() {
            @Override
            public void onSuccess(DestinationResponse destinationResponse) {
                setData(destinationResponse.getData());
            }
        });
        callback.post();
    }

    /**
     * Null data leaves the adapter's current list unchanged. Otherwise the adapter gets the scenic
     * list and a factory that builds one holder-data wrapper each time it is asked.
     */
    public void setData(final DestinationResponse.DataBean data) {
        if (data != null) {
            final List<DestinationResponse.DataBean.ScenicListBean> list = data.getScenicList();
            adapter.setData(list, new IHolderDataTransfer() {
                @Override
                public IHolderData holderData() {
                    return new Img_Na_DesHolderData<DestinationResponse.DataBean.ScenicListBean>() {
                        @Override
                        public String id() {
                            // Concatenating with "" turns the id into a String, so 42 becomes
                            // "42". That string is what the item click passes on.
                            return getItem().getId() + "";
                        }

                        @Override
                        public String image() {
                            return getItem().getCover();
                        }

                        @Override
                        public String name() {
                            return getItem().getName();
                        }

                        @Override
                        public String desc() {
                            return getItem().getAWord();
                        }
                    };
                }
            });
        }
    }


    /**
     * Being shown again applies the same top status colour value, 1000, as onCreateView. Being
     * hidden resets it to 0.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((BaseActivity) getActivity()).setStatusColorByTop(1000, R.id.title);
        } else {
            ((BaseActivity) getActivity()).setStatusColorByTop(0, R.id.title);
        }
    }
}
