package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The last search terms, newest first, kept in SharedPreferences.
 */
public class SearchHistoryUtil {

    private static final String KEY = "searchHistory";
    private static final String SEPARATOR = "\n";
    private static final int MAX = 10;

    /** Never null; empty when nothing was saved. */
    public static List<String> getSearchHistory(Context context) {
        String saved = (String) SharedPreferencesUtils.getParam(context, KEY, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            list.addAll(Arrays.asList(saved.split(SEPARATOR)));
        }
        return list;
    }

    /**
     * Puts the term first; an earlier copy of it is dropped and only the newest ten are kept.
     * Empty terms are not saved.
     */
    public static void saveSearchHistory(Context context, String term) {
        if (TextUtils.isEmpty(term) || TextUtils.isEmpty(term.trim())) {
            return;
        }
        String value = term.trim().replace(SEPARATOR, " ");
        List<String> list = getSearchHistory(context);
        list.remove(value);
        list.add(0, value);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        SharedPreferencesUtils.setParam(context, KEY, TextUtils.join(SEPARATOR, list));
    }
}
