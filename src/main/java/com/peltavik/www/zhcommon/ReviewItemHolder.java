/*
 * Builds and fills one review row without an adapter. onCreate inflates item_evaluate, remembers
 * the activity and binds the fields, and init then copies a ReviewItemsBean into them. onCreate
 * must run first, since init uses both the bound views and the stored activity for loading images.
 * The picture strip is a RecyclerView fed by a DefaultAdapter of ComplaintImageHolder rows.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class ReviewItemHolder {
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.rv_pic)
    RecyclerView rvPic;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.eva_view)
    View evaView;
    Activity activity;

    public View onCreate(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_evaluate, null);
        this.activity = activity;
        ButterKnife.inject(this, view);
        return view;
    }

    public void init(ReviewItemsBean reviewItemsBean) {
        tvPhone.setText(reviewItemsBean.getUsername());
        rb.setNum((float) reviewItemsBean.getScore());
        tvDate.setText(reviewItemsBean.getCreatedate());
        tvContent.setText(reviewItemsBean.getContent());
        DefaultAdapter adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintImageHolder(activity);
            }
        };
        rvPic.setAdapter(adapter);
        String imgpath = reviewItemsBean.getImgpath();

        // The header image loads only when imgpath is non-empty; otherwise the view is set to GONE
        // and takes no space.
        if (!TextUtils.isEmpty(imgpath)) {
            UIUtils.showImage(activity, imgpath, ivHead);
        } else ivHead.setVisibility(View.GONE);

        List<String> image = reviewItemsBean.getImage();
        String productimages = reviewItemsBean.getProductimages();
        // Pictures come from the image list when it has entries, otherwise from the
        // comma-separated productimages string; with neither, the picture strip is hidden.
        // Example: an empty list and "a.jpg,b.jpg" give two entries, "a.jpg" and "b.jpg".
        if (image != null && image.size() != 0) {
            List<String> imageList =new ArrayList<>();
            for (int i = 0; i < image.size(); i++) {
                imageList.add(image.get(i));
            }
            adapter.setData(imageList);
        } else if (!TextUtils.isEmpty(productimages)) {

            List<String> imageList =new ArrayList<>();
            // String.split drops trailing empty pieces, so "a.jpg," yields one entry, while an
            // empty piece between two commas is kept.
            String[] split = productimages.split(",");
            for (int i = 0; i < split.length; i++) {
                imageList.add(split[i]);
            }
            adapter.setData(imageList);

        } else rvPic.setVisibility(View.GONE);
    }
}
