/*
 * Shows a goods detail screen with a test button that slides in a dialog, and a flow layout of
 * text tags built from a fixed string array. onCreate sets the layout, makes this activity the
 * button's click listener and gives FlexLayout an adapter whose count and views both come from
 * that array. A button click wraps dialog_goods_info with DialogHelper and slides it in, and the
 * view handed to its bind callback only logs when clicked.
 */
package com.peltavik.www.zjcommon.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.FlexLayout;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up by the same id that receives the click listener, after that listener is set.
     */
    View view;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_detail);


        findViewById(R.id.btn_test).setOnClickListener(this);
        view = findViewById(R.id.btn_test);

        //流式布局
        FlexLayout flexLayout = (FlexLayout) findViewById(R.id.flex);
        // Declared final so the anonymous adapter can read it; getCount and getView both index
        // into it, so its length alone decides how many tags appear.
        final String[] datas = {"优惠套餐一", "优惠套餐二", "优惠套餐三", "黑色", "白色", "红色", "绿色", "天龙八部", "天山折梅手", "武当九阳功", "奔雷手文泰来", "扫地僧"};

        flexLayout.setAdapter(new FlexLayout.Adapter() {

            // These four values go straight to setPadding, which takes pixels, so the padding does
            // not scale with screen density.
            private int padding_left = 20;
            private int padding_top = 20;
            private int padding_right = 20;
            private int padding_bottom = 20;

            @Override
            public int getCount() {
                return datas.length;
            }

            @Override
            public View getView(ViewGroup container, int position) {
                TextView textView = new TextView(GoodsDetailActivity.this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER);

                String content = datas[position];
                textView.setText(content);
                textView.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.flex_tab));
                textView.setBackgroundResource(R.drawable.flex_tab);
                textView.setPadding(padding_left, padding_top, padding_right, padding_bottom);

                //偶数位置设为选中状态
                if (position % 2 == 0) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }

                return textView;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // slideIn receives an IBindView; whatever view DialogHelper passes to bind here only gets
        // a listener that writes a debug log.
        DialogHelper.wrap(GoodsDetailActivity.this, R.layout.dialog_goods_info).slideIn(new DialogHelper.IBindView() {
            @Override
            public void bind(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("wisely----------------v");
                    }
                });
            }
        });
    }
}
