/*
 * Binds the four DestinatFolkHolder view fields by resource id from a source, casting each to its
 * type, and reset sets the same four back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class DestinatFolkHolder$$ViewInjector {
  /**
   * Each lookup carries the field name as its description; the card id must resolve to a CardView
   * for the cast to succeed.
   */
  public static void inject(ButterKnife.Finder finder, final DestinatFolkHolder target, Object source) {
    target.imaType = (ImageView) finder.findRequiredView(source, R.id.ima_type, "field 'imaType'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvDescribe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.cardParent = (CardView) finder.findRequiredView(source, R.id.card_parent, "field 'cardParent'");
  }

  public static void reset(DestinatFolkHolder target) {
    target.imaType = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.cardParent = null;
  }
}
