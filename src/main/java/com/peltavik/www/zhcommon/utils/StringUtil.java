package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Input checks (mobile, phone, ID card, password characters) and text display helpers.
 */
public class StringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** A mobile number or a landline number (optional area code, 7 or 8 digits). */
    public static boolean isPhoneNumber(String s) {
        return s != null && (isMobile(s) || LANDLINE.matcher(s).matches());
    }

    /** A 15-digit or 18-digit resident ID number (the last may be X). */
    public static boolean isCard(String s) {
        return s != null && ID_CARD.matcher(s).matches();
    }

    /** True when s holds any character that is not a letter, digit or Chinese character. */
    public static boolean isSpecialChar(String s) {
        return s != null && SPECIAL_CHAR.matcher(s).find();
    }

    /** True when s holds any Chinese character. */
    public static boolean isChineses(String s) {
        return s != null && CHINESE.matcher(s).find();
    }

    /**
     * Cuts s to max characters, ending with "..." when it was longer. Null gives "".
     */
    public static String trimForAny(String s, int max) {
        if (s == null) {
            return "";
        }
        if (s.length() <= max) {
            return s;
        }
        return s.substring(0, max) + "...";
    }

    /**
     * Shows html in the text view as styled text. Null shows nothing.
     */
    public static void setRichText(String html, TextView textView) {
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        textView.setText(Html.fromHtml(html));
    }

    /**
     * Shows content in the text view; when it takes more than maxLines lines it is cut to fit and
     * ends with a clickable "...全文" that calls listener.
     */
    public static void getLastIndexForLimit(final TextView textView, final int maxLines, final String content,
                                            Context context, final View.OnClickListener listener) {
        final String text = content == null ? "" : content;
        textView.setText(text);
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                if (layout == null || layout.getLineCount() <= maxLines) {
                    return;
                }
                String more = "...全文";
                int end = layout.getLineEnd(maxLines - 1);
                int cut = Math.max(0, Math.min(text.length(), end - more.length()));
                SpannableString span = new SpannableString(text.substring(0, cut) + more);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                    }
                }, cut + 3, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(span);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }
}
