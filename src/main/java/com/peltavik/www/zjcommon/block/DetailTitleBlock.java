/*
 * Drives a detail-page title bar. The back icon finishes the hosting Activity, and the like icon
 * toggles a liked flag and swaps its image between the liked and unliked resources. Views are
 * bound in initView during the Block constructor, so the two-argument constructor can set the like
 * icon's visibility right after this(context).
 */
package com.peltavik.www.zjcommon.block;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peltavik.www.zjcommon.R;

public class DetailTitleBlock extends Block implements View.OnClickListener {

    ImageView imageView;
    /**
     * This initializer runs after the super constructor has already called initView, so initView
     * must not rely on this value.
     */
    boolean showRight = false;

    boolean liked;

    public DetailTitleBlock(Context context) {
        super(context);
    }

    public DetailTitleBlock(Context context, boolean showRight) {
        this(context);
        this.showRight = showRight;
        // With the one-argument constructor this line never runs, so the icon keeps whatever
        // visibility the layout gives it.
        imageView.setVisibility(showRight?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        imageView = findViewById(R.id.iv_like);
        imageView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
                break;
            // A second tap undoes the like.
            case R.id.iv_like:
                liked = !liked;
                switchIcon(liked);
                break;
        }
    }

    private void switchIcon(boolean b) {
        imageView.setImageResource(b?R.mipmap.icon_liked:R.mipmap.icon_like);
    }
}
