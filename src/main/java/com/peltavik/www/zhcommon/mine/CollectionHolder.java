/*
 * Binds one collected item in a list to the holder_strategy layout, showing its title and image
 * and remembering its id. An item can be removed two ways: tapping the slide-out removeView
 * deletes it at once, while a long press first asks for confirmation. Both post
 * DeleteCollectionCallback with the id, and when the server answers with code 0 they remove the
 * row at the current position, close the slide and refresh the adapter.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.view.View;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CollectionListResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.DialogUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.SlideLayout;

public class CollectionHolder extends BaseHolder<CollectionListResponse.DataBean>
        implements View.OnClickListener {
    private SlideLayout slide_layout;
    private View delete;
    private Activity activity;
    /**
     * Id of the item most recently bound by setData, kept as a string; because holders are reused,
     * delete requests use whichever item is currently shown.
     */
    private String id;

    protected CollectionHolder(Activity context) {
        super(context, R.layout.holder_strategy);
        this.activity = context;
    }

    @Override
    public void initView(View itemView) {
        delete = itemView.findViewById(R.id.removeView);
        delete.setOnClickListener(this);
        slide_layout = (SlideLayout) itemView.findViewById(R.id.slide_layout);
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showSelectDialog(activity, "是否删除收藏？",
                        new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                new UserCallback.DeleteCollectionCallback(activity, id,
                                        new ISuccessCallback<Response>() {
                                            @Override
                                            public void onSuccess(Response response) {
                                                // Code 0 means success here; any other code leaves
                                                // the row in place and shows the server's message.
                                                if (response.getCode()==0) {
                                                    // The row is removed first and the slide closed
                                                    // after it; then the whole adapter is refreshed so
                                                    // the rows behind the removed one rebind too.
                                                    getItemChangeHelper().deleteSelf(getCurrentPosition());
                                                    slide_layout.smoothCloseSlide();
                                                    getAdapter().notifyDataSetChanged();
                                                } else {
                                                    ToastUtils.showToast(getContext(), response.getMsg());
                                                }
                                            }
                                        }).post();
                            }

                            // Declining does nothing, and the item and slide state stay as they
                            // are.
                            @Override
                            public void no() {

                            }
                        });
                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                return true;
            }
        });
    }

    @Override
    public void setData(CollectionListResponse.DataBean data) {
        setText(R.id.tv_title, data.getTitle());
        setImage(R.id.iv, data.getImage());
        id = data.getId()+"";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.removeView:
                // Unlike the long press, the remove button deletes without asking.
                new UserCallback.DeleteCollectionCallback(activity, id,
                        new ISuccessCallback<Response>() {
                            @Override
                            public void onSuccess(Response response) {
                                if (response.getCode()==0) {
                                    getItemChangeHelper().deleteSelf(getCurrentPosition());
                                    slide_layout.smoothCloseSlide();
                                    getAdapter().notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(getContext(), response.getMsg());
                                }
                            }
                        }).post();
                break;
        }
    }
}
