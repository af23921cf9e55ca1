/*
 * Declares a class with no members; nothing in it runs.
 */
package com.peltavik.www.zhcommon.map;

public class MapScenicSpotActivity {
}
