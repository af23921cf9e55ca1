/*
 * Drives a detail screen's title bar. The back icon finishes the hosting Activity, and the like
 * icon flips an in-memory liked flag and swaps its image to match. Nothing here saves or reports
 * the liked state.
 */
package com.peltavik.www.zhcommon.block;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peltavik.www.zhcommon.R;

public class DetailTitleBlock extends Block implements View.OnClickListener {

    /**
     * Has no initializer because initView assigns it during the Block constructor. That runs
     * before this class's field initializers, so an initializer here would overwrite the looked-up
     * view.
     */
    ImageView imageView;
    boolean showRight = false;

    /**
     * Starts false, so the first tap sets liked to true and shows the liked icon.
     */
    boolean liked;

    public DetailTitleBlock(Context context) {
        super(context);
    }

    /**
     * Visibility of the like icon is set only here, so the one-argument constructor leaves it at
     * whatever the layout declares.
     */
    public DetailTitleBlock(Context context, boolean showRight) {
        this(context);
        this.showRight = showRight;
        imageView.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        imageView = findViewById(R.id.iv_like);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id, because both views share this one listener.
        int id = v.getId();
        if (id == R.id.iv_back) {
            //返回
            if (getContext() instanceof Activity)
                ((Activity) getContext()).finish();
        } else if (id == R.id.iv_like) {
            //喜欢
            liked = !liked;
            switchIcon(liked);
        }
    }

    /**
     * 选中取消状态
     */
    private void switchIcon(boolean isLiked) {
        // Called with the toggled liked state, so repeated taps switch between the two icons.
        imageView.setImageResource(isLiked ? R.mipmap.icon_liked : R.mipmap.icon_like);
    }
}
