/*
 * Declares a service that takes all its behavior from JPush's JCommonService.
 */
package com.peltavik.www.zhcommon.services;

import cn.jpush.android.service.JCommonService;

public class JimServer extends JCommonService {
}
