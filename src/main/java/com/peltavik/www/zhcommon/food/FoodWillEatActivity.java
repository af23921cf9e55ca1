/*
 * Declares an activity that extends BaseActivity and adds no members.
 */
package com.peltavik.www.zhcommon.food;

import com.peltavik.www.zhcommon.BaseActivity;

public class FoodWillEatActivity extends BaseActivity {
}
