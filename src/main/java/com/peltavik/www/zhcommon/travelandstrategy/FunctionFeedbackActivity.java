/*
 * Shows the feedback form, with question type choices, a photo grid, a text counter, a phone field
 * and a submit button; only the back button and the title are set up here.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;

public class FunctionFeedbackActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rg_question_type)
    RadioGroup rgQuestionType;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @InjectView(R.id.tv_text_num)
    TextView tvTextNum;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before inject, since every injected view is required and is looked up in this
        // layout.
        setContentView(R.layout.avtivity_function_feedback);
        ButterKnife.inject(this);
        // The back button uses the click listener inherited from BaseActivity.
        ivLeft.setOnClickListener(mFinishOnClickListener);
        tvTitle.setText("功能反馈");
    }

    /**
     * Opens the screen by class with no extras, so the form always starts empty.
     */
    public static void show(Activity context) {
        Intent intent = new Intent(context, FunctionFeedbackActivity.class);
        context.startActivity(intent);
    }
}
