/*
 * Builds the JSON bodies and picks the Api endpoints for the user account, address, complaint,
 * graffiti wall, feedback and collection requests, with one nested callback class per request.
 * Each class stores its inputs in the constructor, writes them into the JSONObject passed to
 * getRequestBody, and returns from getObservable the Api call that takes the resulting
 * RequestBody. The Activity and IBaseCallback go straight to the base class. AbstractCallbackImpl
 * subclasses write only their own fixed keys. Most MultiParamsCallbackImpl subclasses add no keys
 * and rely on the base class for the body, while SubmitComplaintCallback calls the base first and
 * then appends an image array. AddCollectionCallback alone overrides post, to skip the request
 * when its mId is not positive.
 */
package com.peltavik.www.zjcommon.controller;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.AddAddressBean;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.AddressListBean;
import com.peltavik.www.zjcommon.bean.CollectionListResponse;
import com.peltavik.www.zjcommon.bean.ComplaintDetailResponse;
import com.peltavik.www.zjcommon.bean.ComplaintListResponse;
import com.peltavik.www.zjcommon.bean.LoginBean;
import com.peltavik.www.zjcommon.bean.ModifyPwdResponse;
import com.peltavik.www.zjcommon.bean.RegisterUserResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.SubmitComplaintResponse;
import com.peltavik.www.zjcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zjcommon.bean.UpdateNickNameBean;
import com.peltavik.www.zjcommon.bean.sendVerityCodeResult;
import com.peltavik.www.zjcommon.controller.base.AbstractCallbackImpl;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.controller.base.MultiParamsCallbackImpl;
import com.peltavik.www.zjcommon.mine.GraffitiInfoResponse;
import com.peltavik.www.zjcommon.mine.GraffitiListResponse;
import com.peltavik.www.zjcommon.mine.HitResponse;
import com.peltavik.www.zjcommon.mine.SubmitGraffitiResponse;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 用户相关接口回调实现类
 */
public class UserCallback {

    /**
     * 登录接口回调
     */
    public static class LoginCallback extends AbstractCallbackImpl<LoginBean> {

        /**
         * Both values are only stored here and are read when getRequestBody runs.
         */
        private String phone;
        private String code;

        public LoginCallback(Activity context, String phone, String code, IBaseCallback<LoginBean> successCallback) {
            super(context, successCallback);
            this.phone = phone;
            this.code = code;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.login(body);
        }

        /**
         * The value passed as code is written under the password key, and phone goes out as
         * username. A JSONException from put is only printed, so the body keeps whatever keys were
         * written before the failure.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("username", phone);
                json.put("password", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册用户接口回调
     */
    public static class RegisterCallback extends AbstractCallbackImpl<RegisterUserResponse> {

        private String code;
        private String password;
        private String phone;

        /**
         * Argument order here is password, phone, code, unlike LoginCallback's phone then code.
         * All three are strings, so swapped arguments at a call site still compile.
         */
        public RegisterCallback(Activity context, IBaseCallback<RegisterUserResponse> successCallback, String password, String phone, String code) {
            super(context, successCallback);
            this.password = password;
            this.phone = phone;
            this.code = code;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.registerUser(body);
        }

        /**
         * name and nick are always sent as empty strings and ip is always the same literal. Only
         * password, phone and verityCode carry caller input, and verityCode is the same key
         * CheckVerityCode uses.
         */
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
    }

    /**
     * 发送验证码接口回调
     */
    public static class SendVerificationCodeCallback extends AbstractCallbackImpl<sendVerityCodeResult> {

        private String phone;

        public SendVerificationCodeCallback(Activity context, String phone, IBaseCallback<sendVerityCodeResult> successCallback) {
            super(context, successCallback);
            this.phone = phone;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getPhoneCode(body);
        }

        /**
         * The body holds only the phone number. With org.json, putting a null value removes the
         * key, so a null phone yields an empty object.
         */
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
     * 检查验证码
     */
    public static class CheckVerityCode extends AbstractCallbackImpl<Response> {

        private String phone;
        private String verityCode;

        /**
         * The base-class arguments come first here and phone and verityCode last, the reverse of
         * SendVerificationCodeCallback's order.
         */
        public CheckVerityCode(Activity context, IBaseCallback<Response> successCallback, String phone, String verityCode) {
            super(context, successCallback);
            this.phone = phone;
            this.verityCode = verityCode;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.checkVerityCode(body);
        }

        /**
         * Same phone and verityCode keys as RegisterCallback, so the check request and the
         * register request carry the code in the same shape.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("phone", phone);
                json.put("verityCode", verityCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重置密码
     */
    public static class ResetPwdCallbacl extends AbstractCallbackImpl<Response> {

        private String phone;
        private String password;

        /**
         * pwd is stored as password. The constructor takes no verification code.
         */
        public ResetPwdCallbacl(Activity context, IBaseCallback<Response> successCallback, String phone, String pwd) {
            super(context, successCallback);
            this.phone = phone;
            this.password = pwd;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.forgetPassword(body);
        }

        /**
         * The body carries only phone and password, with no verification code field.
         */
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
     * 修改昵称
     */
    public static class ModifyNicknameCallback extends AbstractCallbackImpl<UpdateNickNameBean> {

        private String name;
        private String id;

        /**
         * Parameters come as id then name, and name is written under the nick key.
         */
        public ModifyNicknameCallback(Activity context, String id, String name , IBaseCallback<UpdateNickNameBean> successCallback) {
            super(context, successCallback);
            this.id = id;
            this.name = name;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateNickName(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("nick", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改头像
     */
    public static class ModifyHeadPhotoCallback extends AbstractCallbackImpl<UpdateHeadPhotoBean> {

        private String url;
        private String id;

        /**
         * Parameters come as id then url, and url is written under the imgpath key.
         */
        public ModifyHeadPhotoCallback(Activity context, String id, String url , IBaseCallback<UpdateHeadPhotoBean> successCallback) {
            super(context, successCallback);
            this.id = id;
            this.url = url;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateHead(body);
        }

        /**
         * Only the path string is sent under imgpath, not image bytes, alongside the user id.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", id);
                json.put("imgpath", url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取收货地址列表回调
     */
    public static class AddressListCallback extends AbstractCallbackImpl<AddressListBean> {

        private String mId;

        public AddressListCallback(Activity context, String mId, IBaseCallback<AddressListBean> successCallback) {
            super(context, successCallback);
            this.mId = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getAddressList(body);
        }

        /**
         * Always asks for page 1 with 100 rows. At most the first 100 entries the server returns
         * for that page are covered, and this class has no paging parameter.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("mId", mId);
                json.put("page", 1);
                json.put("rows", 100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 删除收获地址回调
     */
    public static class DeleteAddressCallback extends AbstractCallbackImpl<AddAddressBean> {

        private String mId;
        private String addressId;

        /**
         * The constructor's id parameter is stored as addressId and sent under the id key next to
         * the owner's mId.
         */
        public DeleteAddressCallback(Activity context, String mId, String id, IBaseCallback<AddAddressBean> successCallback) {
            super(context, successCallback);
            this.mId = mId;
            this.addressId = id;
        }


        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.deleteAddress(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", addressId);
                json.put("mId", mId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新收货地址回调
     */
    public static class UpdateAddressCallback extends AbstractCallbackImpl<AddAddressBean> {

        private String mId;
        private AddressListBean.DataBean.ListBean paramBean;

        /**
         * param is kept as a reference, so changes made to that bean before getRequestBody runs
         * end up in the request.
         */
        public UpdateAddressCallback(Activity context, String mId, AddressListBean.DataBean.ListBean param, IBaseCallback<AddAddressBean> successCallback) {
            super(context, successCallback);
            this.mId = mId;
            this.paramBean = param;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.updateAddress(body);
        }

        /**
         * Maps the bean's getters to the server keys, for example getZip_code to zipCode and
         * isIs_default to isDefault. getArea must return non-null, because a NullPointerException
         * there is not caught by the JSONException handler. mId comes from the constructor, not
         * from the bean.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("id", paramBean.getId());
                json.put("isDefault", paramBean.isIs_default());
                json.put("address", paramBean.getAddress());
                json.put("areaId", paramBean.getArea().getId());
                json.put("consignee", paramBean.getConsignee());
                json.put("mId", mId);
                json.put("phone", paramBean.getPhone());
                json.put("street", paramBean.getStreet());
                json.put("zipCode", paramBean.getZip_code());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 新建收货地址回调
     */
    public static class SubmitNewAddressCallback extends AbstractCallbackImpl<AddAddressBean> {

        String mId;
        String address;
        /**
         * addressCode is an int and is sent under areaId as a JSON number. UpdateAddressCallback
         * instead takes that id from the bean's area.
         */
        int addressCode;
        String name;
        String phone;
        String detail;
        String code;

        public SubmitNewAddressCallback(Activity context, String mId, String address,
                                        int addressCode, String name, String phone,
                                        String detail, String code, IBaseCallback<AddAddressBean> successCallback) {
            super(context, successCallback);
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
            return api.putAddress(body);
        }

        /**
         * Same keys as UpdateAddressCallback minus id and isDefault, so no isDefault value is sent
         * for a new address. detail becomes street and code becomes zipCode.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("address", address);
                json.put("areaId", addressCode);
                json.put("consignee", name);
                json.put("mId", mId);
                json.put("phone", phone);
                json.put("street", detail);
                json.put("zipCode", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 投诉列表
     */
    public static class ComplaintListCallback extends MultiParamsCallbackImpl<ComplaintListResponse> {

        public ComplaintListCallback(Activity context, IBaseCallback<ComplaintListResponse> successCallback) {
            super(context, successCallback);
        }

        /**
         * No getRequestBody override, so the whole body comes from MultiParamsCallbackImpl.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getComplaintList(body);
        }
    }

    /**
     * 投诉详情
     */
    public static class ComplaintDetailCallback extends AbstractCallbackImpl<ComplaintDetailResponse> {

        private String id;

        public ComplaintDetailCallback(Activity context, String id, IBaseCallback<ComplaintDetailResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getComplaintDetail(body);
        }

        /**
         * The complaint id is the only key in the body.
         */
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
    public static class GraffitiWallListCallback extends MultiParamsCallbackImpl<GraffitiListResponse> {

        public GraffitiWallListCallback(Activity context, IBaseCallback<GraffitiListResponse> successCallback) {
            super(context, successCallback);
        }

        /**
         * Like ComplaintListCallback, the body is built entirely by MultiParamsCallbackImpl.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getGraffitiList(body);
        }
    }

    /**
     * 涂鸦墙详情
     */
    public static class GraffitiWallDetailCallback extends AbstractCallbackImpl<GraffitiInfoResponse> {

        private String id;

        public GraffitiWallDetailCallback(Activity context, String id, IBaseCallback<GraffitiInfoResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getGraffitiInfo(body);
        }

        /**
         * Constants.getMid() is read when the body is built, not when the callback is created, so
         * any change to it in between is sent. This catch takes any Exception, not only
         * JSONException.
         */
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
     * 给涂鸦墙帖子点赞
     */
    public static class LikeGraffitiCallback extends AbstractCallbackImpl<HitResponse> {

        private String id;

        public LikeGraffitiCallback(Activity context, String id, IBaseCallback<HitResponse> successCallback) {
            super(context, successCallback);
            this.id = id;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.hitGraffiti(body);
        }

        /**
         * Same two keys as GraffitiWallDetailCallback, with mId also read at body-build time, but
         * the body goes to the hitGraffiti endpoint.
         */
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
     * 提交投诉
     */
    public static class SubmitComplaintCallback extends MultiParamsCallbackImpl<SubmitComplaintResponse> {

        /**
         * Stays null unless setImages is called, in which case no images key is sent.
         */
        private List<String> images;

        public SubmitComplaintCallback(Activity context, IBaseCallback<SubmitComplaintResponse> successCallback) {
            super(context, successCallback);
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitComplaint(body);
        }

        /**
         * Returns this typed as MultiParamsCallbackImpl so the call can be chained with base-class
         * methods. The list is kept by reference, so changes to it before the body is built are
         * sent.
         */
        public MultiParamsCallbackImpl setImages(List<String> images) {
            this.images = images;
            return this;
        }

        @Override
        public void getRequestBody(JSONObject json) {
            // The base-class keys are written first, then images is added to the same object.
            super.getRequestBody(json);
            // A null or empty list adds no images key. For example, ["a.jpg", "b.jpg"] becomes
            // images: [{"url": "a.jpg"}, {"url": "b.jpg"}].
            if (images != null && images.size() > 0) {
                JSONArray array = new JSONArray();
                try {
                    for (int i = 0; i < images.size(); i++) {
                        JSONObject url = new JSONObject();
                        url.put("url", images.get(i));
                        array.put(url);
                    }
                    // The array is attached only after the loop completes. A failure on any
                    // element therefore leaves images out entirely rather than half-filled.
                    json.put("images", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 提交涂鸦墙
     */
    public static class SubmitGraffitiCallback extends MultiParamsCallbackImpl<SubmitGraffitiResponse> {

        public SubmitGraffitiCallback(Activity context, IBaseCallback<SubmitGraffitiResponse> successCallback) {
            super(context, successCallback);
        }

        /**
         * No getRequestBody override, so the graffiti post's content comes only from
         * MultiParamsCallbackImpl.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitGraffiti(body);
        }
    }

    /**
     * 提交意见反馈
     */
    public static class SubmitFeedbackCallback extends MultiParamsCallbackImpl<Response> {

        public SubmitFeedbackCallback(Activity context, IBaseCallback<Response> successCallback) {
            super(context, successCallback);
        }

        /**
         * Like the other MultiParamsCallbackImpl subclasses without an override, the feedback body
         * is built wholly by the base class.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.submitFeedback(body);
        }
    }

    /**
     * 修改密码
     */
    public static class ModifyPwdCallback extends MultiParamsCallbackImpl<ModifyPwdResponse> {

        public ModifyPwdCallback(Activity context, IBaseCallback<ModifyPwdResponse> successCallback) {
            super(context, successCallback);
        }

        /**
         * The password fields are supplied through MultiParamsCallbackImpl, since this class
         * writes no keys itself.
         */
        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.modifyPwd(body);
        }
    }

    /**
     * 获取收藏列表
     */
    public static class CollectionListCallback extends AbstractCallbackImpl<CollectionListResponse> {

        private int page;
        private String mId;

        /**
         * Unlike AddressListCallback, the page is chosen by the caller here. Note that
         * successCallback comes before page and mId.
         */
        public CollectionListCallback(Activity context, IBaseCallback<CollectionListResponse> successCallback, int page, String mId) {
            super(context, successCallback);
            this.page = page;
            this.mId = mId;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.getCollectionList(body);
        }

        /**
         * Only page varies between instances. rows is fixed at 100, so the page size cannot be
         * changed through this class.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("page", page);
                json.put("rows", 100);
                json.put("mId", mId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除收藏
     */
    public static class DeleteCollectionCallback extends AbstractCallbackImpl<Response> {

        private String mId;
        private String id;

        public DeleteCollectionCallback(Activity context, String id, IBaseCallback<Response> successCallback) {
            super(context, successCallback);
            this.id = id;
            // mId is read from Constants.getMid() once, at construction, and turned into a string
            // by appending an empty string. A later change to it is therefore not seen by this
            // instance, unlike the graffiti callbacks, which read it when the body is built.
            mId = Constants.getMid() + "";
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.deleteCollection(body);
        }

        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("mId", mId);
                json.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加收藏
     */
    public static class AddCollectionCallback extends AbstractCallbackImpl<AddCollectionResponse> {

        private String mId;
        private String id;
        private String type;

        /**
         * Order is successCallback, mId, id, type. Unlike DeleteCollectionCallback, mId is
         * supplied by the caller rather than read from Constants.
         */
        public AddCollectionCallback(Activity context, IBaseCallback<AddCollectionResponse> successCallback, String mId, String id, String type) {
            super(context, successCallback);
            this.mId = mId;
            this.id = id;
            this.type = type;
        }

        @Override
        protected Observable getObservable(Api api, RequestBody body) {
            return api.addCollection(body);
        }

        /**
         * type is passed through as given, so the server receives whatever string the caller chose
         * for the kind of item.
         */
        @Override
        public void getRequestBody(JSONObject json) {
            try {
                json.put("mId", mId);
                json.put("id", id);
                json.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The request is sent only when mId parses to a value above 0. For example, "12" calls
         * super.post(), while "0" or "-1" shows a toast asking the user to log in before
         * collecting. mId must be a decimal int string, because a null or non-numeric value makes
         * Integer.valueOf throw NumberFormatException before either branch runs.
         */
        @Override
        public void post() {
            if (Integer.valueOf(mId) > 0) {
                super.post();
            } else {
                ToastUtils.showToast(getContext(),"请先登录再收藏");
            }
        }
    }
}
