/*
 * Turns each trace into two TextViews added to this vertical LinearLayout, and rebuilds the whole
 * list on every setLogisticsDataList call. Station text goes through linkPhones, which scans it
 * with a regex and wraps each match in a ClickableSpan. The listener field is read only at tap
 * time, so it can be set before or after the data.
 */
package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.net.ShippingTrackResponse;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The tracking steps of a shipment, one row per step in the order given: the station text over
 * its time. Phone numbers in a station text (mobile 1xxxxxxxxxx or landline 0xxx-xxxxxxx) are
 * links; a tap on one reports the number to the OnPhoneClickListener.
 */
public class LogisticsInformationView extends LinearLayout {
    /**
     * Two alternatives: a 1 followed by ten digits (11 in all), or a 0 with a 2–3 digit area code,
     * an optional hyphen and 7–8 digits.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}|0\\d{2,3}-?\\d{7,8}");

    /**
     * Read when a link is tapped; while null, taps on a number do nothing.
     */
    private OnPhoneClickListener onPhoneClickListener;

    public LogisticsInformationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LogisticsInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    /**
     * Replaces the rows with the given steps; null shows none.
     */
    public void setLogisticsDataList(List<ShippingTrackResponse.DataBean.TracesBean> traces) {
        // Clears the old rows first, so a second call replaces the list rather than appending to
        // it.
        removeAllViews();
        if (traces == null) {
            return;
        }
        // 10 dp converted to px by the display density; at density 3.0 this is 30 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (ShippingTrackResponse.DataBean.TracesBean trace : traces) {
            TextView station = new TextView(getContext());
            station.setTextColor(Color.parseColor("#333333"));
            // A null station becomes "", so the builder and the matcher in linkPhones get a
            // non-null string.
            station.setText(linkPhones(trace.getAcceptStation() == null ? "" : trace.getAcceptStation()));
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond
            // to taps.
            station.setMovementMethod(LinkMovementMethod.getInstance());
            // The station has no bottom padding and the time has no top padding, so each pair
            // reads as one block with 10 dp around it.
            station.setPadding(padding, padding, padding, 0);
            addView(station);

            TextView time = new TextView(getContext());
            time.setTextColor(Color.parseColor("#999999"));
            time.setText(trace.getAcceptTime());
            time.setPadding(padding, 0, padding, padding);
            addView(time);
        }
    }

    private CharSequence linkPhones(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = PHONE.matcher(text);
        // Each find() resumes after the previous match, so matches never overlap and each number
        // gets its own span.
        while (matcher.find()) {
            final String phone = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onPhoneClickListener != null) {
                        onPhoneClickListener.onPhoneClick(phone);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Replaces the default link style with this colour and an underline.
                    ds.setColor(Color.parseColor("#f75246"));
                    ds.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public interface OnPhoneClickListener {
        void onPhoneClick(String phoneNumber);
    }
}
