/*
 * Builds the search title bar for a map screen. The constructor inflates map_title against the
 * given parent without attaching it, binds its views and hooks up the keyboard search action, so
 * callers must add getTitleView() to their layout themselves. Pressing the search key trims the
 * text, hides the keyboard and passes the keyword to the ISearchKey set through setiSearchKey.
 * Tapping the back or clear icon finishes the owning activity with an exit animation.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.SystemUtil;

public class MapTitleManager {
    private Activity context;

    public MapTitleManager(Activity context, ViewGroup fatherView){
        this.context=context;
        titleView = LayoutInflater.from(context).inflate(R.layout.map_title,fatherView,false);
        // Binding must happen before ll_title_parent and ed_sear_key are used below, since they
        // stay null until injection.
        ButterKnife.inject(this,titleView);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) ll_title_parent.getLayoutParams();
        // 空监听，仅消费点击事件
        ll_title_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        initSearch();
    }

    private View titleView;

    public View getTitleView() {
        return titleView;
    }

    @InjectView(R.id.ed_sear_key) TextView ed_sear_key;
    @InjectView(R.id.ll_title_parent) LinearLayout ll_title_parent;

    @OnClick({R.id.iv_finish, R.id.iv_clean_sear_value})
    public void finish(View view){
        // Both ids share one branch, so tapping the clear icon closes the screen just like the
        // back icon.
        switch (view.getId()){
            case R.id.iv_finish:
            case R.id.iv_clean_sear_value:
                context.finish();
                context.overridePendingTransition(0, R.anim.activity_out);
                break;

        }
    }

    public void setTitleText(CharSequence charSequence) {
        ed_sear_key.setText(charSequence);
    }

    public interface ISearchKey {
        void searchKey(String key);
    }

    private ISearchKey iSearchKey;

    private void initSearch() {
        // 点击键盘搜索键时按关键词搜索
        ed_sear_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action marks it handled, and other actions
                // return false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    SystemUtil.hideInputMethod(context, v);
                    if (iSearchKey != null)
                        iSearchKey.searchKey(keyWord);
                    return true;
                }
                return false;
            }
        });
    }

    public ISearchKey getiSearchKey() {
        return iSearchKey;
    }

    public void setiSearchKey(ISearchKey iSearchKey) {
        this.iSearchKey = iSearchKey;
    }

    private String keyWord;

}
