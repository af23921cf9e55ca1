/*
 * Renders one review: user name, date, text, star score, an optional head image and a nested list
 * of review pictures. initView binds the views and attaches a DefaultAdapter whose rows are
 * ComplaintImageHolders. setData then splits the comma-separated picture string into that adapter
 * and shows or hides the head image. initView must run before setData, because setData uses the
 * adapter that initView creates.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateHolder extends BaseHolder<EvaluateListResponse.DataBean.ListBean> {
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.rv_pic)
    RecyclerView recyclerView;
    @InjectView(R.id.iv_head)
    CircleImageView iv_head;
    /**
     * Created once in initView and owned by this holder; each setData call gives it a new list.
     */
    DefaultAdapter adapter;
    public EvaluateHolder(Context context) {
        super(context, R.layout.item_evaluate);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
        // The anonymous subclass picks the row type, and it passes the outer context through
        // EvaluateHolder.this because this inside it refers to the adapter.
        adapter = new DefaultAdapter(){
            @Override
            public BaseHolder getHolder() {
                return new ComplaintImageHolder(EvaluateHolder.this.getContext());
            }
        };
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void setData(EvaluateListResponse.DataBean.ListBean data) {
        String username = data.getUsername();
        float score = data.getScore();
        String createdate = data.getCreatedate();
        String content = data.getContent();
        String productimages = data.getProductimages();
        String imgpath = data.getImgpath();

        // A non-empty value replaces the picture list. An empty or null one clears the
        // adapter.
        if(!TextUtils.isEmpty(productimages)) {
            // For example, "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
            // strings, so "a.jpg," gives one.
            List strings = Arrays.asList(productimages.split(","));
            // Arrays.asList returns a fixed-size view over the split array, and the loop copies it
            // into a regular ArrayList.
            List urls = new ArrayList();
            if(strings!=null){
                for(int i=0;i<strings.size();i++){
                    urls.add(strings.get(i));
                }
            }

            adapter.setData(urls);
        }else{
            adapter.setData(new ArrayList());
        }
        // A missing head image hides the view with GONE, so the view takes no space in the row.
        if(!TextUtils.isEmpty(imgpath)) {
            iv_head.setVisibility(View.VISIBLE);
            UIUtils.showImage(getContext(), imgpath, iv_head);
        }else{
            iv_head.setVisibility(View.GONE);
        }
        tv_phone.setText(username);
        tv_date.setText(createdate);
        tv_content.setText(content);
        rb.setNum(score);
    }
}
