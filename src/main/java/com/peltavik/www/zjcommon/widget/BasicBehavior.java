/*
 * CoordinatorLayout behaviour adding nothing to the default one, for any view type.
 */
package com.peltavik.www.zjcommon.widget;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class BasicBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
}
