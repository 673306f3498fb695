/*
 * Lets a merchant check an order by the number typed into a text field, show its details, and then
 * confirm the order at a chosen club. On creation it reads the stored credentials from the
 * "information" preferences and posts the shop id to fetch the club list. That list is shown as
 * single-choice checkboxes, tracked by position in isSelected and mirrored in beSelectedData.
 * Pressing the verify control, once a club is chosen and an order number is typed, posts the
 * number and shows the returned details in process2. The confirm control appears only when the
 * response says verifyResult "true" and isPay "0". Confirming sends the server's order id and the
 * chosen club's id to one of two endpoints, picked by the payment mode from that response, so
 * verification must come before confirmation.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.view.MyListView;
import com.nornetia.health.merchant.bean.MerchantListBean;
import com.nornetia.health.merchant.bean.OrderVerifyActvityBean;
import com.nornetia.health.merchant.bean.OrderVerifyResultBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 订单验证
 */
public class OrderVerifyActvity extends Activity implements View.OnClickListener {
	private TextView orderverif_btnVerify;
	private String mKey;
	private String mShopId;
	private String mClubId;
	private String mShopUserId;
	private TextView orderverif_cause;
	private TextView orderverif_ClubName;
	private TextView orderverif_ContactNumber;
	private TableLayout orderverif_group;
	private TextView orderverif_OrderStatus;
	private TextView orderverif_OrderType;
	private TextView orderverif_PaymentMode;
	private TextView orderverif_result;
	private TextView orderverif_ShopName;
	private TextView orderverif_ShopProductName;
	private TextView orderverif_ok;
	private OrderVerifyActvityBean mOrderVerifyActvityBean;
	private MyListView lv;
	private List<MerchantListBean.Resu> result;
	/**
	 * Checkbox state keyed by list position, from 0 to result.size() - 1. It is null until
	 * process() runs after the club list arrives, and the adapter reads it for every row.
	 */
	private Map<Integer, Boolean> isSelected;
	/**
	 * Holds either no club or the single checked club, stored as a raw element that is later cast
	 * back to MerchantListBean.Resu. Both the verify and confirm handlers treat an empty list as
	 * "nothing chosen" and do nothing.
	 */
	private List beSelectedData = new ArrayList();
	/**
	 * Filled by process2 from the verify response. orderId is the id the server returns, and it is
	 * the value the confirm requests send, not the typed text.
	 */
	private String paymentMode;
	private String orderId;
	private EditText orderverif_et;

	/**
	 * Shows one checkbox row per club in result. getItemId returns 0 for every row, so rows are
	 * told apart by position only.
	 */
	class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return result != null ? result.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return result.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			Holder mHolder;
			// Inflates a row and caches its two views in a Holder tag only the first time;
			// recycled rows reuse the cached views.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.orderverif_list_item, null);
				mHolder = new Holder();
				mHolder.orderverif_list_item_tv = (TextView) convertView
						.findViewById(R.id.orderverif_list_item_tv);
				mHolder.orderverif_list_item_cb = (CheckBox) convertView
						.findViewById(R.id.orderverif_list_item_cb);

				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			MerchantListBean.Resu resu = result.get(position);
			// The row label is the club name followed directly by the branch name, with no
			// separator.
			mHolder.orderverif_list_item_tv.setText(resu.getName()+resu.getBranchName());
			// The listener is set again on every bind, so it always captures the position the
			// recycled row now shows.
			mHolder.orderverif_list_item_cb
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 单选：先全部取消，再切换当前项
							boolean checked;
							// The new state is the opposite of the tapped row's old state, and
							// then every row is cleared. For example, with rows 0 to 2 and row 1
							// checked: tapping row 1 leaves nothing checked and beSelectedData
							// empty, while tapping row 2 leaves only row 2 checked and
							// beSelectedData holding result[2].
							if (isSelected.get(position)) {
								checked = false;
							} else {
								checked = true;
							}
							for (Integer p : isSelected.keySet()) {
								isSelected.put(p, false);
							}

							isSelected.put(position, checked);
							// Rebinds every visible row so that the checkboxes cleared in the map
							// also show as unchecked on screen.
							notifyDataSetChanged();
							beSelectedData.clear();
							if (checked) {
								beSelectedData.add(result.get(position));
							}
						}
					});
			// setChecked does not fire the click listener, so binding a row shows its state
			// without changing the selection.
			mHolder.orderverif_list_item_cb.setChecked(isSelected.get(position));
			return convertView;
		}

	}

	public class Holder {
		public TextView orderverif_list_item_tv;
		public CheckBox orderverif_list_item_cb;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.orderverif_activity);
		LinearLayout sapace=(LinearLayout)findViewById(R.id.space);
		sapace.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				im.hideSoftInputFromWindow(getCurrentFocus()
			            .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
		TextView title_bar_mid=(TextView)findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("订单验证");
		
		ImageView title_bar_left=(ImageView)findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
		
		// Each of these values is null if it was never saved. They are read once here and reused
		// by every later request.
		SharedPreferences settings = getSharedPreferences("information",
				MODE_PRIVATE);
		mKey = settings.getString("Key", null);
		mShopId = settings.getString("ShopId", null);
		mClubId = settings.getString("ClubId", null);
		mShopUserId = settings.getString("ShopUserId", null);

		orderverif_btnVerify = (TextView) findViewById(R.id.orderverif_btnVerify);
		orderverif_cause = (TextView) findViewById(R.id.orderverif_cause);
		orderverif_ClubName = (TextView) findViewById(R.id.orderverif_ClubName);
		orderverif_ContactNumber = (TextView) findViewById(R.id.orderverif_ContactNumber);
		orderverif_group = (TableLayout) findViewById(R.id.orderverif_group);
		orderverif_OrderStatus = (TextView) findViewById(R.id.orderverif_OrderStatus);
		orderverif_OrderType = (TextView) findViewById(R.id.orderverif_OrderType);
		orderverif_PaymentMode = (TextView) findViewById(R.id.orderverif_PaymentMode);
		orderverif_result = (TextView) findViewById(R.id.orderverif_result);
		orderverif_ShopName = (TextView) findViewById(R.id.orderverif_ShopName);
		orderverif_ShopProductName = (TextView) findViewById(R.id.orderverif_ShopProductName);
		orderverif_ok = (TextView) findViewById(R.id.orderverif_ok);
		orderverif_et=(EditText)findViewById(R.id.orderverif_et);

		// Only the verify control is wired up here; the confirm control gets its listener in
		// process2.
		orderverif_btnVerify.setOnClickListener(this);
		// load() returns at once. The list appears only when the server response arrives.
		load();

	}

	// 联网加载门店列表
	private void load() {
		String url = "http://api.merchant.example/merchant/clubList";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// Only the shop id is sent with this request, with no sign value.
		nameValuePairs.add(new BasicNameValuePair("shopId", mShopId));
		params.addBodyParameter(nameValuePairs);

		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("s");
						Gson gson = new Gson();
						MerchantListBean mMerchantListBean = gson.fromJson(
								responseInfo.result, MerchantListBean.class);
						// If the parsed result is null, no adapter is built and isSelected stays
						// null, so the list stays empty.
						result = mMerchantListBean.getResponse()
								.getResult();
						if (result != null) {
							process();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});

	}

	/**
	 * Sets the adapter before the map is filled. This works because the list draws its rows in a
	 * later layout pass on the main thread, after this method has returned. Every call starts a
	 * new map with all positions unchecked.
	 */
	protected void process() {

		lv = (MyListView) findViewById(R.id.orderverif_activity_lv);
		ListAdapter adapter = new ListAdapter();
		lv.setAdapter(adapter);
		isSelected = new HashMap<Integer, Boolean>();
		// 初始化数据
		for (int i = 0; i < result.size(); i++) {
			isSelected.put(i, false);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.orderverif_btnVerify:
			// 收起软键盘
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(getCurrentFocus()
		            .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Nothing is sent and no message is shown unless a club is chosen and the order field
			// is non-empty after StringUtils.nullOrString.
			if (beSelectedData != null && beSelectedData.size() > 0
					&& !StringUtils.nullOrString(orderverif_et.getText().toString()).equals("")) {
				orderverif_btnVerify(); 
			}
			break;
		case R.id.orderverif_ok:
			// Confirming also needs a club, because both confirm requests read its id from
			// beSelectedData.get(0).
			if (beSelectedData != null && beSelectedData.size() > 0) {
				orderverif_ok();
			}
		default:
			break;
		}

	}

	/**
	 * Shows the detail group before the request returns, so it shows earlier or empty values until
	 * process2 fills it. The typed text goes as orderId and the stored Key goes as sign.
	 */
	private void orderverif_btnVerify() {
		
		orderverif_group.setVisibility(View.VISIBLE);
		// 联网
		String url = "https://api.merchant.example/merchant/OrderVerify";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("orderId", orderverif_et.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("sign", mKey));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("111");
						Gson gson = new Gson();
						mOrderVerifyActvityBean = gson.fromJson(
								responseInfo.result,
								OrderVerifyActvityBean.class);

						// Runs on every successful HTTP response, whatever the verify result turns
						// out to be.
						process2();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "验证失败");
					}
				});

	}

	/**
	 * Hides the confirm control first, so a control from an earlier verification never stays
	 * visible. If the result is null, the text fields keep their earlier values and the control
	 * stays hidden.
	 */
	protected void process2() {
		OrderVerifyActvityBean.Resu orderDetail = mOrderVerifyActvityBean.getResponse()
				.getResult();
		orderverif_ok.setVisibility(View.GONE);
		if (orderDetail != null) {
			paymentMode=orderDetail.getPaymentMode();
			orderId=orderDetail.getOrderId();
			orderverif_cause.setText(orderDetail.getVerifyMessage());
			orderverif_ClubName.setText(orderDetail.getClubName());
			orderverif_ContactNumber.setText(orderDetail.getContactNumber());
			orderverif_OrderStatus.setText(orderDetail
					.getOrderStatusDescription());
			orderverif_OrderType.setText(orderDetail.getOrderType());
			orderverif_PaymentMode.setText(orderDetail
					.getPaymentModeDescription());
			// Only the exact string "true" counts as success; any other value shows the failure
			// text.
			if (orderDetail.getVerifyResult().equals("true")) {
				orderverif_result.setText("验证成功");
			} else {
				orderverif_result.setText("验证失败");
			}

			orderverif_ShopName.setText(orderDetail.getShopName());
			orderverif_ShopProductName.setText(orderDetail
					.getShopProductName());
			
			// This is the only place that makes the confirm control visible and clickable.
			if (orderDetail.getVerifyResult().equals("true") && orderDetail.getIsPay().equals("0")) {
				orderverif_ok.setVisibility(View.VISIBLE);
				orderverif_ok.setOnClickListener(this);
			}
		} 
		

	}

	/**
	 * Payment mode "1" goes to OrderConsume and "2" goes to StorePayWithConsume; any other value
	 * sends nothing.
	 */
	private void orderverif_ok() {
		if (paymentMode.equals("1")) {
			OrderConsume();
		} else if (paymentMode.equals("2")) {
			StorePayWithConsume();
		}

	}

	/**
	 * Uses the club checked at the moment of confirming, which may differ from the one checked
	 * when the order was verified.
	 */
	private void StorePayWithConsume() {
		// 联网

		MerchantListBean.Resu selectedClub = (MerchantListBean.Resu) beSelectedData.get(0);
		String url = "https://api.merchant.example/merchant/StorePayWithConsume";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		nameValuePairs.add(new BasicNameValuePair("orderId", orderId));
		nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("sign", mKey));
		nameValuePairs.add(new BasicNameValuePair("clubId", selectedClub.getId()));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("111");
						Gson gson = new Gson();
						OrderVerifyResultBean mOrderVerifyResultBean = gson
								.fromJson(responseInfo.result,
										OrderVerifyResultBean.class);
						// A result of "false" shows the server's message and "true" shows a fixed
						// success text. Any other result shows nothing and leaves the screen as it
						// was.
						if (mOrderVerifyResultBean.getResponse().getResult()
								.equals("false")) {
							// 操作失败，并显示错误信息。
							StringUtils.toast(getApplicationContext(),
									mOrderVerifyResultBean.getResponse()
											.getMessage());
						} else if (mOrderVerifyResultBean.getResponse()
								.getResult().equals("true")) {
							StringUtils.toast(getApplicationContext(), "成功");
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "消费失败");
					}
				});

	}

	/**
	 * Sends the same parameters and handles the response the same way as StorePayWithConsume; only
	 * the endpoint differs.
	 */
	private void OrderConsume() {
		// 联网

		MerchantListBean.Resu selectedClub = (MerchantListBean.Resu) beSelectedData.get(0);
		String url = "https://api.merchant.example/merchant/OrderConsume";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		nameValuePairs.add(new BasicNameValuePair("orderId", orderId));
		nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("sign", mKey));
		nameValuePairs.add(new BasicNameValuePair("clubId", selectedClub.getId()));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("111");
						Gson gson = new Gson();
						OrderVerifyResultBean mOrderVerifyResultBean = gson
								.fromJson(responseInfo.result,
										OrderVerifyResultBean.class);
						if (mOrderVerifyResultBean.getResponse().getResult()
								.equals("false")) {
							// 操作失败，并显示错误信息。
							StringUtils.toast(getApplicationContext(),
									mOrderVerifyResultBean.getResponse()
											.getMessage());
						} else if (mOrderVerifyResultBean.getResponse()
								.getResult().equals("true")) {
							StringUtils.toast(getApplicationContext(), "成功");
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "消费失败");
					}
				});

	}
}
