/*
 * Builds one small request class for each member, address, complaint, graffiti-wall, favourites
 * and password call, all nested in a class that has no state of its own. Each class extends
 * AbstractCallbackImpl or MultiParamsCallbackImpl with its result type, takes the Activity and an
 * IBaseCallback for that type in its constructor, and keeps the request's inputs in fields. The
 * AbstractCallbackImpl subclasses write those inputs into a JSONObject in getRequestBody; the
 * MultiParamsCallbackImpl subclasses leave the body to that base class, and only
 * SubmitComplaintCallback adds to it. Every class maps the RequestBody it is given onto one Api
 * method in getObservable. AddCollectionCallback overrides post to add a login check, and
 * LikeGraffitiCallback overrides back and forward to run a completion hook.
 */
package com.peltavik.www.zhcommon.controller;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.AddAddressBean;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.bean.CollectionListResponse;
import com.peltavik.www.zhcommon.bean.ComplaintDetailResponse;
import com.peltavik.www.zhcommon.bean.ComplaintListResponse;
import com.peltavik.www.zhcommon.bean.LoginBean;
import com.peltavik.www.zhcommon.bean.LoginCodeBean;
import com.peltavik.www.zhcommon.bean.ModifyPwdResponse;
import com.peltavik.www.zhcommon.bean.RegisterUserResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SubmitComplaintResponse;
import com.peltavik.www.zhcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zhcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zhcommon.controller.base.AbstractCallback;
import com.peltavik.www.zhcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zhcommon.mine.GraffitiInfoResponse;
import com.peltavik.www.zhcommon.mine.GraffitiListResponse;
import com.peltavik.www.zhcommon.mine.HitResponse;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.SubmitGraffitiResponse;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Only a namespace: none of its nested classes depends on another, so a caller creates one
 * directly, as new UserCallback.LoginCallback(...), and each instance carries all the input for
 * its single request.
 */
public class UserCallback {
    /**
     * Requests an SMS code for a phone number; the server's answer is handed to the IBaseCallback
     * as a sendVerityCodeResult.
     */
    public static class SendVerificationCodeCallback extends
            AbstractCallbackImpl<sendVerityCodeResult> {
        private String phone, code;

        public SendVerificationCodeCallback(Activity context, String phone, String code,
                                            IBaseCallback<sendVerityCodeResult> indexCallback) {
            super(context, indexCallback);
            this.phone = phone;
            this.code = code;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getPhoneCode("http://api.service.example/zyjiekou/member-api/member/sendSms", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
            } catch (JSONException e) {
                // A JSONException is only printed, so the method returns normally with whatever
                // keys were put before the failure; every getRequestBody below handles it the same
                // way.
                e.printStackTrace();
            }
        }
    }

    /**
     * Signs in with a phone number and the SMS code and reports a LoginBean.
     */
    public static class LoginCallback extends AbstractCallbackImpl<LoginBean> {
        private String phone, code;

        public LoginCallback(Activity context, String phone, String code,
                             IBaseCallback<LoginBean> indexCallback) {
            super(context, indexCallback);
            this.phone = phone;
            this.code = code;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.login("http://api.service.example/zyjiekou/member-api/member/login", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
                json.put("smscode", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a phone number to the code-check endpoint and reports a LoginCodeBean; the phone is
     * the only input it takes.
     */
    public static class getLoginCode extends AbstractCallbackImpl<LoginCodeBean> {
        String phone;

        public getLoginCode(Activity context, String phone, IBaseCallback<LoginCodeBean> indexCallback) {
            super(context, indexCallback);
            this.phone = phone;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.loginCode("http://api.service.example/zyjiekou/member-api/member/checkCode", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers a new member with password, phone and verification code and reports a
     * RegisterUserResponse.
     */
    public static class RegisterCallback extends
            AbstractCallbackImpl<RegisterUserResponse> {
        private String password, phone, code;

        /**
         * Unlike most classes here, the callback comes second and the three Strings follow in the
         * order password, phone, code; all three are Strings, so a swapped order still compiles
         * but sends wrong values.
         */
        public RegisterCallback(Activity context,
                                IBaseCallback<RegisterUserResponse> indexCallback, String password,
                                String phone, String code) {
            super(context, indexCallback);
            this.password = password;
            this.phone = phone;
            this.code = code;
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("name", "");
                json.put("password", password);
                json.put("ip", "1.1.1.1");
                json.put("phone", phone);
                json.put("nick", "");
                json.put("verityCode", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.registerUser(body);
        }
    }

    /**
     * Checks a phone's verification code under the key verityCode and reports a plain Response.
     */
    public static class CheckVerityCode extends AbstractCallbackImpl<Response> {
        private String phone, verityCode;

        public CheckVerityCode(Activity context, IBaseCallback<Response> indexCallback,
                               String phone, String verityCode) {
            super(context, indexCallback);
            this.phone = phone;
            this.verityCode = verityCode;
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
                json.put("verityCode", verityCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.checkVerityCode(body);
        }
    }

    /**
     * Sets a password for a phone through Api.forgetPassword; the body holds just phone and
     * password, with no code.
     */
    public static class ResetPwdCallbacl extends AbstractCallbackImpl<Response> {
        private String phone, password;

        public ResetPwdCallbacl(Activity context,
                                IBaseCallback<Response> indexCallback, String phone,
                                String password) {
            super(context, indexCallback);
            this.phone = phone;
            this.password = password;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.forgetPassword(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
                json.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新用户头像
     */
    public static class ModifyHeadPhotoCallback
            extends
            AbstractCallbackImpl<UpdateHeadPhotoBean> {
        private String id;
        private String url;

        public ModifyHeadPhotoCallback(Activity context, String id, String url,
                                       IBaseCallback<UpdateHeadPhotoBean> indexCallback) {
            super(context, indexCallback);
            this.id = id;
            this.url = url;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateHead("http://api.service.example/zyjiekou/member-api/member/update", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("imgpath", url);
                json.put("address", "");
                json.put("birth", "");
                json.put("email", "");
                json.put("gender", 1);
                json.put("nickname", "");
                json.put("age", "");
                json.put("phone", (String) SharedPreferencesUtils.getParam(getContext(), "phone", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Changes the member's nickname through the same update call as ModifyHeadPhotoCallback.
     */
    public static class ModifyNicknameCallback extends AbstractCallbackImpl<UpdateHeadPhotoBean> {
        private String id;
        private String name;

        public ModifyNicknameCallback(Activity context, String id, String name, IBaseCallback<UpdateHeadPhotoBean> indexCallback) {
            super(context, indexCallback);
            this.id = id;
            this.name = name;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateHead("http://api.service.example/zyjiekou/member-api/member/update", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("nickname", name);
                json.put("phone", (String) SharedPreferencesUtils.getParam(getContext(), "phone", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the delivery addresses of the member whose id is mId.
     */
    public static class AddressListCallback extends AbstractCallbackImpl<AddressListBean> {
        private String mId;

        public AddressListCallback(Activity activity, String mId, IBaseCallback<AddressListBean> indexCallback) {
            super(activity, indexCallback);
            this.mId = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getAddressList("http://api.service.example/zyjiekou/member-api/member/getReceiverList", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("memberid", mId);
                json.put("page", 1);
                json.put("size", 20);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes one delivery address and reports an AddAddressBean.
     */
    public static class DeleteAddressCallback extends AbstractCallbackImpl<AddAddressBean> {
        private String mId;
        private String addressId;

        public DeleteAddressCallback(Activity context, String mId, String addressId, IBaseCallback<AddAddressBean> indexCallback) {
            super(context, indexCallback);
            this.mId = mId;
            this.addressId = addressId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.deleteAddress("http://api.service.example/zyjiekou/member-api/member/receiverDeleteByIds", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("ids", addressId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves changes to an existing address taken from the list's DataBean.
     */
    public static class UpdateAddressCallback extends AbstractCallbackImpl<AddAddressBean> {
        private String mId;
        private AddressListBean.DataBean paramBean;

        public UpdateAddressCallback(Activity activity, String mId, AddressListBean.DataBean paramBean,
                                     IBaseCallback<AddAddressBean> indexCallback) {
            super(activity, indexCallback);
            this.mId = mId;
            this.paramBean = paramBean;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateAddress("http://api.service.example/zyjiekou/member-api/member/saveReceiver", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", paramBean.getId());
                json.put("isdefault", paramBean.isIsdefault() ? 1 : 0);
                json.put("address", paramBean.getAddress());
                json.put("areaid", paramBean.getAreaid());
                json.put("areaname", paramBean.getAreaname());
                json.put("consignee", paramBean.getConsignee());
                json.put("memberid", mId);
                json.put("phone", paramBean.getPhone());
                json.put("street", paramBean.getStreet());
                json.put("zipcode", paramBean.getZipcode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new delivery address for the member mId.
     */
    public static class SubmitNewAddressCallback extends AbstractCallbackImpl<AddAddressBean> {
        String mId, address, code, name, phone, detail;
        int addressCode;

        /**
         * Most arguments are Strings, so their order decides the mapping: address goes to address,
         * addressCode to areaid, name to consignee, phone to phone, detail to street and code to
         * zipcode.
         */
        public SubmitNewAddressCallback(Activity activity, String mId, String address, int addressCode,
                                        String name, String phone, String detail, String code, String s, IBaseCallback<AddAddressBean> indexCallback) {
            super(activity, indexCallback);
            this.mId = mId;
            this.address = address;
            this.addressCode = addressCode;
            this.name = name;
            this.phone = phone;
            this.detail = detail;
            this.code = code;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.putAddress("http://api.service.example/zyjiekou/member-api/member/saveReceiver", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("address", address);
                json.put("areaname", "");
                json.put("areaid", addressCode);
                json.put("consignee", name);
                json.put("memberid", mId);
                json.put("phone", phone);
                json.put("street", detail);
                json.put("zipcode", code);
                json.put("isdefault", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a page of complaints; this class adds nothing to the body, so every field comes from
     * MultiParamsCallbackImpl.
     */
    public static class ComplaintListCallback extends
            MultiParamsCallbackImpl<ComplaintListResponse> {
        public ComplaintListCallback(Activity context,
                                     IBaseCallback<ComplaintListResponse> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getComplaintList("http://api.service.example/zyjiekou/member-api/member/appfindAllPageSuggest", body);
        }
    }

    /**
     * Submits a complaint whose text fields come from the base class and whose image paths are
     * added here.
     */
    public static class SubmitComplaintCallback extends MultiParamsCallbackImpl<SubmitComplaintResponse> {
        /**
         * Stays null until setImages is called; a null or empty list adds no image key.
         */
        private List<String> images;

        public SubmitComplaintCallback(Activity context, IBaseCallback<SubmitComplaintResponse> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitComplaint("http://api.service.example/zyjiekou/member-api/member/suggest", body);
        }

        /**
         * Returns this as the base type so it can be chained after the constructor; it has to be
         * called before the body is built, because getRequestBody reads the list at that moment.
         */
        public MultiParamsCallbackImpl setImages(List<String> images) {
            this.images = images;
            return this;
        }

        @Override
        public void getRequestBody(JSONObject json) {
            super.getRequestBody(json);
            if (images != null && images.size() > 0) {
                JSONArray array = new JSONArray();
                try {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < images.size(); i++) {
                        sb.append(images.get(i)).append(",");
                    }
                    json.put("productimages", sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches one complaint by id and reports a ComplaintDetailResponse.
     */
    public static class ComplaintDetailCallback extends
            AbstractCallbackImpl<ComplaintDetailResponse> {
        private String id;

        public ComplaintDetailCallback(Activity context, String id,
                                       IBaseCallback<ComplaintDetailResponse> indexCallback) {
            super(context, indexCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getComplaintDetail(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 涂鸦墙列表
     */
    public static class GraffitiWallListCallback extends
            MultiParamsCallbackImpl<GraffitiListResponse> {
        public GraffitiWallListCallback(Activity context,
                                        IBaseCallback<GraffitiListResponse> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getGraffitiList(body);
        }
    }

    /**
     * 涂鸦详情
     */
    public static class GraffitiWallDetailCallback extends
            AbstractCallbackImpl<GraffitiInfoResponse> {
        private String id;

        public GraffitiWallDetailCallback(Activity context, String id,
                                          IBaseCallback<GraffitiInfoResponse> indexCallback) {
            super(context, indexCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getGraffitiInfo(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("mId", Constants.getMid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 记录涂鸦点击
     */
    public static class LikeGraffitiCallback extends
            AbstractCallbackImpl<HitResponse> {
        private String id;
        /**
         * Runs when the answer or the failure arrives, so the caller can send a like again.
         */
        private Runnable onDone;

        public LikeGraffitiCallback(Activity context, String id,
                                    IBaseCallback<HitResponse> indexCallback) {
            super(context, indexCallback);
            this.id = id;
        }

        /**
         * Returns this for chaining after the constructor; passing null, or never calling it,
         * means no hook runs.
         */
        public LikeGraffitiCallback setOnDone(Runnable onDone) {
            this.onDone = onDone;
            return this;
        }

        @Override
        public void back(String str) {
            if (onDone != null) onDone.run();
            super.back(str);
        }

        @Override
        public void forward(HitResponse response) {
            if (onDone != null) onDone.run();
            super.forward(response);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.hitGraffiti(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("mId", Constants.getMid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 提交涂鸦墙信息
     */
    public static class SubmitGraffitiCallback extends
            MultiParamsCallbackImpl<SubmitGraffitiResponse> {
        public SubmitGraffitiCallback(Activity context,
                                      IBaseCallback<SubmitGraffitiResponse> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitGraffiti(body);
        }
    }

    /**
     * Removes one item from the member's favourites and reports a plain Response.
     */
    public static class DeleteCollectionCallback extends AbstractCallbackImpl<Response> {
        private String id;

        private String mId;

        public DeleteCollectionCallback(Activity context, String id, IBaseCallback<Response> indexCallback) {
            super(context, indexCallback);
            this.id = id;
            this.mId = Constants.getMid() + "";
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.deleteCollection("http://api.service.example/zyjiekou/shopline-api/shopline/collectionDeleteByIds", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("ids", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加收藏
     */
    public static class AddCollectionCallback extends AbstractCallbackImpl<AddCollectionResponse> {

        private String id, type, mId;

        /**
         * The callback comes second, then mId, id and type, all Strings; mId has to be a decimal
         * integer because post parses it.
         */
        public AddCollectionCallback(Activity context, IBaseCallback<AddCollectionResponse> indexCallback, String mId, String id, String type) {
            super(context, indexCallback);
            this.mId = mId;
            this.id = id;
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.addCollection("http://api.service.example/zyjiekou/shopline-api/shopline/saveCollection", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("memberid", mId);
                json.put("becollectedid", id);
                json.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public AbstractCallback post() {
            if (Integer.valueOf(mId) > 0) {
                super.post();
            } else {
                LoginActivity.openMe(getContext());
            }
            return this;
        }
    }

    /**
     * Fetches one page of the member's favourites.
     */
    public static class CollectionListCallback extends AbstractCallbackImpl<CollectionListResponse> {
        private int page;
        private String mId;

        public CollectionListCallback(Activity context, IBaseCallback<CollectionListResponse> indexCallback, int page, String mId) {
            super(context, indexCallback);
            this.page = page;
            this.mId = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getCollectionList("http://api.service.example/zyjiekou/shopline-api/shopline/appfindAllPageSOnlineCollection", body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("page", page);
                json.put("size", 100);
                json.put("memberid", mId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Changes the password of a logged-in member; the body comes entirely from
     * MultiParamsCallbackImpl.
     */
    public static class ModifyPwdCallback extends MultiParamsCallbackImpl<ModifyPwdResponse> {
        public ModifyPwdCallback(Activity context, IBaseCallback<ModifyPwdResponse> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.modifyPwd(body);
        }
    }

    /**
     * Sends user feedback through Api.submitFeedback; like ModifyPwdCallback, this class adds
     * nothing to the body.
     */
    public static class SubmitFeedbackCallback extends MultiParamsCallbackImpl<Response> {
        public SubmitFeedbackCallback(Activity context, IBaseCallback<Response> indexCallback) {
            super(context, indexCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitFeedback(body);
        }
    }


}
