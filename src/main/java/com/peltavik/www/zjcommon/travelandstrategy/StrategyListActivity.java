/*
 * Shows a paged list of strategy entries with a keyword search box. onCreate builds a
 * PageableAapter whose rows are StrategyHolder views and sends item clicks to the detail screen.
 * It then posts the first page request through a StrategyListCallback, and every response comes
 * back through setData. pageIndex and keyWord are shared state that getParams_2 reads. So the
 * first load, the search action, search() and loadMore() each send whatever page and keyword are
 * current at the time of the call.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_NameHolderData;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategyListActivity extends BaseActivity implements SearchTitleBarLayout.SearchListener, ILoadMore
{
    PageableAapter adapter;
    ResourceCallback.StrategyListCallback callback;
    Context context;
    /**
     * Counts from zero here: it starts at the int default 0. It goes up by one only after a full
     * page of 10 rows, and reset puts it back to 0.
     */
    int pageIndex;
    /**
     * Stays null until the first search action, and getParams_2 puts it into the map as it is.
     * setData sets it to an empty string after a search reply arrives.
     */
    private String keyWord;


    @InjectView(R.id.rv) RecyclerView rv;
    /**
     * Marks the next response as the answer to a keyword search, so setData can clear the keyword
     * and the input afterwards.
     */
    private boolean isSearch = false;
    @InjectView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_list);
        ButterKnife.inject(this);
        // Kept so the anonymous holder getter and the editor listener can reach the activity as a
        // Context.
        this.context= this;

        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        // Each time the adapter asks the getter for a holder, it gets a new StrategyHolder.
        // loadMore(this) registers this activity's loadMore for further pages.
        adapter = new PageableAapter.Builder(this, new IHolderGetter()
        {


            @Override
            public BaseHolder getHolder() {
                return new StrategyHolder(context);
            }
        }).loadMore(this).build();

        adapter.setOnItemClickListener(new OnItemClickListener<Img_NameHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_NameHolderData data) {
                // data.id() is the item id turned into a string by the Img_NameHolderData built in
                // setData.
                StrategyDetailActivity.openMe(StrategyListActivity.this,data.id());
            }
        });

        rv.addItemDecoration(new DividerItemDecoration(this,1));
        rv.setAdapter(adapter);


        callback = new ResourceCallback.StrategyListCallback(this, new ISuccessCallback<StrategyListResponse>()
        {
            @Override
            public void onSuccess(StrategyListResponse strategyListResponse) {
                setData(strategyListResponse.getData());
            }
        });

        // The first request goes out with page 0 and keyWord still null.
        callback.post(getParams_2());
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) // 0x3
                {
                    String searchText = v.getText().toString().trim();
                    keyWord = searchText;

                    isSearch = true;
                    SystemUtil.hideInputMethod(context, v);
                    // reset runs before the post, so the search request carries page 0 and the
                    // adapter is cleared for the new results.
                    reset();
                    callback.post(getParams_2());
                    return true;
                }
                return false;
            }
        });
    }

    public static void openMe(Context mActivity) {
        Intent intent = new Intent(mActivity,StrategyListActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 参数
     * @return
     */
    private Map<String, String> getParams_2() {
        // Builds a fresh map on every call. page and keyWord are read at call time, while rows,
        // ctsId and stType are fixed. rows is 10, the same count setData checks to decide whether
        // to move to the next page.
        Map<String,String> json = new HashMap<>();
        json.put("page", String.valueOf(pageIndex));
        json.put("rows","10");
        json.put("ctsId","1");
        json.put("stType","strategy");
        json.put("keyWord",keyWord);
        return json;
    }

    public void setData(StrategyListResponse.DataBean data) {
        if(data!=null)
        {
            List<StrategyListResponse.DataBean.ListBean> list = data.getList();
            // Only a page of exactly 10 rows advances pageIndex. A shorter or null list leaves it
            // unchanged, so the next loadMore asks for the same page again. Example: a first reply
            // with 10 rows moves pageIndex from 0 to 1, so the next request sends page=1.
            if(list!=null&&list.size()==10)
            {
                pageIndex++;
            }
            // Once a search reply is shown, the keyword and the input text are cleared. Later
            // loadMore requests therefore go out with an empty keyWord.
            if(isSearch)
            {
                isSearch = false;
                keyWord = "";
                etContent.setText("");
            }

            // Wraps each ListBean in an Img_NameHolderData. It maps getId, getTop_image, getTitle
            // and getA_word onto the id, image, name and desc that the holder and the click
            // listener read.
            adapter.setData(list, new IHolderDataTransfer<StrategyListResponse.DataBean.ListBean>()
            {

                @Override
                public IHolderData<StrategyListResponse.DataBean.ListBean> holderData() {
                    return new Img_NameHolderData<StrategyListResponse.DataBean.ListBean>() {
                        @Override
                        public String id() {
                            return ""+getItem().getId();
                        }

                        @Override
                        public String image() {
                            return getItem().getTop_image();
                        }

                        @Override
                        public String name() {
                            return getItem().getTitle();
                        }

                        @Override
                        public String desc() {
                            return getItem().getA_word();
                        }
                    };
                }
            });
        }
    }

    private void reset() {
        pageIndex = 0;
        adapter.reset();
    }

    @Override
    public void search(String content) {
        reset();
        callback.post(getParams_2());
    }

    @Override
    public void loadMore() {
        // Posts with the current pageIndex, which setData has already advanced if the last page
        // was full.
        callback.post(getParams_2());
    }


}
