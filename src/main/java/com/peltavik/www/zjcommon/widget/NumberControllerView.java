/*
 * A stepper that shows an integer between min and max, with minus and plus buttons. The current
 * number lives only as the text of tv_num. onClick parses it, steps it by one within the bounds
 * and writes it back through reduce or add, which swap the button icons when a bound is reached
 * and notify the listener. setText sets the number directly, without clamping or notifying, and is
 * also what refreshes the icons after setMin or setMax, which only store the bounds.
 */
package com.peltavik.www.zjcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;

public class NumberControllerView extends LinearLayout implements View.OnClickListener {

    ImageView iv_reduce, iv_add;
    TextView  tv_num;

    int                   max      = Integer.MAX_VALUE;
    int                   min      = 1;
    OnNumberChangeListener listener;

    public NumberControllerView(Context context) {
        this(context, null);
    }

    public NumberControllerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_num_controller, this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#FFFFFF"));

        iv_reduce = (ImageView) findViewById(R.id.iv_reduce);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        tv_num = (TextView) findViewById(R.id.tv_phone_num);
        // The number starts at min (default 1), with the minus button showing its lower-bound
        // icon.
        tv_num.setText(String.valueOf(min));
        iv_reduce.setImageResource(R.mipmap.icon_reduce1);

        iv_reduce.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The shown text must stay a plain integer, since Integer.valueOf throws on anything else.
        String numStr = tv_num.getText().toString().trim();
        int num = Integer.valueOf(numStr);
        switch (v.getId()) {
            // 减 ，不得小于最小值
            case R.id.iv_reduce:
                // Each button checks its bound before stepping, so a tap at a bound changes
                // nothing and makes no listener call.
                if (num > min) {
                    reduce(num - 1);
                }
                break;
            // 加 ，不得大于最大值
            case R.id.iv_add:
                if (num < max) {
                    add(num + 1);
                }
                break;
        }
    }

    /**
     * With min 1 and the number at 2, a minus tap sets 1, switches the minus icon to icon_reduce1
     * and reports (1, false); the plus icon shows icon_add_max only if max is also 1.
     */
    private void reduce(int num) {
        int number = Math.max(min, num);
        if (number == min) {
            iv_reduce.setImageResource(R.mipmap.icon_reduce1);
        }

        tv_num.setText(String.valueOf(number));
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
        if (listener != null) {
            listener.onNumberChange(this, number, false);
        }
    }

    private void add(int num) {
        int number = Math.min(max, num);

        // Every increase switches the minus icon to its active form, icon_reduce2.
        iv_reduce.setImageResource(R.mipmap.icon_reduce2);
        tv_num.setText(String.valueOf(number));
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
        if (listener != null) {
            listener.onNumberChange(this, number, true);
        }
    }

    public void setMax(int max) {
        this.max = max;

    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Reads the number back from the label, the only place it is stored.
     */
    public int getNumber() {
        return Integer.valueOf(tv_num.getText().toString().trim());
    }

    /**
     * Does not clamp to min and max and does not call the listener; both icons are recomputed from
     * the given number.
     */
    public void setText(int number) {

        tv_num.setText(String.valueOf(number));
        Log.d("NumberController", "-------number:" + number + "-----min:" + min);
        iv_reduce.setImageResource(number == min ? R.mipmap.icon_reduce1 : R.mipmap.icon_reduce2);
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangeListener {
        void onNumberChange(View iv_view, int number, boolean isAdd);
    }
}
