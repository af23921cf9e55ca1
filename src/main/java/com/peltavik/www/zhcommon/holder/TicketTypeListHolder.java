/*
 * A RecyclerView group row that puts a title above a vertical list of child views, and is filled
 * from either of two data types. For a TicketPackBean, it adds one TicketTypeGoodsHolder per
 * ticket, shows a divider between tickets and passes each one the shop id. For a
 * SearchListResponse.DataBean, it adds one CategoryHolder per result. When the shop id is "0", it
 * caps the results at three and shows a load-more link to the SearchTypeActivity page for that
 * group. setShopId must be called before setData.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.SearchType;
import com.peltavik.www.zhcommon.bean.SearchListResponse;
import com.peltavik.www.zhcommon.bean.TicketPackBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.search.SearchTypeActivity;
import com.peltavik.www.zhcommon.utils.LogUtil;

import java.util.List;

public class TicketTypeListHolder<T> extends BaseHolder<T> {
    @InjectView(R.id.tv_ticket_type_info)
    TextView tvTicketTypeInfo;
    @InjectView(R.id.ll_child_Item)
    LinearLayout llChildItem;
    @InjectView(R.id.tv_load_more)
    TextView tvLoadMore;
    @InjectView(R.id.iv_ticket)
    ImageView ivTicket;
    /**
     * Replaced on every pass of the loop, so after binding it refers only to the last ticket's
     * holder; the child views themselves are held by llChildItem.
     */
    private TicketTypeGoodsHolder ticketTypeGoodsHolder;
    private String groupName = "";
    private Activity context;
    /**
     * Must be non-null before a search bean is bound, because it is compared with "0" there. For
     * ticket packs it is copied to each child at bind time, so a later change does not reach
     * children that are already built.
     */
    String shopId;

    public TicketTypeListHolder(Activity context) {
        super(context, R.layout.item_detail_ticket_type);
        this.context = context;
    }

    @Override
    public void initView(View itemView) {
        ButterKnife.inject(this, itemView);
        //使父布局宽度充满父组件
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(T data) {
        // The generic type is resolved at run time. Data that is neither type changes nothing, so
        // the previous children stay.
        if (data instanceof TicketPackBean) {
            ivTicket.setVisibility(View.VISIBLE);
            TicketPackBean ticketPackBean = (TicketPackBean) data;
            tvTicketTypeInfo.setText(ticketPackBean.getTicketTypeName());
            llChildItem.removeAllViews();
            List<TicketPackBean.Ticket> ticketList = ticketPackBean.getTicketList();
            for (int i = 0; i < ticketList.size(); i++) {
                ticketTypeGoodsHolder = new TicketTypeGoodsHolder();
                View view = ticketTypeGoodsHolder.intView(context);
                llChildItem.addView(view);
                // For example, three tickets give lines under the first two only; a single ticket
                // gets no line.
                if (ticketList.size() > 1) {
                    ticketTypeGoodsHolder.showBottomLine();
                } else {
                    ticketTypeGoodsHolder.hideBottomLine();
                }
                //最后一个item去掉分割线
                if (i == ticketList.size() - 1) {
                    ticketTypeGoodsHolder.hideBottomLine();
                }

                TicketPackBean.Ticket ticket = ticketList.get(i);
                ticketTypeGoodsHolder.setData(ticket);
                // The shop id is handed over after setData, which is fine, because the child reads
                // it only when clicked.
                ticketTypeGoodsHolder.setShopId(shopId);
            }
        } else if (data instanceof SearchListResponse.DataBean) {
            SearchListResponse.DataBean dataBean = (SearchListResponse.DataBean) data;
            groupName = dataBean.getGroupName();
            tvTicketTypeInfo.setText(groupName);
            llChildItem.removeAllViews();
            List<SearchListResponse.DataBean.ListBean> list = dataBean.getList();
            if (list != null && list.size() > 0) {

                // The local variable hides the field, but getShopId returns that same field.
                String shopId = getShopId();

                LogUtil.d("搜索标识符 shopId=" + shopId);
                // Only shop id "0" caps the results; for any other shop, every result is listed
                // and load-more stays hidden.
                if (shopId.equals("0")) {
                    //默认显示3个
                    if (list.size() > 3) {
                        list = list.subList(0, 3);
                        tvLoadMore.setVisibility(View.VISIBLE);
                    } else {
                        tvLoadMore.setVisibility(View.GONE);
                    }
                } else {
                    tvLoadMore.setVisibility(View.GONE);
                }

                // The listener reads the groupName field when clicked, and each bind replaces the
                // listener, so it uses the title of the group shown now.
                tvLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到对应类型的更多页面
                        String typeNameByType = SearchType.FindTypeByTypeName(groupName);
                        LogUtil.d("搜索item 的groupNam=" + groupName + "--typeNameByType=" + typeNameByType);
                        SearchTypeActivity.show(context, typeNameByType);

                    }
                });
                // One new CategoryHolder is built for each visible result. The group name is set
                // before setData, so the child has it when it binds.
                for (int i = 0; i < list.size(); i++) {
                    CategoryHolder holder = new CategoryHolder();
                    View view = holder.initView(context);
                    llChildItem.addView(view);
                    SearchListResponse.DataBean.ListBean listBean = list.get(i);
                    holder.setGroupName(groupName);
                    holder.setData(listBean);
                }
            }

        }
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
