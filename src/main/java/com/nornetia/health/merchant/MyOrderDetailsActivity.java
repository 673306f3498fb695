/*
 * Shows the details of a single order whose id arrives as the "Id" extra, which MyOrderActivity's
 * item click sets. onCreate stores that id, and init binds the title bar and the detail views
 * before load posts the id as orderid to the order detail endpoint. On success, the Gson-parsed
 * MyorderformDetailsBean is kept in a field and processperparse fills the views from its order and
 * orderDetail parts, computing the payable amount and choosing status labels. On failure only a
 * toast appears, and the views keep their layout text.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.nornetia.health.merchant.bean.MyorderformDetailsBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyOrderDetailsActivity extends Activity {
	private TextView my_myorderform_details_id, my_myorderform_details_shopname, my_myorderform_details_shopProductname,
			my_myorderform_details_orderprice, my_myorderform_details_orderquantity, my_myorderform_details_orderpric,
			my_myorderform_details_discountamount, my_myorderform_details_payable,
			my_myorderform_details_receivedamount, my_myorderform_details_status, my_myorderform_details_isReservation,
			my_myorderform_details_paymentMode, my_myorderform_details_isPay, my_myorderform_details_payTime,
			my_myorderform_details_isrefund, my_myorderform_details_refundTime;
	/**
	 * Parsed response from the last successful request; processperparse reads it, so it must be
	 * set before that call.
	 */
	private MyorderformDetailsBean mMyorderformDetailsBean;
	private MyorderformDetailsBean.Resu result;
	private String ordid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myorderform_list_details);
		// getExtras is used directly, so this screen expects to be started with a bundle that
		// carries the order id.
		ordid = getIntent().getExtras().getString("Id");
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.title_bar_mid)).setText("订单详情");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		my_myorderform_details_id = (TextView) findViewById(R.id.my_myorderform_details_id);
		my_myorderform_details_shopname = (TextView) findViewById(R.id.my_myorderform_details_shopname);
		my_myorderform_details_shopProductname = (TextView) findViewById(R.id.my_myorderform_details_shopProductname);
		my_myorderform_details_orderprice = (TextView) findViewById(R.id.my_myorderform_details_orderprice);
		my_myorderform_details_orderquantity = (TextView) findViewById(R.id.my_myorderform_details_orderquantity);
		// This looks up the same view id as my_myorderform_details_orderprice, so both fields
		// refer to that view and receive the same price text.
		my_myorderform_details_orderpric = (TextView) findViewById(R.id.my_myorderform_details_orderprice);
		my_myorderform_details_discountamount = (TextView) findViewById(R.id.my_myorderform_details_discountamount);
		my_myorderform_details_payable = (TextView) findViewById(R.id.my_myorderform_details_payable);
		my_myorderform_details_receivedamount = (TextView) findViewById(R.id.my_myorderform_details_receivedamount);
		my_myorderform_details_status = (TextView) findViewById(R.id.my_myorderform_details_status);
		my_myorderform_details_isReservation = (TextView) findViewById(R.id.my_myorderform_details_isReservation);
		my_myorderform_details_paymentMode = (TextView) findViewById(R.id.my_myorderform_details_paymentMode);
		my_myorderform_details_isPay = (TextView) findViewById(R.id.my_myorderform_details_isPay);
		my_myorderform_details_payTime = (TextView) findViewById(R.id.my_myorderform_details_payTime);
		my_myorderform_details_isrefund = (TextView) findViewById(R.id.my_myorderform_details_isrefund);
		my_myorderform_details_refundTime = (TextView) findViewById(R.id.my_myorderform_details_refundTime);
		load();
	}

	private void load() {
		String url = "https://api.health-merchant.example/merchant/orderDetail";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("orderid", ordid));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Gson gson = new Gson();
				// 1.请求网络服务器，得到数据(json)
				String result = responseInfo.result; // json string
				// 2.将json,--javabean
				mMyorderformDetailsBean = gson.fromJson(result, MyorderformDetailsBean.class);
				processperparse();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				StringUtils.toast(getApplicationContext(), "加载失败");
			}
		});
	}

	protected void processperparse() {
		// This result is the field, not the JSON string local used in the callback.
		result = mMyorderformDetailsBean.getResponse().getResult();
		my_myorderform_details_id.setText(result.getOrder().getId());
		my_myorderform_details_shopname.setText(result.getOrderDetail().getShopName());
		my_myorderform_details_shopProductname.setText(result.getOrderDetail().getShopProductName());
		my_myorderform_details_orderprice.setText(result.getOrderDetail().getOrderPrice());
		my_myorderform_details_orderquantity.setText(result.getOrder().getOrderQuantity());
		my_myorderform_details_orderpric.setText(result.getOrderDetail().getOrderPrice());
		my_myorderform_details_discountamount.setText(result.getOrder().getDiscountAmount());
		// The payable amount is the order price minus the discount, both parsed from strings; a
		// non-numeric string makes parseDouble throw. Subtracting through BigDecimal.valueOf keeps
		// decimal fractions exact: "0.3" minus "0.1" gives 0.2, where plain double subtraction
		// would give 0.19999999999999998.
		double orderPrice = Double.parseDouble(result.getOrderDetail().getOrderPrice());
		double discountAmount = Double.parseDouble(result.getOrder().getDiscountAmount());
		BigDecimal orderPriceDecimal = BigDecimal.valueOf(orderPrice);
		BigDecimal discountDecimal = BigDecimal.valueOf(discountAmount);
		double payableAmount = orderPriceDecimal.subtract(discountDecimal).doubleValue();
		String price = String.valueOf(payableAmount);
		my_myorderform_details_payable.setText(price);
		// The received amount is shown exactly as the server sent it, not derived from the other
		// figures.
		my_myorderform_details_receivedamount.setText(result.getOrder().getReceivedAmount());
		my_myorderform_details_status.setText(result.getOrder().getOrderStatusDescription());
		// The reservation flag is compared with the string "true"; any other text gets the
		// no-reservation label.
		if (result.getOrder().getIsReservation().equals("true")) {
			my_myorderform_details_isReservation.setText("提前预约");
		} else {
			my_myorderform_details_isReservation.setText("无需预约");
		}
		// An IsPay of "0" shows the unpaid label and leaves the pay time view untouched; any other
		// value shows the paid label and the converted pay time.
		if (result.getOrder().getIsPay().equals("0")) {
			my_myorderform_details_isPay.setText("未支付");
		} else {
			my_myorderform_details_isPay.setText("以支付");
			my_myorderform_details_payTime.setText(StringUtils.datechange2(result.getOrder().getPayTime()));
		}
		my_myorderform_details_paymentMode.setText(result.getOrder().getPaymentModeDescription());
		// Refund follows the same pattern: "0" leaves the refund time untouched, and anything else
		// fills it through datechange2.
		if (result.getOrder().getIsRefund().equals("0")) {
			my_myorderform_details_isrefund.setText("未退款");
		} else {
			my_myorderform_details_isrefund.setText("以退款");
			my_myorderform_details_refundTime.setText(StringUtils.datechange2(result.getOrder().getRefundTime()));
		}
	}
}
