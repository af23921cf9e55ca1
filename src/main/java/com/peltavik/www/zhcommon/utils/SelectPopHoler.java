/*
 * List row holder that shows the key text of a SelectCommonBean. initView stretches the row to
 * full width and binds tvContent through ButterKnife, and setData writes getSelectKey() into it.
 * initView must therefore run before setData, otherwise tvContent is still null.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SelectCommonBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class SelectPopHoler extends BaseHolder<SelectCommonBean> {
      @InjectView(R.id.tv_content)
      TextView tvContent;


  protected SelectPopHoler(Context context, @LayoutRes int layoutId) {
    super(context, layoutId);
  }

  @Override
  public void initView(View contentView) {
    // The row fills the list width and wraps its content height.
    contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    ButterKnife.inject(this, contentView);
  }
  @Override public void setData(SelectCommonBean account) {
    tvContent.setText(account.getSelectKey());

      
  }
}
