/*
 * Builds the shared top bar from map_title, binds it with ButterKnife, and passes search
 * submissions from the keyboard to an optional ISearchKey. The bar is inflated without being
 * attached, so the caller adds getTitleView() to its container. Both the back icon and the clear
 * icon close the host activity with an exit animation.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.SystemUtil;

/**
 * 定义公共的顶部view
 */
public class MapTitleManager {

    @InjectView(R.id.ed_sear_key)
    TextView ed_sear_key;
    private View titleView;
    private Activity context;
    private ISearchKey iSearchKey;
    private String keyWord;


    public MapTitleManager(Activity context, ViewGroup container) {
        this.context = context;
        // Passing container with attachToRoot false lets its layout params apply while leaving the
        // adding to the caller.
        titleView = LayoutInflater.from(context).inflate(R.layout.map_title, container, false);
        ButterKnife.inject(this, titleView);
        initSearch();
    }

    public View getTitleView() {
        return titleView;
    }

    @OnClick({R.id.iv_finish, R.id.iv_clean_sear_value})
    public void finish(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
            // Both ids fall through to the same branch, so the clear icon also closes the screen.
            case R.id.iv_clean_sear_value:
                context.finish();
                context.overridePendingTransition(0, R.anim.activity_out);
                break;
        }
    }

    public void setTitleText(CharSequence msg){
        // Sets the hint shown while the field is empty, not its text.
        ed_sear_key.setHint(msg);
    }


    private void initSearch() {

        ed_sear_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so default handling goes on. The trimmed text is kept in keyWord
                // before the listener gets it, and with no listener set the callback is simply
                // skipped.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key= v.getText().toString().trim();
                    keyWord=key;
                    SystemUtil.hideInputMethod(context,v);
                    if (iSearchKey != null) iSearchKey.searchKey(keyWord);
                    return true;
                }
                return false;
            }
        });


    }


    public interface ISearchKey {
        void searchKey(String key);

    }

    public ISearchKey getiSearchKey() {
        return iSearchKey;
    }

    public void setiSearchKey(ISearchKey iSearchKey) {
        this.iSearchKey = iSearchKey;
    }
}
