/*
 * Shows the personal tab: a header with avatar and login or display name, plus rows for orders,
 * cart, collections, complaints, graffiti wall and settings. Each time the tab resumes, isLogin
 * reads the saved name, nickname and avatar from shared preferences and refreshes the header.
 * mClick sends a tap on a row to its screen when UserInfoUtils reports a login, or to the login
 * screen when it does not. The settings row skips that check. Taps on the avatar and name go
 * through HeadAndnNameClick, which reads the saved LoginStatus flag instead.
 */
package com.peltavik.www.zjcommon.fragment;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.mine.GraffitiWallActivity;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.MyCollectionsListActivity;
import com.peltavik.www.zjcommon.mine.MyComplaintActivity;
import com.peltavik.www.zjcommon.mine.SettingActivity;
import com.peltavik.www.zjcommon.mine.ShopCartActivity;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;

/**
 * 我的
 */
public class MineFragment extends Fragment {
    /**
     * Set in onCreateView. isLogin and mClick read it, so they depend on the view having been
     * created.
     */
    private Activity mActivity;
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

    public static Fragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_mine, container, false);
        ButterKnife.inject(this, view);
        mActivity = getActivity();
        ((BaseActivity) getActivity()).setStatusColorByTop(0, 0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is re-read on every resume, so a login or logout on another screen shows up
        // when the user returns.
        isLogin();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_head_image, R.id.rl_mine_cart, R.id.rl_mine_collection, R.id.rl_mine_complaint,
            R.id.tv_login_regis, R.id.rl_mine_graffiti_wall, R.id.rl_mine_order, R.id.rl_mine_set})
    public void mClick(View view) {
        // Read once per tap and shared by every branch below that checks login.
        boolean isLogin = UserInfoUtils.isLogin(mActivity);
        switch (view.getId()) {
            case R.id.rl_mine_cart:
                if (isLogin) {
                    ShopCartActivity.openMe(getActivity());
                } else {
                    LoginActivity.openMe(mActivity);
                }

                break;
            case R.id.rl_mine_collection:
                if (isLogin) {
                    MyCollectionsListActivity.show(mActivity);
                } else {
                    LoginActivity.openMe(mActivity);
                }
                break;
            case R.id.rl_mine_complaint:
                if (isLogin) {
                    MyComplaintActivity.show(getActivity());
                } else {
                    LoginActivity.openMe(mActivity);
                }
                break;
            case R.id.rl_mine_graffiti_wall:
                if (isLogin) {
                    GraffitiWallActivity.openMe(mActivity, 1);
                } else {
                    LoginActivity.openMe(mActivity);
                }
                break;
            case R.id.rl_mine_order:
                if (isLogin) {
                    OrdersActivity.show(getActivity());
                } else {
                    LoginActivity.openMe(mActivity);
                }
                break;
            // Settings opens whether or not the user is logged in.
            case R.id.rl_mine_set:
                SettingActivity.show(getActivity());
                break;
            // The avatar and the login/name text lead to the same handler.
            case R.id.iv_head_image:
                HeadAndnNameClick();
                break;
            case R.id.tv_login_regis:
                HeadAndnNameClick();
                break;
        }
    }

    /**
     * 查询是否已登陆
     */
    private void isLogin() {
        // Both values default to "", so name.length() below never sees null from a missing key.
        String name = (String) SharedPreferencesUtils.getParam(mActivity, "name", "");
        String nick = (String) SharedPreferencesUtils.getParam(mActivity, "nick", "");
        if (!UserInfoUtils.isLogin(mActivity)) {
            // When logged out, the header shows the fixed login/register text and the default
            // avatar. The user-name view is not touched.
            tvLoginRegis.setText("登录/注册");
            ivHeadImage.setImageResource(R.mipmap.head_bg);
        } else {
            if (TextUtils.isEmpty(nick)) {
                // Names of 11 or more characters get positions 3 to 6 replaced. For example,
                // "12345678901" becomes "123****8901". Shorter names are shown as stored.
                if (name.length() >= 11) {
                    char[] chars = name.toCharArray();
                    chars[3] = '*';
                    chars[4] = '*';
                    chars[5] = '*';
                    chars[6] = '*';
                    name = new String(chars);
                }
                tvLoginRegis.setText(name);
            } else {
                // A non-empty nickname takes priority, and it is shown without masking.
                tvLoginRegis.setText(nick);
            }
            String headPhoto = (String) SharedPreferencesUtils.getParam(getActivity(), "headPhoto", "");
            // The avatar is loaded from the saved headPhoto value, which defaults to "" when it
            // was never stored.
            UIUtils.showImage(getActivity(), headPhoto, ivHeadImage);
        }
    }

    private void HeadAndnNameClick() {
        // Reads the LoginStatus flag, defaulting to false, rather than UserInfoUtils. Logged in
        // opens settings; otherwise the login screen.
        boolean login = (boolean) SharedPreferencesUtils.getParam(mActivity, "LoginStatus", false);
        if (login) {
            SettingActivity.show(mActivity);
        } else {
            LoginActivity.openMe(getActivity());
        }
    }
}
