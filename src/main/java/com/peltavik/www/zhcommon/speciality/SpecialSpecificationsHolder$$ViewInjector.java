/*
 * Binds nine fields of SpecialSpecificationsHolder to views found by id in a source object and
 * routes clicks on five views to its single onViewClicked method. The close button is looked up
 * only to attach its listener and is never stored in a field. reset nulls the nine stored fields.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.NumberControllerView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class SpecialSpecificationsHolder$$ViewInjector {
  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialSpecificationsHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_price, "field 'tvDetailPrice'");
    target.tvDetailPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_save_num, "field 'tvSaveNum'");
    target.tvSaveNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_dialog_goods, "field 'ivDialogGoods'");
    target.ivDialogGoods = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.ncv, "field 'ncv' and method 'onViewClicked'");
    target.ncv = (NumberControllerView) view;
    // Each listener forwards the clicked view, so onViewClicked tells the buttons apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_in, "field 'tvAddIn' and method 'onViewClicked'");
    target.tvAddIn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.LinAllSpecifications, "field 'LinAllSpecifications'");
    target.LinAllSpecifications = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // Only a listener is attached here; there is no field for this view, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Clears the stored view fields so this holder stops referencing the dialog's views.
   */
  public static void reset(SpecialSpecificationsHolder target) {
    target.tvDetailPrice = null;
    target.tvSaveNum = null;
    target.ivDialogGoods = null;
    target.ncv = null;
    target.tvAddIn = null;
    target.tvBuy = null;
    target.LinAllSpecifications = null;
    target.llBottom = null;
    target.tvSure = null;
  }
}
