/*
 * One row of a traveller form in a RecyclerView, with a label, a name field and an ID-card field.
 * setData sets the label text and both hints from an AddViewParamsBean, then attaches a fresh text
 * watcher to each field. On every change, each watcher posts a TicketSendNameOrCardIdBean to its
 * own LiveEventBus channel, carrying the row's adapter position and the value, which is left unset
 * when it is invalid. Whatever listens on those channels rebuilds the form's values per row.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddViewParamsBean;
import com.peltavik.www.zhcommon.bean.TicketSendNameOrCardIdBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.StringUtil;

public class TicketAddItemHolder extends BaseHolder<AddViewParamsBean> {

    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.et_edit_name)
    EditText etEditName;
    @InjectView(R.id.et_edit_id)
    EditText etEditId;

    /**
     * These fields hold the watchers that are currently attached, so a later rebind can detach
     * them.
     */
    private TextWatcher textWatcherName;
    private TextWatcher textWatcherId;

    public TicketAddItemHolder(Context context) {
        super(context, R.layout.item_add_view2);
    }

    @Override
    public void initView(View itemView) {
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void setData(AddViewParamsBean data) {
        String idhint = data.getIdhint();
        String namehint = data.getNamehint();
        String travellingpeople = data.getTravellingpeople();
        etEditId.setHint(idhint);
        tvName.setText(travellingpeople);
        etEditName.setHint(namehint);

        // Holders are reused for other rows. Removing the old watchers first keeps exactly one
        // watcher per field; without it, each rebind would stack another listener, and one
        // keystroke would post several times.
        if (textWatcherName != null) {
            etEditName.removeTextChangedListener(textWatcherName);
        }
        if (textWatcherId != null) {
            etEditId.removeTextChangedListener(textWatcherId);
        }

        textWatcherName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editableName) {
                // A blank name posts no name, so clearing the field tells listeners that this row
                // has none.
                String name = editableName.toString().trim();
                // The position is read when the text changes, not when the row is bound, so a
                // reused holder reports the row it shows now.
                int adapterPosition = getAdapterPosition();

                TicketSendNameOrCardIdBean ticketSendNameOrCardIdBean = new TicketSendNameOrCardIdBean();
                ticketSendNameOrCardIdBean.setPosition(adapterPosition);
                if (!TextUtils.isEmpty(name)) {
                    ticketSendNameOrCardIdBean.setNameOrCardId(name);
                }
                // The bean is posted even when the name is unset, so the listener can tell which
                // position was cleared.
                LiveEventBus.get().with("发送消息主体是门票的出行人名字").setValue(ticketSendNameOrCardIdBean);
            }
        };
        etEditName.addTextChangedListener(textWatcherName);


        textWatcherId = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editableId) {
                // Only a trimmed value that passes StringUtil.isCard is posted as the card; any
                // other text, partial numbers typed along the way included, posts no card.
                String idCard = editableId.toString().trim();
                int adapterPosition = getAdapterPosition();

                TicketSendNameOrCardIdBean ticketSendNameOrCardIdBean = new TicketSendNameOrCardIdBean();
                ticketSendNameOrCardIdBean.setPosition(adapterPosition);
                // For example, " 1234 " is trimmed to "1234", which is then checked by
                // StringUtil.isCard; the empty check runs on the untrimmed Editable.
                if (!TextUtils.isEmpty(editableId) && StringUtil.isCard(idCard)) {
                    ticketSendNameOrCardIdBean.setNameOrCardId(idCard);
                }
                // The card channel is kept apart from the name channel, so a listener can set the
                // name and the card of the same position separately.
                LiveEventBus.get().with("发送消息主体是门票的出行人身份证号").setValue(ticketSendNameOrCardIdBean);
            }
        };
        etEditId.addTextChangedListener(textWatcherId);

    }


}
