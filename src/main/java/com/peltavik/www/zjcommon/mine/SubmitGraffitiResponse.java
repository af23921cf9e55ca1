/*
 * Response type for the entry post; adds nothing to Response.
 */
package com.peltavik.www.zjcommon.mine;

import com.peltavik.www.zjcommon.bean.Response;

public class SubmitGraffitiResponse extends Response {

}
