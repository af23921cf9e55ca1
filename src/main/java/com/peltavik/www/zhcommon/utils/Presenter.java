/*
 * Runs one network request per post() call and routes its result to the Callback. Subclasses
 * supply the JSON and the Observable. The request is subscribed on the io scheduler and its
 * results are observed on the Android main thread. success() then sends each response to onSuccess
 * or error according to its code, and subclasses decide how those reach the callback through back
 * and forward.
 */
package com.peltavik.www.zhcommon.utils;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.net.RxService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class Presenter<M extends Response> {

    /**
     * Receiver of results. It can be replaced through setCallback at any time, and back and
     * forward read the field only when they are called, so a result goes to whichever callback is
     * set when it arrives.
     */
    Callback<M> callback;
    Object tag;

    public Presenter(Callback<M> callback) {
        this.callback = callback;
    }

    public void setCallback(Callback<M> callback) {
        this.callback = callback;
    }

    public void post() {
        doPost(Api.class);
    }

    /**
     * The steps run in this order: the Api and JSON are built first and then handed to
     * getObservable. Nothing is sent until subscribe, which starts the work on an io thread.
     */
    private void doPost(Class<Api> clz) {
        Api api = getApi(clz);
        JSONObject json = getJSONObject();
        Observable<M> observable = getObservable(api, json);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<M>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Stream failures, such as network errors, are reported through error with the
                    // exception's message, which may be null.
                    error(e.getMessage());
                    LogUtil.e("e=" + e);
                }

                @Override
                public void onNext(M s) {
                    // Any exception thrown by success or by a subclass handler is caught here and
                    // turned into an error call, so it never reaches the stream's onError.
                    try {
                        success(s);
                    } catch (Exception e) {
                        error(e.getMessage());
                    }
                }
            });
    }

    protected abstract void error(String message);

    protected abstract Observable<M> getObservable(Api api, JSONObject json);

    protected Api getApi(Class<Api> clz) {
        return RxService.createApi(clz);
    }

    /**
     * A response counts as a success only when getCode() is exactly 0; any other code passes the
     * server's getMsg() to error, and a null response reports a fixed message. For example, code 0
     * leads to onSuccess(m), while code 1 leads to error(m.getMsg()).
     */
    protected void success(M m) {
        if (m != null) {
            int code = m.getCode();
            if (code == 0) {
                onSuccess(m);
            } else {
                error(m.getMsg());
            }
        } else {
            error("数据出错");
        }

    }

    public Presenter setTag(Object obj) {
        this.tag = obj;
        return this;
    }

    public Object getTag() {
        return this.tag;
    }

    protected abstract void onSuccess(M data);

    protected void back(String msg) {
        callback.back(msg);
    }

    protected void forward(M m) {
        callback.forward(m);
    }

    /**
     * Serialises the JSON object as a UTF-8 application/json request body.
     */
    protected RequestBody getRequestBody(JSONObject json) {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            json.toString());
    }

    /**
     * The default body is an empty JSON object; override this to add fields before the request is
     * built.
     */
    protected JSONObject getJSONObject() {
        return new JSONObject();
    }

    protected Callback getCallback() {
        return callback;
    }

    public interface Callback<M extends Response> {
        void back(String message);
        void forward(M m);
    }
    public interface Callback2<M extends Response> extends Callback<M> {
        void getRequestBody(JSONObject json);
    }
}
