/*
 * One guide page whose content depends on the "index" argument set by GuideActivity. Page 0 fills
 * its seven text views from guideTexts, while page 1 fills them from guideTexts2 and also shows a
 * start image that opens MainActivity and finishes the host. Views are bound in onCreateView
 * before initView and released in onDestroyView.
 */
package com.peltavik.www.zhcommon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class GuideFragment extends Fragment {

    @InjectView(R.id.tx1)
    TextView tx1;
    @InjectView(R.id.tx2)
    TextView tx2;
    @InjectView(R.id.tx3)
    TextView tx3;
    @InjectView(R.id.tx4)
    TextView tx4;
    @InjectView(R.id.tx5)
    TextView tx5;
    @InjectView(R.id.tx6)
    TextView tx6;
    @InjectView(R.id.tx7)
    TextView tx7;

    @InjectView(R.id.iv_start)
    ImageView ivStart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With no arguments this throws; a Bundle without the key yields 0 and shows page 0.
        int index = getArguments().getInt("index");
        if (index==1){
            ivStart.setVisibility(View.VISIBLE);
        }else{
            ivStart.setVisibility(View.GONE);
        }

        // Any other index keeps the layout's own texts.
        if (index == 0) {
            String[] textList = getResources().getStringArray(R.array.guideTexts);
            setText(textList);
        } else if (index == 1) {
            String[] textList = getResources().getStringArray(R.array.guideTexts2);
            setText(textList);
        }
    }

    /**
     * 展示数据
     *
     * @param textList 至少含7条文字
     */
    private void setText(String[] textList) {
        // A shorter array leaves all seven views unchanged rather than filling part of them.
        if (textList.length >= 7) {
            tx1.setText(textList[0]);
            tx2.setText(textList[1]);
            tx3.setText(textList[2]);

            tx4.setText(textList[3]);
            tx5.setText(textList[4]);
            tx6.setText(textList[5]);
            tx7.setText(textList[6]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.iv_start)
    public void onViewClicked() {
        //跳转到主页
        MainActivity.openMe(getContext());
        // Finishing the host means back from MainActivity does not return to the guide.
        getActivity().finish();
    }
}
