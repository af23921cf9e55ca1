/*
 * Holds one inflated marker view and its image and name children in static fields that
 * MapUITools.prepare sets.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.ImageView;

import com.peltavik.www.zhcommon.widget.SuperTextView;

public class PoiBitmapCache {
    public static View markerRoot;
    public static ImageView markerImage;
    public static SuperTextView markerName;

}
