/*
 * Header view for a pull-to-refresh layout. The constructor inflates view_head_view into itself
 * and injects ivBg. Pull callbacks then stretch ivBg vertically once the pull passes 120 percent.
 * Every other pull event is ignored, and reset only logs.
 */
package com.peltavik.www.zjcommon.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yan.pullrefreshlayout.PullRefreshLayout;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.NestedFrameLayout;

public class DefaultHeadView extends NestedFrameLayout implements PullRefreshLayout.OnPullListener{

    @InjectView(R.id.iv_bg)
    ImageView ivBg;


    public DefaultHeadView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_head_view, this, true);
        ButterKnife.inject(this,view);
    }


    @Override
    public void onPullChange(float percent) {
        // Above 1.2 the scale grows by 0.2 for each unit of extra pull, so percent 2.2 gives
        // scaleY 1.2; at or below 1.2 it stays at 1.
        if (percent>1.2){
            ivBg.setScaleY(0.2f*(percent-1.2f)+1f);
        }else {
            ivBg.setScaleY(1f);
        }
    }

    @Override
    public void onPullHoldTrigger() {

    }

    @Override
    public void onPullHoldUnTrigger() {

    }

    @Override
    public void onPullHolding() {

    }

    @Override
    public void onPullFinish(boolean finishTrigger) {

    }

    @Override
    public void onPullReset() {
        Log.e("onPullReset","onPullFinish: ");
    }

}
