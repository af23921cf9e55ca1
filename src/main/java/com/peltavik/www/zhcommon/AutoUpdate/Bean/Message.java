package com.peltavik.www.zhcommon.AutoUpdate.Bean;

import java.io.Serializable;

/**
 * 版本检查结果附带的消息
 */
public class Message implements Serializable {
}
