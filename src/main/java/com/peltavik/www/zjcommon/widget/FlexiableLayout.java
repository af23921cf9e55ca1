/*
 * Horizontally scrolling tab strip: one horizontal LinearLayout inside the scroll view holds a
 * TabView per Tab. A Tab comes from newTab, which binds it to this layout, gets its text or custom
 * view, and is then passed to addTab, which builds its view and gives it the next position.
 * Tapping a TabView calls Tab.select, which goes back to select here; that method compares with
 * the current tab, fires the listener callbacks and then records the new selection.
 */
package com.peltavik.www.zjcommon.widget;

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

import com.peltavik.www.zjcommon.R;

import java.util.ArrayList;
import java.util.List;

public class FlexiableLayout extends HorizontalScrollView {

    FlexLayout mFlexLayout;
    List<Tab> mTabs = new ArrayList<>();
    private Tab mSelectedTab;
    OnTabSelectListener mOnTabSelectListener;
    /**
     * The container is the scroll view's only direct child, since a HorizontalScrollView hosts
     * just one; tab views go inside it.
     */
    LinearLayout mContaienr;

    public FlexiableLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so every creation path builds
        // the container.
        this(context,null);
    }

    public FlexiableLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlexiableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFlexLayout = new FlexLayout(context);
        mContaienr = new LinearLayout(context);
        mContaienr.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContaienr);
    }

    public void addTab(Tab tab){
        // Only tabs created by this layout's newTab pass; a Tab bound to another FlexiableLayout
        // throws here.
        if(tab.mParent != this){
            throw new IllegalStateException("it is a error");
        }

        // The view is built first, and TabView reads the text or custom view only at construction,
        // so setText and setCustomView must be called before addTab.
        addTabView(tab);
        configureTab(tab);
    }

    private void configureTab(Tab tab) {
        // The position equals the tab's index in mTabs and in the container, since both only grow
        // and are appended together here.
        int position = mTabs.size();
        tab.setPosition(position);
        mTabs.add(tab);
    }

    private void addTabView(final Tab tab) {
        final TabView tabView = createTabView(tab);
        mContaienr.addView(tabView);
    }

    private TabView createTabView(final Tab tab) {
        final TabView tabView = new TabView(getContext(), tab);
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is read off the view at click time and routed through Tab.select, so
                // clicks and code selection share one path.
                tabView.getTab().select();
            }
        };
        tabView.setOnClickListener(onClickListener);
        return tabView;
    }

    public Tab newTab(){
        return new Tab(this);
    }


    public void select(Tab tab) {
        // Tabs are compared by reference; selecting the current tab again only fires
        // onTabReselected.
        if(mSelectedTab == tab){
            if(mOnTabSelectListener != null){
                mOnTabSelectListener.onTabReselected(tab);
            }
        }else {
            if(mOnTabSelectListener != null){
                // On the first selection mSelectedTab is still null, so onTabUnselected receives
                // null. Without a listener the selection is still recorded below.
                mOnTabSelectListener.onTabUnselected(mSelectedTab);
                mOnTabSelectListener.onTabSelected(tab);
            }
            mSelectedTab = tab;
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        mOnTabSelectListener = onTabSelectListener;
    }

    public static class Tab{
        FlexiableLayout mParent;
        int mPosition;
        String mText;
        private View mCustomView;

        /**
         * The constructor is public, but addTab rejects a tab whose parent is not the layout it is
         * added to.
         */
        public Tab(FlexiableLayout flexiableLayout) {
            mParent = flexiableLayout;
        }

        public void select() {
            mParent.select(this);
        }

        /**
         * Set by configureTab when the tab is added; until then it stays 0.
         */
        public void setPosition(int position) {
            mPosition = position;
        }

        /**
         * Returns the tab for chaining, as in addTab(newTab().setText("A")).
         */
        public Tab setText(String text) {
            mText = text;
            return this;
        }

        public String getText() {
            return mText;
        }

        public void setCustomView(View view) {
            mCustomView = view;
        }

        public View getCustomView() {
            return mCustomView;
        }
    }

    /**
     * Inner class, so each view is tied to the enclosing layout; it shows one tab and keeps a
     * reference back to it for clicks.
     */
    public class TabView extends FrameLayout{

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
         * Builds the content once: the custom view if one is set, otherwise a TextView from
         * design_layout_tab_text. Calling it again would add a second child rather than refresh
         * the first.
         */
        final void update(){
            final Tab tab = mTab;
            final View custom = tab.getCustomView();
            boolean hasText = !TextUtils.isEmpty(tab.getText());
            if(custom == null){
                // Inflated against this view for its layout params but not attached, then added
                // below; null or empty text leaves whatever text the layout defines.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.design_layout_tab_text,this,false);
                if(hasText){
                    textView.setText(tab.getText());
                }
                addView(textView);
            } else {
                // A custom view that already has a parent makes addView throw, so each tab needs
                // its own unattached view.
                addView(custom);
            }
        }
    }

    public interface OnTabSelectListener{
        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
