/*
 * Logs a merchant in with two chained POST requests and then opens the main screen. A tap on the
 * confirm button hides the keyboard and posts the primary account, sub-account and password. If
 * the response's result is the string "true", the callback saves a logged-in flag plus the
 * returned related id and related name into the private "information" preferences. process then
 * posts that related id as ShopUserId and saves the shop, club, member and QQ ids from the reply
 * in the same preferences. After that, process2 starts MainActivity and finishes this screen, and
 * the steps must run in this order because process reads mLoginActvityBean, which only the login
 * callback fills.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.nornetia.health.merchant.bean.GetShopUserByIdBean;
import com.nornetia.health.merchant.bean.LoginActvityBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActvity extends Activity implements View.OnClickListener {
	private Button btnStartExperience;
	private LinearLayout llPointGroup;
	private int basicWidth = 0;
	private View mSelectedPoint;
	private List<ImageView> imageViewList;
	private EditText login_input_name;
	private EditText login_input_childname;
	private EditText login_input_password;
	/**
	 * Parsed reply of the login request; it is set only in the login success callback and read
	 * later by process for the ShopUserId, so process must not run before a successful login.
	 */
	private LoginActvityBean mLoginActvityBean;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the platform refuses
		// window features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_activity);
		initView();
	}

	private void initView() {
		Button login_comfirm_button = (Button) findViewById(R.id.login_comfirm_button);
		login_input_name = (EditText) findViewById(R.id.login_input_name);
		login_input_childname = (EditText) findViewById(R.id.login_input_childname);
		login_input_password = (EditText) findViewById(R.id.login_input_password);
		login_comfirm_button.setOnClickListener(this);
		// The sub-account field is registered as well, but onClick only reacts to the confirm
		// button id, so taps on this field change nothing here.
		login_input_childname.setOnClickListener(this);
		RelativeLayout sapace = (RelativeLayout) findViewById(R.id.space);
		// 隐藏键盘
		sapace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // Tapping the blank background area hides the soft keyboard for the view that
				 // currently has focus.
				 InputMethodManager im = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		         im.hideSoftInputFromWindow(LoginActvity.this.getCurrentFocus()
		                 .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
			}
		});
	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_comfirm_button:
			login_comfirm_button();
			break;
		}
	}

	private void login_comfirm_button() {
		InputMethodManager im = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(LoginActvity.this.getCurrentFocus()
                .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
		// The three field values go out as form body parameters named PrimaryAccount, Account and
		// Password, taken exactly as typed with no trimming or empty check.
		String url = "https://api.health-shop.example/account/merchantLogin";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("PrimaryAccount",
				login_input_name.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("Account",
				login_input_childname.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("Password",
				login_input_password.getText().toString()));
		params.addBodyParameter(nameValuePairs);
		// send returns at once and the callbacks run later, so login_comfirm_button finishes
		// before any login result is known.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("打印成功");
						Gson gson = new Gson();
						mLoginActvityBean = gson.fromJson(responseInfo.result,
								LoginActvityBean.class);
						// Only the exact result string "true" counts as success; any other value
						// leaves the screen unchanged and shows no message.
						if (mLoginActvityBean.getResponse().getResult()
								.equals("true")) {
							SharedPreferences settings = getSharedPreferences(
									"information", MODE_PRIVATE);
							SharedPreferences.Editor localEditor = settings
									.edit();
							localEditor.putBoolean("islogin", true);
							localEditor
									.putString("ShopUserId",
											mLoginActvityBean.getResponse()
													.getRelatedId());
							// The related name is stored under the preference key "Key", next to
							// the related id stored as ShopUserId, and other screens read both
							// back from the same file.
							localEditor.putString("Key",
									mLoginActvityBean.getResponse()
											.getRelatedName());
							// commit writes synchronously, so the flag and ids are already saved
							// when process starts the next request.
							localEditor.commit();
							process();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						System.out.println("打印失败");
						// A network or HTTP failure only shows a toast, and the typed fields keep
						// their contents so the user can try again.
						StringUtils.toast(getApplicationContext(), "登录失败");
					}
				});
	}

	protected void process() {
		String url = "https://api.health-shop.example/merchant/GetShopUserById";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopUserId",
				mLoginActvityBean.getResponse().getRelatedId()));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						GetShopUserByIdBean mGetShopUserByIdBean = gson
								.fromJson(responseInfo.result,
										GetShopUserByIdBean.class);
						// These four ids, together with ShopUserId, are what later screens read;
						// MerchantInfoActivity, for example, sends ShopId in both of its requests.
						GetShopUserByIdBean.Resu result = mGetShopUserByIdBean
								.getResponse().getResult();
						SharedPreferences settings = getSharedPreferences(
								"information", MODE_PRIVATE);
						SharedPreferences.Editor localEditor = settings.edit();
						localEditor.putString("ShopId",
								result.getShopId());
						localEditor.putString("ClubId",
								result.getClubId());
						localEditor.putString("MemberId",
								result.getMemberId());
						localEditor.putString("QQOpenId",
								result.getQQOpenId());
						localEditor.commit();
						// Navigation happens only after this second save, so MainActivity opens
						// with every id already stored.
						process2();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// This failure shows the same message as a failed login, while the islogin
						// flag and the ids written by the first callback stay saved.
						StringUtils.toast(getApplicationContext(), "登录失败");
					}
				});
	}

	protected void process2() {
		startActivity(new Intent(LoginActvity.this, MainActivity.class));
		// Finishing removes the login screen from the back stack, so Back from MainActivity does
		// not return here.
		finish();
	}
}
