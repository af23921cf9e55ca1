/*
 * A search title bar built from an inflated layout. It has an optional left zone label with a
 * divider, and either an editable field or a read-only text with the same content, chosen by
 * st_editable. The constructor reads the styled attributes into fields and sets the root
 * background. initView then finds the children and applies the remaining values, so it must run
 * after the attributes are read. Zone clicks go to OnLeftClickListener with the trimmed zone text.
 * The keyboard's search action checks for a non-empty keyword, hides the keyboard and calls
 * SearchListener.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.SystemUtil;

public class SearchTitleBarLayout extends FrameLayout{
    TextView zoneView;
    View divider;
    EditText editText;
    TextView tv_content;
    boolean showLeft;
    String hintText;
    int bg_search;
    String searchText;
    Drawable drawableLeft;
    Drawable drawableRight;
    int leftColor;
    int backgroundColor;
    boolean editable;
    public SearchTitleBarLayout(@NonNull Context context) {
        this(context,null);
    }

    public SearchTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_search_title_bar,this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // With the one-argument constructor attrs is null, so every value below falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchTitleBarLayout);
        showLeft = typedArray.getBoolean(R.styleable.SearchTitleBarLayout_st_showLeft, false);
        hintText = typedArray.getString(R.styleable.SearchTitleBarLayout_st_hintText);
        // 0 means no search background is set; initView skips it, so a colour of exactly 0 set in
        // XML is ignored too.
        bg_search = typedArray.getColor(R.styleable.SearchTitleBarLayout_st_bgSearch, 0);
        searchText = typedArray.getString(R.styleable.SearchTitleBarLayout_st_searchText);
        // The zone text colour falls back to a fixed blue when the attribute is missing.
        leftColor = typedArray.getColor(R.styleable.SearchTitleBarLayout_st_leftColor, Color.parseColor("#2396f1"));
        drawableLeft = typedArray.getDrawable(R.styleable.SearchTitleBarLayout_st_drawableLeft);
        drawableRight = typedArray.getDrawable(R.styleable.SearchTitleBarLayout_st_drawableRight);
        backgroundColor = typedArray.getColor(R.styleable.SearchTitleBarLayout_st_backgroundColor, Color.WHITE);
        View root = findViewById(R.id.ll_root);
        root.setBackgroundColor(backgroundColor);
        // Defaults to true, so without the attribute the editable field is shown and the read-only
        // text is hidden.
        editable = typedArray.getBoolean(R.styleable.SearchTitleBarLayout_st_editable,true);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        zoneView = (TextView) findViewById(R.id.tv_zone);
        divider = findViewById(R.id.divider);
        editText = (EditText) findViewById(R.id.et_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // Exactly one of the two content views is visible, but the setters below write to both so
        // that switching keeps them in step.
        editText.setVisibility(editable?VISIBLE:GONE);
        tv_content.setVisibility(editable?GONE:VISIBLE);
        zoneView.setVisibility(showLeft?VISIBLE:GONE);
        zoneView.setTextColor(leftColor);
        divider.setVisibility(showLeft?VISIBLE:GONE);
        if(!TextUtils.isEmpty(hintText)){
            editText.setHint(hintText);
            tv_content.setHint(hintText);
        }
        // Applied to both content views.
        if(bg_search != 0){
            editText.setBackgroundColor(bg_search);
            tv_content.setBackgroundColor(bg_search);
        }
        if(!TextUtils.isEmpty(searchText)){
            setText(searchText);
        }
        if(drawableRight != null){
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // natural size first.
            drawableRight.setBounds(0,0,drawableRight.getIntrinsicWidth(),drawableRight.getIntrinsicHeight());
            // The right drawable goes on the zone label, not on the search field.
            zoneView.setCompoundDrawables(null,null,drawableRight,null);
        }
        if(drawableLeft != null){
            drawableLeft.setBounds(0,0,drawableLeft.getIntrinsicWidth(),drawableLeft.getIntrinsicHeight());
            setLeftDrawable(drawableLeft);
        }
        zoneView.setOnClickListener(zoneListener);
        editText.setOnEditorActionListener(onEditorActionListener);
    }
    /**
     * Callers must set the drawable's bounds themselves, as initView does; null is ignored.
     */
    public void setLeftDrawable(Drawable drawableLeft){
        if(drawableLeft == null){
            return;
        }
        editText.setCompoundDrawables(drawableLeft,null,null,null);
        tv_content.setCompoundDrawables(drawableLeft,null,null,null);
    }
    /**
     * Unlike initView, this sets the hint only on the editable field.
     */
    public void setHintText(String hintText){
        editText.setHint(hintText);
    }
    public void setText(String searchText){
        editText.setText(searchText);
        // Puts the cursor after the text; searchText must not be null because its length is read.
        editText.setSelection(searchText.length());
        tv_content.setText(searchText);
    }
    public void setSearchBackground(int bg){
        editText.setBackgroundColor(bg);
        tv_content.setBackgroundColor(bg);
    }
    /**
     * The divider is shown or hidden together with the zone label.
     */
    public void showLeft(boolean isShow){
        zoneView.setVisibility(isShow?VISIBLE:GONE);
        divider.setVisibility(isShow?VISIBLE:GONE);
    }
    public void setZone(String text){
        zoneView.setText(text);
    }
    OnLeftClickListener onLeftClickListener;
    /**
     * Passes the zone label and its trimmed text, and does nothing if no listener is set.
     */
    View.OnClickListener zoneListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(onLeftClickListener!= null){
                onLeftClickListener.onClick(zoneView,zoneView.getText().toString().trim());
            }
        }
    };
    public void setOnLeftClickLisener(OnLeftClickListener onLeftClickListener){
        this.onLeftClickListener = onLeftClickListener;
    }
    SearchListener searchListener;
    public void setSearchListener(SearchListener searchListener){
        this.searchListener = searchListener;
    }
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            Log.d("wisely","-------editor----action");
            // Only the search action is handled; any other action returns false and gets the
            // system's default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                String keyword = editText.getText().toString().trim();
                // A keyword of only spaces also counts as empty: a toast is shown and false is
                // returned.
                if(TextUtils.isEmpty(keyword)){
                    Toast.makeText(getContext(),"请输入要搜索的关键词",Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Without a listener the keyboard stays open and the action is still reported as
                // handled.
                if(searchListener!= null){
                    // The keyboard is hidden before the search runs, so the listener sees it
                    // already closed.
                    SystemUtil.hideInputMethod(getContext(),SearchTitleBarLayout.this);
                    searchListener.search(keyword);
                }
                return true;
            }
            return false;
        }
    };
    public interface OnLeftClickListener{
        void onClick(TextView view,String zoneName);
    }
    public interface SearchListener{
        void search(String keyword);
    }
}
