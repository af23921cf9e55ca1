/*
 * Binds SettingActivity's views and click handlers. Text and image views are assigned to fields.
 * The cache row, exit button and six rows without fields send clicks to mOnclick. The three
 * photo-dialog items send clicks to onViewClicked. The bottom-sheet container is bound as a field
 * only. reset nulls each field but leaves the listeners attached.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class SettingActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
        View view;
        // tvNick and ivHead get fields but no listener. SettingActivity fills them in onResume.
        view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
        target.tvNick = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = (ImageView) view;
        // Although named like text, tv_clean_catch is cast to RelativeLayout here. A cast to a
        // different view type would fail when inject runs.
        view = finder.findRequiredView(source, R.id.tv_clean_catch, "field 'tvCleanCatch' and method 'mOnclick'");
        target.tvCleanCatch = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'mOnclick'");
        target.btnExit = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        // The three dialog items use onViewClicked, not mOnclick, so their cases live in a
        // separate switch in SettingActivity.
        view = finder.findRequiredView(source, R.id.tv_dialog_take_photo, "field 'tvDialogTakePhoto' and method 'onViewClicked'");
        target.tvDialogTakePhoto = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dialog_select_photo, "field 'tvDialogSelectPhoto' and method 'onViewClicked'");
        target.tvDialogSelectPhoto = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dialog_photo_cancel, "field 'tvDialogPhotoCancel' and method 'onViewClicked'");
        target.tvDialogPhotoCancel = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container that SettingActivity wraps in a BottomSheetBehavior. It gets no listener.
        target.llHeadSelect = (LinearLayout) finder.findRequiredView(source, R.id.ll_head_select, "field 'llHeadSelect'");
        // From here on the rows are bound for clicks only, with no field. Their ids must still
        // match the cases in mOnclick, or the click is silently ignored.
        view = finder.findRequiredView(source, R.id.rl_head, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_nick, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_about_us, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_modify_pwd, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_help, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_feedback, "method 'mOnclick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.mOnclick(p0);
            }
        });
    }

    /**
     * Eight fields are cleared. The six method-only rows never had fields, so nothing here refers
     * to them.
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
