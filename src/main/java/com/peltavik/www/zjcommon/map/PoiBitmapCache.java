/*
 * Static holders for one marker view, its image and its name label, shared across the whole
 * process.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.ImageView;

import com.peltavik.www.zjcommon.widget.SuperTextView;

public class PoiBitmapCache {
    public static View markerRoot;
    public static ImageView markerImage;
    public static SuperTextView markerName;
}
