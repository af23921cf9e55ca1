/*
 * Response type for the like request, adding nothing to the base Response.
 */
package com.peltavik.www.zjcommon.mine;

import com.peltavik.www.zjcommon.bean.Response;

public class HitResponse extends Response{
}
