/*
 * Builds a title-bar search box from an inflated layout. The box has an optional left zone label
 * with a divider, plus either an editable EditText or a read-only TextView, chosen by an
 * attribute. The constructor reads styled attributes into fields, then initView finds the child
 * views and applies those values; the public setters change the same views later. Pressing the
 * keyboard's search action with non-empty text hides the keyboard and hands the trimmed text to
 * SearchListener. Tapping the zone label reports its trimmed text to OnLeftClickListener.
 */
package com.peltavik.www.zjcommon.widget;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.SystemUtil;

/*
用在 标题上
 */
public class SearchTitleBarLayout extends FrameLayout {
    TextView zoneView;
    View divider;
    EditText editText;
    TextView tv_content;
    boolean showLeft;
    String hintText;
    int bg_search;
    String searchText;
    boolean editable;

    int backgroundColor;
    int leftColor;
    Drawable drawableLeft;
    Drawable drawableRight;
    SearchListener searchListener;
    OnLeftClickListener onLeftClickListener;

    public SearchTitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public SearchTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the widget layout into this view itself, so the children looked up below are
        // found on this layout.
        LayoutInflater.from(context).inflate(R.layout.widget_search_title_bar, this);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Attributes are read by numeric index into the styleable, so each index must match the
        // order in which the attributes are declared.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchTitleBarLayout);
        showLeft = ta.getBoolean(8, false);
        hintText = ta.getString(5);
        // A value of 0 means no search background, so a fully transparent color given here is
        // treated the same way and ignored.
        bg_search = ta.getColor(1, 0);
        searchText = ta.getString(7);
        // The zone label color falls back to a fixed color when the attribute is not set.
        leftColor = ta.getColor(6, Color.parseColor("#2396f1"));
        drawableLeft = ta.getDrawable(2);
        drawableRight = ta.getDrawable(3);
        backgroundColor = ta.getColor(0, Color.WHITE);
        View view = findViewById(R.id.ll_root);
        view.setBackgroundColor(backgroundColor);
        // Defaults to true, which shows the EditText. False shows the read-only TextView instead.
        editable = ta.getBoolean(4, true);
        ta.recycle();
        // Runs after recycle because every value it needs has already been copied into fields.
        initView(context);
    }


    private void initView(Context context) {
        zoneView = (TextView) findViewById(R.id.tv_zone);
        divider = findViewById(R.id.divider);
        editText = (EditText) findViewById(R.id.et_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        editText.setVisibility(editable ? VISIBLE : GONE);
        tv_content.setVisibility(editable ? GONE : VISIBLE);
        zoneView.setVisibility(showLeft ? VISIBLE : GONE);
        zoneView.setTextColor(leftColor);
        divider.setVisibility(showLeft ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
            tv_content.setHint(hintText);
        }
        if (bg_search != 0) {
            editText.setBackgroundColor(bg_search);
            tv_content.setBackgroundColor(bg_search);
        }
        // Goes through setText so both views get the text and the cursor is moved to the end.
        if (!TextUtils.isEmpty(searchText)) setText(searchText);
        if (drawableRight != null) {
            // setCompoundDrawables uses whatever bounds the drawable already has, so intrinsic
            // bounds are applied first.
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            zoneView.setCompoundDrawables(null, null, drawableRight, null);
        }
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            // The left drawable goes into both search-field variants, not the zone label. The
            // right drawable goes on the zone label.
            setLeftDrawable(drawableLeft);
        }
        // Both listener fields are set by field initializers, which run before the constructor
        // body, so they are non-null here.
        zoneView.setOnClickListener(zoneListener);
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Callers must set the drawable's bounds themselves, because they are used as given. A null
     * drawable leaves both views unchanged.
     */
    public void setLeftDrawable(Drawable drawable) {
        if (drawable != null) {
            editText.setCompoundDrawables(drawable, null, null, null);
            tv_content.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Only the EditText hint changes here, so the read-only TextView keeps the hint it got from
     * the attribute.
     */
    public void setHintText(String hintText) {
        editText.setHint(hintText);
    }

    /**
     * text must be non-null, because its length is read. The cursor is placed after the last
     * character, and both views get the text so either mode shows it.
     */
    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(text.length());
        tv_content.setText(text);
    }

    public void setSearchBackground(int color) {
        editText.setBackgroundColor(color);
        tv_content.setBackgroundColor(color);
    }

    /**
     * Toggles the label and the divider together, the same way initView does.
     */
    public void showLeft(boolean showLeft) {
        zoneView.setVisibility(showLeft ? VISIBLE : GONE);
        divider.setVisibility(showLeft ? VISIBLE : GONE);
    }

    public void setZone(String text) {
        zoneView.setText(text);
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    public void setOnLeftClickLisener(OnLeftClickListener onLeftClickLisener) {
        this.onLeftClickListener = onLeftClickLisener;
    }

    OnClickListener zoneListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onLeftClickListener != null)
                onLeftClickListener.onClick(zoneView, zoneView.getText().toString().trim());
        }
    };

    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            Log.d("wisely", "-------editor----action");
            boolean result = false;
            // Any other editor action returns false, so the default handling still applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = editText.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the prompt toast.
                if (!TextUtils.isEmpty(content)) {
                    if (searchListener != null) {
                        SystemUtil.hideInputMethod(getContext(), SearchTitleBarLayout.this);
                        searchListener.search(content);
                    }
                    // The action is reported as handled for non-empty text even when no listener
                    // is set. In that case the keyboard stays open.
                    result = true;
                } else {
                    Toast.makeText(getContext(), "请输入要搜索的关键词", Toast.LENGTH_SHORT).show();
                    result = false;
                }
            }
            return result;
        }
    };

    public interface OnLeftClickListener {
        void onClick(TextView view, String text);
    }

    public interface SearchListener {
        void search(String text);
    }
}
