/*
 * A horizontal stepper: a reduce image, an add image and a text view showing the current number,
 * with the text view itself holding the value. A click reads the number back from the text, checks
 * it against min and max, steps it by one and passes it to reduce or add. Those redraw the text
 * and both icons and report the change to the listener. setText sets the number directly and
 * recomputes both icons from it, without bounds checks or a callback.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.ToastUtils;

public class NumberControllerView extends LinearLayout implements View.OnClickListener{
    ImageView iv_reduce;
    ImageView iv_add;
    TextView tv_num;
    int max = Integer.MAX_VALUE;
    /**
     * Lower bound, and also the number shown when the view is first inflated.
     */
    int min = 1;
    public NumberControllerView(Context context) {
        super(context);
        init(context, null);
    }

    public NumberControllerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumberControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context,AttributeSet attrs){
        // Inflates into this view, so the layout's children become its own children; the
        // findViewById calls below only work after this.
        LayoutInflater.from(context).inflate(R.layout.widget_num_controller,this);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        iv_reduce = (ImageView) findViewById(R.id.iv_reduce);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        tv_num = (TextView) findViewById(R.id.tv_phone_num);
        // The display starts at min, which is why the reduce image starts with the icon that
        // reduce and setText use for the minimum.
        tv_num.setText(String.valueOf(min));
        iv_reduce.setImageResource(R.mipmap.icon_reduce1);
        iv_reduce.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The value is parsed back from the text on every click, so the text must always hold an
        // integer; anything else makes Integer.valueOf throw NumberFormatException.
        int number = Integer.valueOf(tv_num.getText().toString().trim());
        switch (v.getId()) {
            case R.id.iv_reduce:
                // At or below min the click does nothing: no text change, no icon change and no
                // callback.
                if(number <= min){
                    return;
                }
                number--;
                reduce(number);
                break;
            case R.id.iv_add:
                // Example with max 5: text "5" returns here; text "4" becomes 5, so add shows the
                // max icon and a toast.
                if (number >= max) {
                    return;
                }
                number++;
                add(number);
                break;
            default:
        }
    }

    private void reduce(int number) {
        // Clamps again, so the value never goes below min even if the text held a smaller number.
        number = Math.max(min, number);
        // The reduce icon only changes back here; above min it keeps the icon that add set.
        if (number == min) {
            iv_reduce.setImageResource(R.mipmap.icon_reduce1);
        }
        tv_num.setText(String.valueOf(number));
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
        if (listener != null) {
            listener.onNumberChange(this, number, false);
        }
    }

    private void add(int number) {
        number = Math.min(max, number);
        // Any successful add leaves the number above its previous value, so the reduce icon always
        // switches to the second icon.
        iv_reduce.setImageResource(R.mipmap.icon_reduce2);
        tv_num.setText(String.valueOf(number));
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
        if (number == max) {
            // Shown each time the add button brings the number to max, with max appended to the
            // message.
            ToastUtils.showToast(getContext(), "最大购买量" + max);
        }
        if (listener != null) {
            listener.onNumberChange(this, number, true);
        }
    }

    /**
     * Only stores the bound; the icons are not refreshed until the next click or setText.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getNumber(){
        return Integer.valueOf(tv_num.getText().toString().trim());
    }
    /**
     * Accepts any number, even outside min and max; each icon changes only on exact equality with
     * min or max.
     */
    public void setText(int number){
        tv_num.setText(String.valueOf(number));
        Log.d("wisely","-------number:"+number+"-----min:"+min);
        iv_reduce.setImageResource(number == min ? R.mipmap.icon_reduce1 : R.mipmap.icon_reduce2);
        iv_add.setImageResource(number == max ? R.mipmap.icon_add_max : R.mipmap.icon_add);
    }
    OnNumberChangeListener listener;

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    /**
     * isAdd is true when the change came from the add button and false when it came from the
     * reduce button.
     */
    public interface OnNumberChangeListener{
        void onNumberChange(View view,int number,boolean isAdd);
    }
}
