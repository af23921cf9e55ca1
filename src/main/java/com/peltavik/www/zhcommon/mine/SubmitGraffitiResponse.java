/*
 * Response type for a submitted photo wall post. It adds nothing to Response and serves as the
 * callback's success type.
 */
package com.peltavik.www.zhcommon.mine;

import com.peltavik.www.zhcommon.bean.Response;

public class SubmitGraffitiResponse extends Response {
}
