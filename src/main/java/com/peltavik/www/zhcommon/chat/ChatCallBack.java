/*
 * Two request classes built on AbstractCallbackImpl, both typed to CreateChatBean. Each overrides
 * getObservable, which picks the Api method and full endpoint, and getRequestBody, which puts its
 * fields into the JSONObject passed in. CreateChatCallBack sends the member id, and
 * destoryChatCallBack sends the two names given to its constructor.
 */
package com.peltavik.www.zhcommon.chat;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.CreateChatBean;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.Constants;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 在线咨询的会话：向服务器申请和结束一次会话
 */
public class ChatCallBack {

    /**
     * Opens a chat session for the logged-in member. The answer names the member's IM account
     * (memberName, memberPassword) and the admin (adminName) the member talks to.
     */
    public static class CreateChatCallBack extends AbstractCallbackImpl<CreateChatBean> {

        public CreateChatCallBack(Activity context, IBaseCallback<CreateChatBean> callback) {
            super(context, callback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            // The full endpoint URL is passed on each call together with the body.
            return api.createChat("http://api.example/zyjiekou/member-api/member/chat/createChat", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                // Read when the body is built, so it reflects the member id at that moment, not at
                // construction.
                json.put("mId", Constants.getMid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the session between the member and the admin, freeing the admin for other members.
     */
    public static class destoryChatCallBack extends AbstractCallbackImpl<CreateChatBean> {
        /**
         * Both names are fixed at construction and written into every body this instance builds.
         */
        private String adminName;
        private String memberName;

        /**
         * Names are not checked here; with org.json, putting a null value removes the key, so a
         * null name leaves its key out of the body.
         */
        public destoryChatCallBack(Activity context, String adminName, String memberName, IBaseCallback<CreateChatBean> callback) {
            super(context, callback);
            this.adminName = adminName;
            this.memberName = memberName;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.destoryChat("http://api.example/zyjiekou/member-api/member/chat/destoryChat", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("adminName", adminName);
                json.put("memberName", memberName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
