/*
 * Exposes the app's custom permission name as a string constant that code can reference.
 */
package com.peltavik.www.zhcommon;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.peltavik.www.zhcommon.permission.JPUSH_MESSAGE";
  }
}
