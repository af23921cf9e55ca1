/*
 * Binds ReturnLogisticsActivity's views by id and wires its clicks when ButterKnife.inject runs.
 * Each view that is found is cast to its field's type and assigned to the activity. The submit
 * button and the title's left icon both forward clicks to onViewClicked. reset nulls the six view
 * fields; the title icon has no field, so there is nothing to clear for it.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.R;

public class ReturnLogisticsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.speciality.ReturnLogisticsActivity target, Object source) {
        View view;
        // findRequiredView reports the description string when the id is absent from source; a
        // view of another class fails at the cast with ClassCastException.
        view = finder.findRequiredView(source, R.id.et_logistic_number, "field 'etLogisticNumber'");
        target.etLogisticNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_logistic_phone, "field 'etLogisticPhone'");
        target.etLogisticPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_return_instruction, "field 'etReturnInstruction'");
        target.etReturnInstruction = (EditText) view;
        view = finder.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg'");
        target.llAddImg = (LinearLayout) view;
        // tvCommit is both stored and given the listener through which submit reaches
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
        target.mPhotosSnpl = (BGASortableNinePhotoLayout) view;
        // The back icon is looked up only to attach the listener, and onViewClicked tells it apart
        // from tv_commit by id.
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                }
        );
    }

    /**
     * Only the activity's references are cleared; the listeners set in inject stay on the views.
     */
    public static void reset(com.peltavik.www.zjcommon.speciality.ReturnLogisticsActivity target) {
        target.etLogisticNumber = null;
        target.etLogisticPhone = null;
        target.etReturnInstruction = null;
        target.llAddImg = null;
        target.tvCommit = null;
        target.mPhotosSnpl = null;
    }
}
