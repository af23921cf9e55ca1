/*
 * Binds the views of HomeFragment's inflated layout to its fields and routes their clicks to one
 * handler. inject looks up each resource id in source through the ButterKnife finder, casts the
 * result to the field's declared widget type and stores it on the target. For eighteen ids it also
 * attaches a listener that passes the clicked view to target.mClick, which then branches on the
 * view id. reset undoes the field half of inject by nulling all twenty-six fields. HomeFragment
 * treats a null ll_weather as the sign that its view is gone, so inject must run after inflation
 * and reset when the view is torn down.
 */
package com.peltavik.www.zjcommon.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HomeFragment$$ViewInjector {
  /**
   * source is whatever the finder searches in; HomeFragment passes the root view it has just
   * inflated. Lookups run in a fixed order, so the first missing id stops the method, and every
   * later field stays unset and every later listener unattached.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.fragment.HomeFragment target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted text
    // names the field or method in that failure message, so it should stay in step with the
    // annotation it describes.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // The cast is only checked at run time: if the layout puts a different widget type under this
    // id, a ClassCastException is thrown here.
    target.banner = (com.peltavik.www.zjcommon.widget.FlyBanner) view;
    view = finder.findRequiredView(source, R.id.noticeAll, "field 'noticeAll' and method 'mClick'");
    target.noticeAll = (android.widget.TextView) view;
    // target is final so the anonymous listener can capture it. The listener keeps a reference to
    // the fragment for as long as the view holds the listener, and reset does not remove
    // listeners.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          // p0 is passed through unchanged so mClick can tell the sources apart by getId().
          // noticeAll and every other clickable view share this one handler.
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'");
    target.tvTemp = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeather'");
    target.tvWeather = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_windspd, "field 'tvWindspd'");
    target.tvWindspd = (android.widget.TextView) view;
    // The scan icon is stored as a field and also made clickable; its click reaches the
    // camera-permission branch in mClick.
    view = finder.findRequiredView(source, R.id.iv_rich_scan, "field 'ivRichScan' and method 'mClick'");
    target.ivRichScan = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    // RecyclerView here is the support-library class, the same type HomeFragment declares for
    // rlScenicType, so the layout must use that class under this id.
    view = finder.findRequiredView(source, R.id.rl_scenic_type, "field 'rlScenicType'");
    target.rlScenicType = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_load_more, "field 'ivLoadMore'");
    target.ivLoadMore = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_load_more, "field 'llLoadMore' and method 'mClick'");
    target.llLoadMore = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lines, "field 'rlLines'");
    target.rlLines = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_plays, "field 'rlPlays'");
    target.rlPlays = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_foods, "field 'rlFoods'");
    target.rlFoods = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_stay, "field 'rlStay'");
    target.rlStay = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (com.peltavik.www.zjcommon.widget.CustomScrollView) view;
    // The field name differs from the id: rl_title is stored as titleGroup, and the message text
    // uses the field name.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'titleGroup'");
    target.titleGroup = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.title_background, "field 'title_background'");
    target.title_background = (android.view.View) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'");
    target.tvNoticeContent = (android.widget.TextView) view;
    // go2map is cast to the app's own SuperTextView, so the layout must declare that widget under
    // this id.
    view = finder.findRequiredView(source, R.id.go2map, "field 'go2map' and method 'mClick'");
    target.go2map = (com.peltavik.www.zjcommon.widget.SuperTextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_temp, "field 'iv_temp'");
    target.iv_temp = (android.widget.ImageView) view;
    // ll_weather is the field whose nullness HomeFragment checks before touching any view. This
    // assignment is what lets its asynchronous callbacks act on the view at all.
    view = finder.findRequiredView(source, R.id.ll_weather, "field 'll_weather' and method 'mClick'");
    target.ll_weather = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_scenic_methods, "field 'tlScenicMethods'");
    target.tlScenicMethods = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_method, "field 'vpMethod'");
    target.vpMethod = (android.support.v4.view.ViewPager) view;
    // From here on only listeners are attached. These thirteen ids have no field, so the fragment
    // reaches those views only through the view passed to mClick.
    view = finder.findRequiredView(source, R.id.tv_load_more_line, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_hot_address, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_load_more_food, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_load_more_special, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_complaint, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_find_wc, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_voice, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.go2parking, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beastTakePhoto, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_canvass_business_order, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_call_phone, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_special_cart, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    // The search box id is registered as a click target, and mClick opens the search screen with
    // an empty query rather than reading typed text.
    view = finder.findRequiredView(source, R.id.et_search_text, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
  }
  /**
   * Clears the twenty-six fields that inject assigned, in the same order. Click listeners stay on
   * the views, and nothing else on the fragment is changed.
   */
  public static void reset(com.peltavik.www.zjcommon.fragment.HomeFragment target) {
    target.banner = null;
    target.noticeAll = null;
    target.tvTemp = null;
    target.tvAddress = null;
    target.tvWeather = null;
    target.tvState = null;
    target.tvWindspd = null;
    target.ivRichScan = null;
    target.rlScenicType = null;
    target.ivLoadMore = null;
    target.llLoadMore = null;
    target.rlLines = null;
    target.rlPlays = null;
    target.rlFoods = null;
    target.rlStay = null;
    target.tvCall = null;
    target.scrollView = null;
    target.titleGroup = null;
    target.title_background = null;
    target.tv_title = null;
    target.tvNoticeContent = null;
    target.go2map = null;
    target.iv_temp = null;
    // After this line ll_weather is null, which is the flag that setHomeData, setWeather and
    // setMethodGroup test so they skip work once the view is destroyed.
    target.ll_weather = null;
    target.tlScenicMethods = null;
    target.vpMethod = null;
  }

}
