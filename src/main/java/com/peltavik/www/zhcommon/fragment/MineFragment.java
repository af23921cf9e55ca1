/*
 * Shows the user's personal page. onCreateView inflates the layout, binds views through the
 * generated injector, colours the status bar and picks which rows are visible from global flags.
 * Each resume redraws the header from saved preferences, either a login prompt or a partly masked
 * name with a photo. Every click lands in mClick, which opens the matching screen and sends the
 * user to login first for most rows. The header and the rows check login in two different ways,
 * through a saved "LoginStatus" flag and through UserInfoUtils.
 */
package com.peltavik.www.zhcommon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.chat.ServiceChatActivity;
import com.peltavik.www.zhcommon.coupons.MyCouponsListActivity;
import com.peltavik.www.zhcommon.coupons.WonderfulToShareActitity;
import com.peltavik.www.zhcommon.mine.GraffitiWallActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.MyCollectionsListActivity;
import com.peltavik.www.zhcommon.mine.MyComplaintActivity;
import com.peltavik.www.zhcommon.mine.SettingActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;

@SuppressWarnings("deprecation")
public class MineFragment extends Fragment {
    /**
     * Set in onCreateView and used by mClick and isLogin, so it is null until the view has been
     * created.
     */
    private Activity mActivity;
    private View view;
    @InjectView(R.id.iv_head_image)
    ImageView ivHeadImage;
    @InjectView(R.id.tv_user_name)
    TextView tvUserName;
    @InjectView(R.id.tv_login_regis)
    TextView tvLoginRegis;
    @InjectView(R.id.rl_mine_order)
    RelativeLayout rlMineOrder;
    @InjectView(R.id.rl_mine_complaint)
    RelativeLayout rlMineComplaint;
    @InjectView(R.id.rl_mine_set)
    RelativeLayout rlMineSet;
    @InjectView(R.id.rl_mine_collection)
    RelativeLayout rlMineCollection;
    @InjectView(R.id.rl_mine_coupons)
    RelativeLayout rlMineCoupons;
    @InjectView(R.id.rl_mine_promotion)
    RelativeLayout rlMinePromotion;
    @InjectView(R.id.rl_mine_share)
    RelativeLayout rlMineShare;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragemnt_mine, container, false);
        // Must come before any field access below; until it runs, rlMineCoupons and the other
        // bound fields are null.
        ButterKnife.inject(this, view);
        mActivity = getActivity();
        barUtil = new StatusBarUtil();

        // The same call is repeated in onHiddenChanged, so the colour is reapplied whenever the
        // fragment becomes visible again.
        barUtil.setStatusColorByTop(0, 0, getActivity());

        // Only the exact string "1" shows the row. Any other value uses GONE, so the row also
        // gives up its layout space.
        if(Constants.isShowCoupons.equals("1")){
            rlMineCoupons.setVisibility(View.VISIBLE);
        }else {
            rlMineCoupons.setVisibility(View.GONE);
        }

        if (Constants.isShowShare.equals("1")){
            rlMinePromotion.setVisibility(View.VISIBLE);
        }else{
            rlMinePromotion.setVisibility(View.GONE);
        }

        // The share row is hidden whatever the flags say.
        rlMineShare.setVisibility(View.GONE);

        return view;
    }

    /**
     * Created in onCreateView and reused by onHiddenChanged.
     */
    private StatusBarUtil barUtil;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a name or photo changed on another screen shows up once the
        // user returns here.
        isLogin();
    }

    public static Fragment newInstance() {
        return new MineFragment();
    }

    @OnClick({R.id.rl_mine_promotion,R.id.rl_mine_cart,R.id.rl_mine_graffiti_wall,R.id.rl_mine_share,
            R.id.tv_login_regis, R.id.rl_mine_order, R.id.rl_mine_complaint, R.id.rl_mine_set, R.id.rl_mine_collection, R.id.rl_mine_coupons,R.id.iv_head_image})
    public void mClick(View view) {
        // Read once per click. The header branch does not use it and does its own check in
        // HeadAndnNameClick.
        boolean isLogin = UserInfoUtils.isLogin(mActivity);
        switch (view.getId()) {
            // Both header views share one handler.
            case R.id.iv_head_image:
            case R.id.tv_login_regis:
                HeadAndnNameClick();
                break;
            case R.id.rl_mine_order:
                if (isLogin) OrdersActivity.show(getActivity());
                else LoginActivity.openMe(mActivity);
                break;
            case R.id.rl_mine_complaint:
                if (isLogin) MyComplaintActivity.show(getActivity());
                else LoginActivity.openMe(mActivity);
                break;
            // Settings opens without a login check.
            case R.id.rl_mine_set:
                SettingActivity.show(getActivity());
                break;
            case R.id.rl_mine_collection:
                if (isLogin) MyCollectionsListActivity.show(mActivity);
                else LoginActivity.openMe(mActivity);
                break;
            case R.id.rl_mine_coupons:
                if (isLogin) MyCouponsListActivity.show(mActivity);
                 else LoginActivity.openMe(mActivity);
                break;
            case R.id.rl_mine_promotion:
                if (isLogin) ServiceChatActivity.show(mActivity);
                else LoginActivity.openMe(mActivity);
                break;
            // Opens without a login check.
            case R.id.rl_mine_share:
              WonderfulToShareActitity.show(mActivity);
                break;

            case R.id.rl_mine_cart:
                if (isLogin) ShopCartActivity.openMe(getActivity());
                else LoginActivity.openMe(mActivity);
                break;

            case R.id.rl_mine_graffiti_wall:
                if (isLogin) GraffitiWallActivity.openMe(mActivity, 1);
                else LoginActivity.openMe(mActivity);
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the destroyed view hierarchy is not held. They stay null until
        // the next onCreateView.
        ButterKnife.reset(this);
    }


    /**
     * Redraws the header from the saved "name" preference. An empty or absent name (default "")
     * shows the login/register prompt and the default head image.
     */
    private void isLogin() {
        String name = (String) SharedPreferencesUtils.getParam(mActivity, "name", "");
        if (TextUtils.isEmpty(name)) {
            tvLoginRegis.setText("登录/注册");
            ivHeadImage.setImageResource(R.mipmap.head_bg);
        } else {
            // Names of 11 or more characters have indexes 3 to 6 replaced, so "13812345678"
            // becomes "138****5678". Shorter names are shown unchanged.
            if (name.length() >= 11) {
                char[] nameTemp = name.toCharArray();
                nameTemp[3] = nameTemp[4] = nameTemp[5] = nameTemp[6] = '*';
                name = new String(nameTemp);
            }
            tvLoginRegis.setText(name);

            // The photo URL comes from the "headPhoto" preference and defaults to an empty string.
            String imageUrl = (String) SharedPreferencesUtils.getParam(getActivity(), "headPhoto", "");
            UIUtils.showImage(getActivity(),imageUrl,ivHeadImage);
        }

    }

    private void HeadAndnNameClick() {
        // The saved "LoginStatus" flag decides here, not UserInfoUtils.isLogin. The cast needs the
        // stored value to be a Boolean.
        boolean isLogin = (boolean) SharedPreferencesUtils.getParam(mActivity, "LoginStatus", false);
        if (isLogin) SettingActivity.show(mActivity);
        else LoginActivity.openMe(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fires on hide/show fragment transactions, which do not trigger onResume.
        super.onHiddenChanged(hidden);
        //界面重新显示时刷新状态栏
        if (!hidden) {
            barUtil.setStatusColorByTop(0, 0, getActivity());
        }
    }

}
