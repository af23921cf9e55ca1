/*
 * Lists the groups of MapFindNearBean, each shown as a colored title followed by rows of clickable
 * point-type labels, four per row. getView reuses item views through ViewHolder, empties their row
 * container, and rebuilds the rows with customAdd, which tags each label with its bean. A tap on a
 * label resolves a poi type, opens MapListActivity with it, and then tells the optional
 * OnItemClickListener.
 */
package com.peltavik.www.zjcommon.map;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.MapFindNearBean;
import com.peltavik.www.zjcommon.bean.MapFunctionBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

/**
 * 景区等动态布局
 */
public class MapSearchAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity mContext;
    List<MapFindNearBean.GropBean> gropsData;
    OnItemClickListener onItemClickListenr;
    /**
     * Title marker colors, picked in turn by group position.
     */
    private int[] colors = new int[]{R.color.color_ff5656, R.color.color_ffb566,
            R.color.color_9dd752, R.color.color_57b7e9};

    public MapSearchAdapter(Activity context, List<MapFindNearBean.GropBean> gropsData){
        this.mInflater = LayoutInflater.from(context);
        this.mContext=context;
        this.gropsData=gropsData;
    }

    public void setOnItemClickListenr(OnItemClickListener listenr){
        this.onItemClickListenr=listenr;
    }
    @Override
    public int getCount() {
        // Counts the caller's list directly; the constructor keeps the reference instead of
        // copying it.
        return gropsData.size();
    }

    @Override
    public Object getItem(int position) {
        return gropsData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay tied to a group when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_title, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled item still holds the previous group's rows; without this the new rows
            // would be appended after the old ones.
            holder.childParent.removeAllViews();
        }

        holder.tvTitle.setText(gropsData.get(position).getName());
        // Colors cycle every four groups: position 5 gives 5 % 4 = 1, the second color.
        holder.tvImgColor.setBackgroundResource(colors[position%colors.length]);

        List<MapFunctionBean.DataBean.ListBean> listBeens=gropsData.get(position).getList();
        //布局一行最多放几个
        if(listBeens.size()>4){
            // Example with 10 labels: the passes cover 0–3, 4–7 and 8–11, and the third adds items
            // 8 and 9, stops at i = 10 and still adds its two-cell row. With exactly 8 labels the
            // second pass ends the loop because end reaches 8.
            int begin=0,end=4;
            // Each pass fills up to four cells. The loop ends on the first pass that reaches the
            // list end, and that pass's row is still added.
            boolean isEdn=true;
            while (isEdn){
                LinearLayout parentLin=new LinearLayout(mContext);
                parentLin.setOrientation(LinearLayout.HORIZONTAL);
                // Only rows after the first get a 20dp top gap.
                if (begin!=0){
                    LinearLayout.LayoutParams linParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    linParams.setMargins(0,UIUtils.dip2px(mContext, 20),0,0);
                    parentLin.setLayoutParams(linParams);
                }else{
                    parentLin.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                for (int i=begin;i<end;i++){
                    // A short final row is not padded, so its cells, each with weight 1, stretch:
                    // two labels split the row in half.
                    if(i<listBeens.size()){
                        customAdd(listBeens.get(i),parentLin);
                    }else{
                        isEdn=false;
                        break;
                    }
                }
                if (end>=listBeens.size()){
                    isEdn=false;
                }
                holder.childParent.addView(parentLin);
                begin+=4;
                end+=4;
            }

        }else{
            // Four or fewer labels, including none, go into a single row; an empty list still adds
            // an empty row.
            LinearLayout parentLin=new LinearLayout(mContext);
            parentLin.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams linParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            parentLin.setLayoutParams(linParams);
            for (int i=0;i<listBeens.size();i++){
                customAdd(listBeens.get(i),parentLin);
            }
            holder.childParent.addView(parentLin);
        }

        return convertView;
    }

    private void customAdd(MapFunctionBean.DataBean.ListBean listBeen,LinearLayout parentLin){
        // Inflating with no parent, then giving width 0 and weight 1, makes every cell take an
        // equal share of its row.
        TextView view= (TextView) LinearLayout.inflate(mContext, R.layout.item_search_content,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1));
        // A null bean becomes an invisible, empty cell that still holds its share of the row and
        // gets no tag or click listener.
        if (listBeen==null){
            view.setVisibility(View.INVISIBLE);
            view.setText("");
        }else{
            view.setVisibility(View.VISIBLE);
            // The bean travels on the view's tag so the one shared clickListener can read it back.
            view.setTag(listBeen);
            view.setOnClickListener(clickListener);
            view.setText(listBeen.getName());
        }
        parentLin.addView(view);
    }

    /**
     * 点击单个点位
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MapFunctionBean.DataBean.ListBean listBean= (MapFunctionBean.DataBean.ListBean) v.getTag();
            if (listBean!=null){
                int poitype=listBean.getPoiType();
                // The label text "景区" overrides the bean's own poi type with the scenes type.
                if(TextUtils.equals(listBean.getName(),"景区")){
                    poitype=PoiType.scenes.getTypeIndex();
                }
                // The list screen opens and the transition is set before the listener is told
                // about the same type.
                MapListActivity.openMe(mContext,null, poitype);
                mContext.overridePendingTransition(R.anim.activity_in, 0);
                if (onItemClickListenr!=null){
                    onItemClickListenr.onItemClick(poitype);
                }
            }

        }
    };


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


    interface OnItemClickListener{
        void onItemClick(int type);
    }
}
