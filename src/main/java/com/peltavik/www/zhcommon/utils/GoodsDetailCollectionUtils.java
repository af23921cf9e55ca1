/*
 * Toggles whether an item is in the user's favourites. collection records its inputs and, based on
 * the passed state, posts either an add or a delete request. The response handlers update the
 * icon, the stored state and the collection id, and show a toast. On both success and failure
 * codes they report the resulting state through IStatusCallback. Reusing one instance across taps
 * lets the id returned by an add be used by the next delete.
 */
package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;

/**
 * 商品详情收藏逻辑
 */
public class GoodsDetailCollectionUtils {
    private Activity activity;
    private String id;
    private String cType;
    private String collectionId;//收藏id
    private boolean isCollection;//是否收藏过
    private ImageView ivCollect;

    public void collection(Activity activity, String cType, boolean isCollection, String collectionId, String id, ImageView ivCollect, IStatusCallback callback) {
        this.activity = activity;
        this.cType = cType;
        // this.isCollection still holds the previous value here. If the last call ended collected,
        // with a known collectionId and the same id, the id saved from addCollection wins over the
        // argument.
        if (!(this.isCollection && this.collectionId != null && id != null && id.equals(this.id))) {
            this.collectionId = collectionId;
        }
        this.id = id;
        this.ivCollect = ivCollect;
        this.isCollection = isCollection;
        this.callback = callback;

        // The passed isCollection, not the stored one, picks the request: for example, false posts
        // an add.
        if (!this.isCollection) {
            addCollection();
        } else {
            deleteCollection();
        }
    }

    private IStatusCallback callback;

    public interface IStatusCallback {
        void callback(boolean isCollected);
    }

    //添加收藏
    private void addCollection() {
        int mid =
                Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                // Code 0 counts as success. Any other code leaves the state unchanged and reports
                // it as it is.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    if (callback != null) {
                        callback.callback(isCollection);
                    }
                    // Saved so that a later collection call with the same id and isCollection true
                    // deletes this entry.
                    collectionId = "" + response.getData().getId();
                } else {
                    if (callback != null) {
                        callback.callback(isCollection);
                    }
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, "" + mid, "" + id, cType).post();
    }

    //取消收藏
    private void deleteCollection() {
        new UserCallback.DeleteCollectionCallback(activity, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {

                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                    if (callback != null) {
                        callback.callback(isCollection);
                    }
                } else {
                    if (callback != null) {
                        callback.callback(isCollection);
                    }
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }).post();
    }
}
