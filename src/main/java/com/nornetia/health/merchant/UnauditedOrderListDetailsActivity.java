/*
 * Shows one merchant order's details and lets the merchant confirm or cancel it over HTTP.
 * onCreate reads the order id from the launching Intent and the signing key and shop user id from
 * the "information" preferences, wires the two action buttons, then calls init, which binds the
 * detail views and calls load. load posts the order id, parses the JSON reply with Gson into
 * mMyorderformDetailsBean, sets orderStatus and button visibility, and hands off to
 * processperparse, which copies the parsed fields into the views. The confirm and cancel handlers
 * each post the order id, shop user id and key, then toast the outcome.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.nornetia.health.merchant.bean.UnauditedBtBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UnauditedOrderListDetailsActivity extends Activity {

	private TextView my_myorderform_details_id;
	private MyorderformDetailsBean	mMyorderformDetailsBean;
	private TextView my_myorderform_details_shopname;
	private TextView my_myorderform_details_shopProductname;
	private TextView my_myorderform_details_orderprice;
	private TextView my_myorderform_details_orderquantity;
	private TextView my_myorderform_details_orderpric;
	private TextView my_myorderform_details_discountamount;
	private TextView my_myorderform_details_payable;
	private TextView my_myorderform_details_receivedamount;
	private TextView my_myorderform_details_status;
	private TextView my_myorderform_details_isReservation;
	private TextView my_myorderform_details_paymentMode;
	private TextView my_myorderform_details_payTime;
	private TextView my_myorderform_details_isPay;
	private TextView my_myorderform_details_isrefund;
	private TextView my_myorderform_details_refundTime;
	/**
	 * Shortcut to the parsed response's result object, assigned at the start of processperparse
	 * and read by every setText call there.
	 */
	private MyorderformDetailsBean.Resu result;
	/**
	 * Signing key from the "information" preferences, sent as the "sign" parameter by both action
	 * buttons; null when the preference has never been stored.
	 */
	private String mKey;
	private String mShopId;
	private String mClubId;
	/**
	 * Order id taken from the launching Intent's "Id" extra; load sends it as "orderid", the two
	 * action buttons as "orderId".
	 */
	private String ordid;
	private TextView unauditedorderform_list_details_btnConfirmOrder;
	private String mShopUserId;
	/**
	 * Starts as "11" and is replaced with the server's status in load's success callback.
	 */
	private String orderStatus="11";
	private TextView unauditedorderform_list_details_btnCancelOrder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.unauditedorderform_list_details);
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("订单详情");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		Intent intent=this.getIntent();
		Bundle bundle=intent.getExtras();
		// Read before init runs because load sends this id in its request.
		ordid = bundle.getString("Id");
		SharedPreferences settings = getSharedPreferences("information", MODE_PRIVATE);
		mKey = settings.getString("Key", null);
		mShopId = settings.getString("ShopId", null);
		mClubId = settings.getString("ClubId", null);
		// getString returns the given default, null, for any key not yet saved, so each of these
		// fields may be null.
		mShopUserId = settings.getString("ShopUserId", null);
		unauditedorderform_list_details_btnConfirmOrder=(TextView) findViewById(R.id.unauditedorderform_list_details_btnConfirmOrder);
		unauditedorderform_list_details_btnCancelOrder=(TextView) findViewById(R.id.unauditedorderform_list_details_btnCancelOrder);
		// Confirm: each tap builds a fresh HttpUtils and POST, so repeated taps send repeated
		// requests.
		unauditedorderform_list_details_btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url="https://api.merchant-service.example/merchant/ConfirmOrder";
				HttpUtils httpUtils=new HttpUtils();
				RequestParams params=new RequestParams();
				List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("orderId", ordid));
				nameValuePairs.add(new BasicNameValuePair("shopUserId",mShopUserId));
				nameValuePairs.add(new BasicNameValuePair("sign",mKey	
						));
				params.addBodyParameter(nameValuePairs);
				// The reply is only shown as a toast; the displayed order details are not reloaded
				// afterwards.
				httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "审核失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson=new Gson();
						UnauditedBtBean	mUnauditedBtBean=gson.fromJson(responseInfo.result, UnauditedBtBean.class);
						// The server's result is compared as a string, so only the exact text
						// "true" counts as success; "false" or any other text gives the failure
						// toast.
						if(mUnauditedBtBean.getResponse().getResult().equals("true")){
							StringUtils.toast(getApplicationContext(), "审核成功");
						}else{
							StringUtils.toast(getApplicationContext(), "审核失败");
						}
						
					}
				});
			}
		});
		// Cancel sends the same three parameters as confirm to the CancelOrder endpoint and
		// reports its outcome with its own messages.
		unauditedorderform_list_details_btnCancelOrder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url="https://api.merchant-service.example/merchant/CancelOrder";
				HttpUtils httpUtils=new HttpUtils();
				RequestParams params=new RequestParams();
				List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("orderId", ordid));
				nameValuePairs.add(new BasicNameValuePair("shopUserId",mShopUserId));
				nameValuePairs.add(new BasicNameValuePair("sign",mKey	
						));
				params.addBodyParameter(nameValuePairs);
				httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "取消失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson=new Gson();
						UnauditedBtBean	mUnauditedBtBean=gson.fromJson(responseInfo.result, UnauditedBtBean.class);
						if(mUnauditedBtBean.getResponse().getResult().equals("true")){
							StringUtils.toast(getApplicationContext(), "取消成功");
						}else{
							StringUtils.toast(getApplicationContext(), "取消失败");
						}
						
					}
				});
			}
		});
		
		// Called last so that ordid and the preference values are already set when load sends its
		// request.
		init();
	}

	/**
	 * Binds the title bar again, then every detail TextView, and calls load only after all views
	 * are bound, because processperparse writes to them.
	 */
	private void init() {
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("订单详情");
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
		// Looked up with the same view id as my_myorderform_details_orderprice, so both fields
		// refer to one view and both receive the order price.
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
	/**
	 * Posts only the order id, under the lowercase key "orderid"; no sign or shop user id is sent.
	 */
	private void load() {
		String url="http://api.merchant-service.example/merchant/orderDetail";
		HttpUtils httpUtils=new HttpUtils();
		RequestParams params=new RequestParams();
		List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("orderid", ordid));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				StringUtils.toast(getApplicationContext(), "加载失败");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Gson gson=new Gson();
				mMyorderformDetailsBean=gson.fromJson(responseInfo.result, MyorderformDetailsBean.class);
				// orderStatus comes from the parsed bean; if the response has no order, this chain
				// throws before any view is filled.
				orderStatus = mMyorderformDetailsBean.getResponse().getResult().getOrder().getOrderStatus();
				// The action buttons are made visible for any status other than "11"; for "11"
				// they keep the visibility set in the layout.
				if(!orderStatus.equals("11")){
					unauditedorderform_list_details_btnConfirmOrder.setVisibility(View.VISIBLE);
					unauditedorderform_list_details_btnCancelOrder.setVisibility(View.VISIBLE);
				}
				// Must run after mMyorderformDetailsBean is assigned above, since processperparse
				// reads it directly.
				processperparse();
			}
		});
	}

	/**
	 * Copies the parsed order and order-detail fields into the views; amounts are shown as the
	 * server's strings except the payable amount, which is computed here.
	 */
	protected void processperparse() {
		result=mMyorderformDetailsBean.getResponse().getResult();
		my_myorderform_details_id.setText(result.getOrder().getId());
		my_myorderform_details_shopname.setText(result.getOrderDetail().getShopName());
		my_myorderform_details_shopProductname.setText(result.getOrderDetail().getShopProductName());
		my_myorderform_details_orderprice.setText(result.getOrderDetail().getOrderPrice());
		my_myorderform_details_orderquantity.setText(result.getOrder().getOrderQuantity());
		my_myorderform_details_orderpric.setText(result.getOrderDetail().getOrderPrice());
		my_myorderform_details_discountamount.setText(result.getOrder().getDiscountAmount());
		// payable amount = order price minus discount
		double orderPriceValue=Double.parseDouble(result.getOrderDetail().getOrderPrice());
		double discountAmountValue=Double.parseDouble(result.getOrder().getDiscountAmount());
		// BigDecimal.valueOf uses each double's shortest decimal string, so the subtraction is
		// exact in decimal: order price "100.5" and discount "20.2" give 80.3, shown as "80.3",
		// and a discount of "0" gives "100.5". A non-numeric amount makes parseDouble throw
		// NumberFormatException.
		BigDecimal orderPrice=BigDecimal.valueOf(orderPriceValue);
		BigDecimal discountAmount=BigDecimal.valueOf(discountAmountValue);
		double payable=orderPrice.subtract(discountAmount).doubleValue();
		String price=String.valueOf(payable);
		my_myorderform_details_payable.setText(price);
		my_myorderform_details_receivedamount.setText(result.getOrder().getReceivedAmount());
		my_myorderform_details_status.setText(result.getOrder().getOrderStatusDescription());
		// Only the exact string "true" marks the order as needing a reservation; anything else
		// shows the no-reservation text.
		if(result.getOrder().getIsReservation().equals("true")){
			my_myorderform_details_isReservation.setText("提前预约");
		}else{
			my_myorderform_details_isReservation.setText("无需预约");
		}
		// An isPay of "0" means unpaid and leaves the pay-time view untouched; any other value
		// shows paid and formats the pay time with StringUtils.datechange2.
		if(result.getOrder().getIsPay().equals("0")){
			my_myorderform_details_isPay.setText("未支付");
		}else{
			my_myorderform_details_isPay.setText("以支付");
			my_myorderform_details_payTime.setText(StringUtils.datechange2(result.getOrder().getPayTime()));
		}
		my_myorderform_details_paymentMode.setText(result.getOrder().getPaymentModeDescription());
		// Same pattern as payment: "0" means not refunded and the refund time stays blank,
		// otherwise the refund time is formatted and shown.
		if(result.getOrder().getIsRefund().equals("0")){
			my_myorderform_details_isrefund.setText("未退款");
		}else{
			my_myorderform_details_isrefund.setText("以退款");
			my_myorderform_details_refundTime.setText(StringUtils.datechange2(result.getOrder().getRefundTime()));
		}
	}

}
