/*
 * Response type for the like request. It adds nothing beyond the base Response.
 */
package com.peltavik.www.zhcommon.mine;

import com.peltavik.www.zhcommon.bean.Response;

public class HitResponse extends Response {
}
