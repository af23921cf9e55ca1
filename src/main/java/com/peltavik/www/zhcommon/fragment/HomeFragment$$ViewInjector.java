/*
 * Looks up each annotated view of HomeFragment's inflated layout by id, stores it in the matching
 * fragment field with a cast, and attaches click listeners that all forward to the fragment's
 * single mClick handler. ButterKnife.inject calls inject from onCreateView once the layout exists,
 * and ButterKnife.reset calls reset from onDestroyView to drop the stored view references. Between
 * the two calls the fragment's async callbacks can rely on the fields being set. After reset they
 * see null and return early.
 */
package com.peltavik.www.zhcommon.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it. source is the root view
   * inflated in onCreateView, and finder resolves each id against it. No lookup depends on
   * another, so the order only decides which missing id is reported first.
   */
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    // The description text names the field and method that need this id. ButterKnife puts it into
    // the exception thrown when the layout lacks the view, so inject fails at the first absent id
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_share_red_envelope, "field 'ivShareRedEnvelope' and method 'mClick'");
    // The cast matches the field's declared type. If the layout declares a different widget under
    // this id, a ClassCastException is thrown here during inject.
    target.ivShareRedEnvelope = (ImageView) view;
    // Every click listener in this method forwards to the same mClick, which tells the sources
    // apart by v.getId(). Adding a clickable view therefore needs both a binding here and a case
    // in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvWeather = (TextView) finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeather'");
    target.tvState = (TextView) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.iv_rich_scan, "field 'ivRichScan' and method 'mClick'");
    target.ivRichScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    target.rlIndexsecondType = (RecyclerView) finder.findRequiredView(source, R.id.rl_indexsecond_type, "field 'rlIndexsecondType'");
    target.tvCall = (TextView) finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.titleGroup = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'titleGroup'");
    // title_background is kept as a plain View, so no cast is needed and any widget type under
    // this id is accepted.
    target.title_background = finder.findRequiredView(source, R.id.title_background, "field 'title_background'");
    target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tvNoticeContent = (TextView) finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'");
    view = finder.findRequiredView(source, R.id.go2map, "field 'go2map' and method 'mClick'");
    target.go2map = (SuperTextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    target.iv_temp = (ImageView) finder.findRequiredView(source, R.id.iv_temp, "field 'iv_temp'");
    view = finder.findRequiredView(source, R.id.ll_weather, "field 'll_weather' and method 'mClick'");
    target.ll_weather = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    target.vpMethod = (ViewPager) finder.findRequiredView(source, R.id.vp_method, "field 'vpMethod'");
    target.magicIndicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.allViewRoot = (LinearLayout) finder.findRequiredView(source, R.id.allViewRoot, "field 'allViewRoot'");
    target.llMethodParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_method_parent, "field 'llMethodParent'");
    // From here on, views are bound only for their clicks. The local variable is reused and no
    // fragment field keeps them, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_complaint, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_find_wc, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_voice, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.noticeAll, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.go2parking, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.beastTakePhoto, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_canvass_business_order, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_call_phone, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_special_cart, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.et_search_text, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_news_load_more, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close_hint, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_to_hint_detail, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.mClick(v);
        }
      });
  }

  /**
   * Nulls exactly the nineteen fields that inject assigns, which is why HomeFragment's callbacks
   * check fields such as allViewRoot, vpMethod, ll_weather and banner for null before using them.
   * Click listeners set by inject are not removed here; they stay on the views they were attached
   * to.
   */
  public static void reset(HomeFragment target) {
    target.ivShareRedEnvelope = null;
    target.banner = null;
    target.tvWeather = null;
    target.tvState = null;
    target.ivRichScan = null;
    target.rlIndexsecondType = null;
    target.tvCall = null;
    target.scrollView = null;
    target.titleGroup = null;
    target.title_background = null;
    target.tv_title = null;
    target.tvNoticeContent = null;
    target.go2map = null;
    target.iv_temp = null;
    target.ll_weather = null;
    target.vpMethod = null;
    target.magicIndicator = null;
    target.allViewRoot = null;
    target.llMethodParent = null;
  }
}
