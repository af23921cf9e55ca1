/*
 * Adds no members; it is a distinct type over the inherited Response.
 */
package com.peltavik.www.zjcommon.bean;

public class SubmitCartOrderResponse extends Response {
}
