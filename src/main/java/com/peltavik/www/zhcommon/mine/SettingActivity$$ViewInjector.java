/*
 * Binds the settings screen's views to SettingActivity's fields and routes their clicks back into
 * it. inject looks up each view in source by its resource id and casts it to the field's type.
 * Where a handler is named, it attaches a listener that forwards the clicked View to mOnclick or
 * onViewClicked, and those handlers branch on the view's id. reset nulls the eight fields that
 * inject assigned; the six rows bound only for clicks have no field and are left alone.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SettingActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error that carries the given description when an id is absent
     * from source, rather than returning null, so a layout missing any of these ids stops
     * injection at that step. target is final because every anonymous listener below captures it.
     */
    public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
        target.tvNick = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = (ImageView) view;
        // The cast follows the field's declared RelativeLayout type; if the view under this id has
        // another class, the cast throws ClassCastException during inject.
        view = finder.findRequiredView(source, R.id.tv_clean_catch, "field 'tvCleanCatch' and method 'mOnclick'");
        target.tvCleanCatch = (RelativeLayout) view;
        // Passes the raw View on so that mOnclick can switch on its id; every clickable view below
        // uses the same listener shape.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'mOnclick'");
        target.btnExit = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        // The three photo-sheet entries go to onViewClicked instead, which also collapses the
        // bottom sheet after acting.
        view = finder.findRequiredView(source, R.id.tv_dialog_take_photo, "field 'tvDialogTakePhoto' and method 'onViewClicked'");
        target.tvDialogTakePhoto = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_dialog_select_photo, "field 'tvDialogSelectPhoto' and method 'onViewClicked'");
        target.tvDialogSelectPhoto = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_dialog_photo_cancel, "field 'tvDialogPhotoCancel' and method 'onViewClicked'");
        target.tvDialogPhotoCancel = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // llHeadSelect gets no listener; SettingActivity passes it to BottomSheetBehavior.from as
        // the sheet container.
        view = finder.findRequiredView(source, R.id.ll_head_select, "field 'llHeadSelect'");
        target.llHeadSelect = (LinearLayout) view;
        // From here on, views are bound for clicks only and kept in no field, so reset has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.rl_head, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_nick, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_about_us, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_modify_pwd, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_help, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_feedback, "method 'mOnclick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.mOnclick(p0);
                    }
                }
        );
    }

    /**
     * Only the eight fields are cleared; the listeners stay attached to the views themselves.
     */
    public static void reset(SettingActivity target) {
        target.tvNick = null;
        target.ivHead = null;
        target.tvCleanCatch = null;
        target.btnExit = null;
        target.tvDialogTakePhoto = null;
        target.tvDialogSelectPhoto = null;
        target.tvDialogPhotoCancel = null;
        target.llHeadSelect = null;

    }
}
