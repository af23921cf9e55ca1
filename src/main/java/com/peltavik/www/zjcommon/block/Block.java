/*
 * Base for helpers that wrap part of an Activity's layout. The constructor stores the context and
 * then calls initView, so subclasses bind their views before their own field initializers run.
 */
package com.peltavik.www.zjcommon.block;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class Block {
    private Context mContext;

    public Block(Context context) {
        this.mContext = context;
        initView();
    }

    protected abstract void initView();

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Views resolve only through an Activity; any other Context yields null, so subclass
        // initView code receives null views.
        if (getContext() instanceof Activity) {
            return ((Activity) getContext()).findViewById(id);
        } else {
            return null;
        }
    }
}
