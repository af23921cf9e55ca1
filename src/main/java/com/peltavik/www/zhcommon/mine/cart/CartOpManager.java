/*
 * Runs shopping-cart server requests by operation name, using a table filled once at class load
 * that maps each name constant to the Api call for it. op() looks the name up and wraps that
 * entry, the caller's IParametersFetcher and IAsyncCallback in a RequestOpFetcher, which builds
 * and posts a CommonPresenter. The presenter's hooks are forwarded: getRequestBody to the
 * parameter filler, getObservable to the table entry, and back and forward to onError and
 * onSuccess. An unknown name throws UnsupportedOperationException before any request is built.
 */
package com.peltavik.www.zhcommon.mine.cart;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * 购物车操作
 */


public final class CartOpManager {
    /**
     * Operation names, used as keys in observableFetcherMap; pass one of them to op().
     */
    public static final String FETCH_GOODS = "fetch_goods";
    public static final String ADD_GOODS_INTO_CART = "add_goods_into_cart";
    public static final String DELETE_GOODS = "delete_goods";
    public static final String EDIT_GOODS = "edit_goods";

    public static final String SELECT_ONE_GOODS = "select_one_goods";
    public static final String SELECT_ALL_GOODS = "select_all_goods";
    public static final String SUBMIT_ORDER = "submit_cart_order";//结算下单

    interface ObservableFetcher {
        Observable createObservable(Api api, RequestBody body);
    }

    /**
     * Starts one request; RequestOpFetcher.op doesn't read the name it is given.
     */
    interface OpFetcher {
        void op(String opName);
    }

    /**
     * Bridges CommonPresenter to two abstract hooks: createObservable picks the endpoint and
     * getRequestBody fills the JSON, while the stored callback receives the outcome.
     */
    abstract static class RequestOpFetcher implements OpFetcher {
        IAsyncCallback callback;

        /**
         * Generic only so that any IAsyncCallback<DATA> is accepted; it is stored raw, which is
         * why the calls below are unchecked.
         */
        public <DATA extends Response> RequestOpFetcher(IAsyncCallback<DATA> callback) {
            this.callback = callback;
        }

        @Override
        public void op(String opName) {
            new CommonPresenter(new Presenter.Callback2() {
                @Override
                public void getRequestBody(JSONObject json) {
                    RequestOpFetcher.this.getRequestBody(json);
                }

                @Override
                public void back(String text) {
                    // noinspection unchecked
                    callback.onError(text);
                }

                @Override
                public void forward(Response response) {
                    // Any exception thrown while delivering the result, for example by the
                    // caller's own onSuccess, is reported through onError with the exception's
                    // message, which may be null.
                    try {
                        // noinspection unchecked
                        callback.onSuccess(response);
                    } catch (Exception e) {
                        callback.onError(e.getMessage());
                    }
                }
            }) {
                @Override
                protected Observable getObservable(Api api, RequestBody body) {
                    return RequestOpFetcher.this.createObservable(api, body);
                }
            }.post();
        }

        abstract Observable createObservable(Api api, RequestBody body);

        abstract void getRequestBody(JSONObject json);
    }

    /**
     * The caller fills the request JSON; an exception it throws becomes an onError instead of
     * propagating.
     */
    public interface IParametersFetcher {
        void setRequestParameters(JSONObject json) throws Exception;
    }

    /**
     * Registering a name that is already present replaces its earlier fetcher; package-private, so
     * classes in this package can also add operations.
     */
    static void registerOp(String opName, ObservableFetcher observableFetcher) {
        observableFetcherMap.put(opName, observableFetcher);
    }

    /**
     * Must stay declared above the static block: static initializers run in textual order, and
     * registerOp would otherwise meet a null map. LinkedHashMap keeps the registration order.
     */
    private static final Map<String, ObservableFetcher> observableFetcherMap = new LinkedHashMap<>();

    /**
     * 注册开放的Api
     */
    static {
        registerOp(FETCH_GOODS, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.getCartList(body);
            }
        });
        registerOp(ADD_GOODS_INTO_CART, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.addProToCart(body);
            }
        });
        registerOp(DELETE_GOODS, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.deleteProduct(body);
            }
        });
        registerOp(EDIT_GOODS, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.editProduct(body);
            }
        });

        registerOp(SELECT_ONE_GOODS, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.selectProduct(body);
            }
        });
        registerOp(SELECT_ALL_GOODS, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return null;
            }
        });

        registerOp(SUBMIT_ORDER, new ObservableFetcher() {
            @Override
            public Observable createObservable(Api api, RequestBody body) {
                return api.submitCartOrder(body);
            }
        });

    }


    /**
     * The lookup happens before any request is built or sent.
     */
    public static <DATA extends Response> void op(String opName, IParametersFetcher parametersFetcher, IAsyncCallback<DATA> callback) {
        ObservableFetcher observableFetcher = observableFetcherMap.get(opName);
        if (observableFetcher == null)
            throw new UnsupportedOperationException("购物车不支持该操作，请自行添加");
        combineParamAndExcuteRequest(opName, observableFetcher, parametersFetcher, callback);
    }

    private static <DATA extends Response> void combineParamAndExcuteRequest(String opName, final ObservableFetcher observableFetcher, final IParametersFetcher parametersFetcher, IAsyncCallback<DATA> callback) {
        OpFetcher fetcher = new RequestOpFetcher(callback) {
            @Override
            Observable createObservable(Api api, RequestBody body) {
                return observableFetcher.createObservable(api, body);
            }

            @Override
            void getRequestBody(JSONObject json) {
                // A failure here doesn't propagate to the presenter; the stack trace is printed
                // and the caller gets onError with the message.
                try {
                    parametersFetcher.setRequestParameters(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.callback.onError(e.getMessage());
                }
            }
        };
        fetcher.op(opName);
    }
}
