package com.peltavik.www.zhcommon.block;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class Block {
    private Context context;

    public Block(Context context) {
        this.context = context;
        // Runs before the subclass constructor body and its field initializers, so subclasses must
        // not rely on their own fields here.
        initView();
    }

    protected abstract void initView();

    public Context getContext() {
        return context;
    }

    /**
     * Looks the view up in the hosting Activity; returns null if the context is not an Activity.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (getContext() instanceof Activity) {
            return (T) ((Activity) getContext()).findViewById(id);
        }  else {
            return null;
        }
    }
}
