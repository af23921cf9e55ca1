/*
 * Declares an empty utility class with no fields or methods.
 */
package com.peltavik.www.zhcommon.utils;

public class SpecialSpecificationsFindUtil {
}
