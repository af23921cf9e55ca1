/*
 * Turns a list of map search groups into list rows, each showing the group name, a colored marker
 * and the group's items as clickable text cells, four per row. getView reuses recycled rows
 * through ViewHolder, clears their old cells and rebuilds them with customAdd. Each cell stores
 * its item as its tag. The shared click listener reads that tag, maps it to a POI type and passes
 * the type to the OnItemClickListener set through setOnItemClickListenr.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapFindNearBean;
import com.peltavik.www.zhcommon.bean.MapFunctionBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

public class MapSearchAdapter extends BaseAdapter {


    List<MapFindNearBean.GropBean> gropsData;
    private LayoutInflater mInflater;
    private Activity mContext;
    private View.OnClickListener clickListener;

    /**
     * Marker colors are taken in turn by position, so group 5 gets index 5 % 4 = 1, the second
     * color.
     */
    private int[] colors = new int[]{R.color.color_ff5656, R.color.color_ffb566, R.color.color_9dd752, R.color.color_57b7e9};

    public MapSearchAdapter(Activity mContext, List<MapFindNearBean.GropBean> gropsData) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.gropsData = gropsData;

        // One listener serves every cell, and it tells cells apart only by the item that customAdd
        // stored in the view tag.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapFunctionBean.DataBean.ListBean  listBean = (MapFunctionBean.DataBean.ListBean) v.getTag();
                if (listBean == null)
                    return;
                int  poiType=listBean.getPoiType();
                // An item named exactly 景区 is reported as PoiType.scenic, whatever its own poiType
                // is.
                if(TextUtils.equals(listBean.getName(),"景区")){
                    poiType = PoiType.scenic.getTypeIndex();
                }

                mContext.overridePendingTransition(R.anim.activity_in, 0);
                if (onItemClickListenr != null) {
                    onItemClickListenr.onItemClick(poiType);
                }
            }
        };
    }
    OnItemClickListener onItemClickListenr;
    public void setOnItemClickListenr(OnItemClickListener onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    @Override
    public int getCount() {
        return gropsData.size();
    }

    @Override
    public Object getItem(int position) {
        return gropsData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_title, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled row still holds the previous group's cell rows, and without clearing them
            // they would pile up under the new ones.
            holder.childParent.removeAllViews();
        }
        holder.tvTitle.setText(gropsData.get(position).getName());
        holder.tvImgColor.setBackgroundResource(colors[position % colors.length]);

        // getList must return a non-null list, because its size decides between one row and
        // several.
        List<MapFunctionBean.DataBean.ListBean> list = gropsData.get(position).getList();
        if (list.size() > 4) {
            LinearLayout linearLayout;
            // 每行4个，直到某一行取到列表末尾为止
            boolean hasMore = true;
            // i and j bound each row's slice [i, j). For 10 items, the rows take 0-3, then 4-7,
            // then 8 and 9, where k = 10 reaches the end and stops the loop. For exactly 8 items,
            // j = 8 after the second row ends the loop, so no empty row is added.
            for (int i = 0, j = 4; hasMore; i += 4, j += 4) {
                linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                if (i != 0) {
                    LinearLayout.LayoutParams lp;
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, UIUtils.dip2px(mContext,20), 0, 0);
                    linearLayout.setLayoutParams(lp);
                } else {
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }

                for (int k = i; k < j; k++) {
                    if (k >= list.size()) {
                        hasMore = false;
                        break;
                    }
                    customAdd(list.get(k), linearLayout);
                }
                if (j >= list.size()) {
                    hasMore = false;
                }
                holder.childParent.addView(linearLayout);
            }

        } else {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Up to four items share one row, and an empty list still adds one empty row.
            for (int i = 0; i < list.size(); i++) {
                customAdd(list.get(i), linearLayout);
            }
            holder.childParent.addView(linearLayout);
        }


        return convertView;
    }

    private void customAdd(MapFunctionBean.DataBean.ListBean sr, LinearLayout parent) {
        TextView textView = (TextView) LinearLayout.inflate(mContext, R.layout.item_search_content, null);
        // Zero width with weight 1 splits the row evenly among its cells, so a short last row of 2
        // cells gives each cell half the width.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // A null item keeps its slot as an invisible cell with no tag and no click listener, so it
        // takes up space but never reports a click.
        if (sr == null) {
            textView.setVisibility(View.INVISIBLE);
            textView.setText("");
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setTag(sr);
            textView.setOnClickListener(clickListener);
            textView.setText(sr.getName());
        }

        parent.addView(textView);
    }

    interface OnItemClickListener {
        void onItemClick(int type);
    }

    /**
     * Holds one row's views and is stored as the convertView tag. The constructor fills the fields
     * from the row view through ButterKnife.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_img_color)
        TextView tvImgColor;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.root)
        LinearLayout root;
        @InjectView(R.id.childParent)
        LinearLayout childParent;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
