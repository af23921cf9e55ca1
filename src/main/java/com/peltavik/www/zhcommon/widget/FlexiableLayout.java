/*
 * A horizontally scrolling tab strip: newTab creates a Tab bound to this strip, addTab appends a
 * TabView for it to a single horizontal LinearLayout, and clicking that view routes through
 * Tab.select back to select here. select tracks the current tab and reports changes to one
 * optional OnTabSelectListener. A tab's text or custom view must be set before addTab, since its
 * TabView builds its content once when created.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;

import java.util.ArrayList;
import java.util.List;

public class FlexiableLayout extends HorizontalScrollView {

    FlexLayout mFlexLayout;
    List<Tab> mTabs = new ArrayList<>();
    /**
     * The only direct child of this scroll view; every TabView is added to it in order.
     */
    LinearLayout mContaienr;

    public FlexiableLayout(Context context) {
        this(context, null);
    }

    public FlexiableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexiableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFlexLayout = new FlexLayout(context);
        mContaienr = new LinearLayout(context);
        mContaienr.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(mContaienr);
    }

    public void addTab(Tab tab) {
        // A tab made by another strip's newTab is rejected with IllegalStateException.
        if (tab.mParent != this) {
            throw new IllegalStateException("it is a error");
        }
        addTabView(tab);
        // Position is the tab count before appending, so tabs number 0, 1, 2 in the order added.
        configureTab(tab);
    }

    /**
     * Null until the first selection.
     */
    private Tab mSelectedTab;

    public void select(Tab tab) {
        if (mSelectedTab == tab) {
            if (mOnTabSelectListener != null) {
                mOnTabSelectListener.onTabReselected(tab);
            }
        } else {
            if (mOnTabSelectListener != null) {
                // On the first selection the previous tab passed here is null.
                mOnTabSelectListener.onTabUnselected(mSelectedTab);
                mOnTabSelectListener.onTabSelected(tab);
            }
            // Updated even when no listener is set, so selecting the same tab again later counts
            // as a reselect.
            mSelectedTab = tab;
        }
    }

    private void configureTab(Tab tab) {
        tab.setPosition(mTabs.size());
        mTabs.add(tab);
    }

    private void addTabView(Tab tab) {
        TabView tabView = createTabView(tab);
        mContaienr.addView(tabView);
    }

    public class TabView extends FrameLayout {
        private Tab mTab;

        public TabView(@NonNull Context context, Tab tab) {
            super(context);
            this.mTab = tab;
            update();
        }

        public Tab getTab() {
            return mTab;
        }

        /**
         * Called only from the constructor; with no custom view it inflates the
         * design_layout_tab_text TextView and sets its text only when the text is non-empty.
         */
        final void update() {
            final View custom = mTab.getCustomView();
            final boolean hasText = !TextUtils.isEmpty(mTab.getText());
            if (custom == null) {
                final TextView textView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.design_layout_tab_text, this, false);
                if (hasText) {
                    textView.setText(mTab.getText());
                }
                addView(textView);
            } else {
                addView(custom);
            }

        }
    }

    private TabView createTabView(Tab tab) {
        final TabView tabView = new TabView(getContext(), tab);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the tab to this strip's select, so the listener fires just as for a
                // call from code.
                tabView.getTab().select();
            }
        });
        return tabView;
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public static class Tab {
        FlexiableLayout mParent;

        public Tab(FlexiableLayout parent) {
            this.mParent = parent;
        }

        public void select() {
            mParent.select(this);
        }

        public void setPosition(int position) {
            this.mPosition = position;
        }

        int mPosition;

        public Tab setText(String text) {
            this.mText = text;
            return this;
        }

        String mText;

        public String getText() {
            return mText;
        }

        /**
         * Read only when the TabView is created, so setting it after addTab has no effect on the
         * strip.
         */
        public void setCustomView(View view) {
            mCustomView = view;
            return;
        }

        public View getCustomView() {
            return mCustomView;
        }

        private View mCustomView;
    }

    public interface OnTabSelectListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }


    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        mOnTabSelectListener = onTabSelectListener;
    }

    OnTabSelectListener mOnTabSelectListener;
}
