/*
 * A refund-application screen. The static show methods put the order number, the maximum amount
 * and the mode flags into an Intent, and onCreate reads them back, binds the views and decides
 * which refund options appear. The radio group keeps whitchOne at 1 for refund only or 2 for
 * return and refund. Tapping submit hands whitchOne to ApplyRefundPresenter and posts.
 * getRequestBody writes the form into the JSON request, and back and forward report a failure or a
 * response through Presenter.Callback2.
 */
package com.peltavik.www.zhcommon.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.NotDataBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundActivity extends BaseActivity implements Presenter.Callback2 {

	@InjectView(R.id.rb2)
    RadioButton rb2;
	@InjectView(R.id.et)
    EditText et;
	@InjectView(R.id.tv_desc)
    TextView tv_desc;
	@InjectView(R.id.tv_amount)
	EditText et_amount;
	@InjectView(R.id.rg)
	RadioGroup rg;
	@InjectView(R.id.OrderType)
	TextView OrderType;
	/**
	 * Order number from the launching Intent, sent unchanged as orderno.
	 */
	String orderno;

	/**
	 * Maximum refund from the Intent, shown both as the editable starting amount and in the limit
	 * text.
	 */
	double amount;

	/**
	 * When true, the radio group is hidden and a fixed type label is shown, so only a refund
	 * (whitchOne 1) can be sent.
	 */
	private boolean justRefund;
	/**
	 * When true, the return-and-refund option rb2 is hidden.
	 */
	private boolean notSpecial;
	Activity activity;


	ApplyRefundPresenter presenter;
	/**
	 * 1 means refund only and 2 means return and refund; the value becomes refundsType in the
	 * request and the tag that picks the Api call.
	 */
	int whitchOne = 1;

	/**
	 * Opened this way, justRefund is false, so the radio group shows, and notSpecial is false, so
	 * rb2 shows too.
	 */
	public static void show(final Context con, final String orderno, double amount) {
		final Intent intent = new Intent(con, ApplyRefundActivity.class);
		intent.putExtra("orderno", orderno);
		intent.putExtra("amount", amount);
		con.startActivity(intent);
	}

	/**
	 * Works like show without the flag, but a justRefund of true locks the screen to refund only.
	 */
	public static void show(final Context con, final String orderno, double amount,boolean justRefund) {
		final Intent intent = new Intent(con, ApplyRefundActivity.class);
		intent.putExtra("orderno", orderno);
		intent.putExtra("amount", amount);
		intent.putExtra("justRefund", justRefund);
		con.startActivity(intent);
	}

	/**
	 * notSpecial hides rb2 while justRefund stays false, so the group shows with rb1 alone.
	 */
	public static void showForNotSpecial(Context con, String orderno, double amount) {
		final Intent intent = new Intent(con, ApplyRefundActivity.class);
		intent.putExtra("orderno", orderno);
		intent.putExtra("amount", amount);
		intent.putExtra("notSpecial", true);
		con.startActivity(intent);
	}


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_refund);
		setTitle("申请退款");

		orderno = getIntent().getStringExtra("orderno");

		// Without an amount extra this is 0, so the field starts as "0.0".
		amount = getIntent().getDoubleExtra("amount",0);

		justRefund = getIntent().getBooleanExtra("justRefund",false);
		notSpecial = getIntent().getBooleanExtra("notSpecial",false);

		activity=this;
		// The annotated views are null until this call, so every view access below must stay after
		// it.
		ButterKnife.inject(this);
		//只退款
		if (justRefund){

			OrderType.setVisibility(View.VISIBLE);

			rg.setVisibility(View.GONE);

			// Resets to refund only, because the hidden group can no longer change the choice.
			whitchOne = 1;
		}else {
			OrderType.setVisibility(View.GONE);
			rg.setVisibility(View.VISIBLE);
		}
		// The return-and-refund choice is hidden when launched through showForNotSpecial (no goods to return).
		rb2.setVisibility(notSpecial ? View.GONE : View.VISIBLE);
		presenter =new ApplyRefundPresenter(this);
		// The listener is attached after this check, so the initial selection does not fire it and
		// whitchOne keeps the value set above.
		rg.check(R.id.rb1);

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void   onCheckedChanged(RadioGroup group, int checkedId) {
                 if (R.id.rb1==checkedId){
					 whitchOne =1;

                 }else if (R.id.rb2==checkedId){
					 whitchOne =2;

                 }else {
					 // Any other id, such as -1 after clearCheck, falls back to refund only.
					 whitchOne =1;

                 }
            }
        });
		// For amount 12.5 this shows "12.5" and "最多￥12.5". getRequestBody sends the field as edited.
		et_amount.setText(""+amount);
		tv_desc.setText("最多￥"+amount);
	}

        @OnClick(R.id.tv_submit)
         public void onClick(View v) {
             int id = v.getId();
             if (id == R.id.tv_submit) {
				 submit();
             }
         }


	private void submit() {
		// setTag(whitchOne) gives the choice to ApplyRefundPresenter, whose getObservable reads
		// getTag() and calls applyRefund for 1 or orderReturnsGoods for 2.
		presenter.setTag(whitchOne).post();

	}

	@Override
	public void back(String s) {
	// Shows the message it receives, then a generic failure toast; the screen stays open so the
	// user can submit again.
	UIUtils.showToast(activity,s);
		ToastUtils.showToast(activity,"申请退款失败");

	}

	@Override
	public void forward(Response response) {
		// This toast appears for every response; a response of neither type below gets only this
		// toast, and the screen stays open.
		UIUtils.showToast(activity,"请求成功");
  if (response instanceof ApplyRefundResponse){
	  ApplyRefundResponse refundResponse = (ApplyRefundResponse) response;
	  ToastUtils.showToast(getBaseContext(),refundResponse.getData());
	  finish();

  } else if (response instanceof NotDataBean){
	  // Code 0 opens the success screen and closes this one; any other code keeps the form open
	  // for another try.
	  if (((NotDataBean) response).getCode()==0){
		  ApplyRefundSucessActivity.openMe(this);
		  ToastUtils.showToast(getBaseContext(), "退款退货申请已提交");
		  finish();

	  }else {
		  ToastUtils.showToast(getBaseContext(), "退款退货申请提交失败");

	  }
  }
	}

	@Override
	public void getRequestBody(JSONObject data) {
		// refundsType is whitchOne as a string, "1" or "2". Any other value leaves data untouched.
		// An amount that is not a number is left out of data.
		if (whitchOne == 1){//退款
			try {
				data.put("orderno",orderno);
				data.put("isfeight","0");
				data.put("refundsType",""+whitchOne);
				data.put("reason",et.getText().toString().trim());
				// If parsing fails here, the orderno, isfeight, refundsType and reason keys
				// already put stay in data.
				data.put("refundAmount",Double.valueOf(et_amount.getText().toString().trim()));
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}else if (whitchOne == 2){//退货退款
			try {
				data.put("orderno",orderno);
				data.put("isfeight","0");
				data.put("refundsType",""+whitchOne);
				data.put("reason",et.getText().toString().trim());
				data.put("refundAmount",Double.valueOf(et_amount.getText().toString().trim()));
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}
}
