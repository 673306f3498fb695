/*
 * Shows the signed-in shop user's profile. onCreate binds the title bar, the back button and the
 * profile text views, then load posts the ShopUserId stored in the private "information"
 * preferences to the user endpoint. The JSON reply is parsed with Gson into MyInfoActivityBean and
 * its result is kept in resu. process then copies each field into its view, formatting the dates
 * through StringUtils. process reads both resu and the views, so it only works after onCreate has
 * bound the views and a request has succeeded.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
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
import com.nornetia.health.merchant.bean.MyInfoActivityBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyInfoActivity extends Activity {
	private TextView my_data_profile_tv_result, my_data_profile_tv_resultAccount, my_data_profile_tv_Name,
			my_data_profile_tv_Gender, my_data_profile_tv_Birthday, my_data_profile_tv_Mobile, my_data_profile_tv_Email,
			my_data_profile_tv_qq, my_data_profile_tv_Account, my_data_profile_tv_LoginTime,
			my_data_profile_tv_LastLoginTime;
	/**
	 * Holds the parsed result of the last successful request; it is null until onSuccess sets it,
	 * and process uses it without a check.
	 */
	private MyInfoActivityBean.Resu resu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo_activity);
		((TextView) findViewById(R.id.title_bar_mid)).setText("用户信息");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		// The back arrow in the title bar behaves like the system back key.
		title_bar_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		my_data_profile_tv_result = (TextView) findViewById(R.id.my_data_profile_tv_result);
		my_data_profile_tv_resultAccount = (TextView) findViewById(R.id.my_data_profile_tv_resultAccount);
		my_data_profile_tv_Name = (TextView) findViewById(R.id.my_data_profile_tv_Name);
		my_data_profile_tv_Gender = (TextView) findViewById(R.id.my_data_profile_tv_Gender);
		my_data_profile_tv_Birthday = (TextView) findViewById(R.id.my_data_profile_tv_Birthday);
		my_data_profile_tv_Mobile = (TextView) findViewById(R.id.my_data_profile_tv_Mobile);
		my_data_profile_tv_Email = (TextView) findViewById(R.id.my_data_profile_tv_Email);
		my_data_profile_tv_qq = (TextView) findViewById(R.id.my_data_profile_tv_qq);
		my_data_profile_tv_Account = (TextView) findViewById(R.id.my_data_profile_tv_Account);
		my_data_profile_tv_LoginTime = (TextView) findViewById(R.id.my_data_profile_tv_LoginTime);
		my_data_profile_tv_LastLoginTime = (TextView) findViewById(R.id.my_data_profile_tv_LastLoginTime);
		// All views are looked up before load starts, so the callback can fill them whenever the
		// reply arrives.
		load();

	}

	private void load() {
		// When the key is missing, getString returns null, and that null is the value placed in
		// the request body.
		SharedPreferences pref = getSharedPreferences("information", Context.MODE_PRIVATE);
		String shopUserId = pref.getString("ShopUserId", null);
		String url = "https://api.health-merchant.example/merchant/GetShopUserById";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopUserId", shopUserId));
		params.addBodyParameter(nameValuePairs);
		// xUtils sends the request asynchronously, so onCreate returns before any profile data is
		// shown.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				Gson gson = new Gson();
				// 1.请求网络服务器，得到数据(json)
				String result = responseInfo.result; // json string
				// 2.将json,--javabean
				MyInfoActivityBean mMyInfoActivityBean = gson.fromJson(result, MyInfoActivityBean.class);
				// Only the result object inside the response envelope is kept; the views are then
				// filled from it.
				resu = mMyInfoActivityBean.getResponse().getResult();
				process();
			}

			// A failed request leaves every profile view as the layout defined it and shows no
			// message.
			@Override
			public void onFailure(HttpException error, String msg) {

			}
		});
	}

	protected void process() {
		// The account text is written twice, once to the resultAccount view and once to the
		// Account view.
		my_data_profile_tv_result.setText(resu.getId());
		my_data_profile_tv_resultAccount.setText(resu.getAccount());
		my_data_profile_tv_Account.setText(resu.getAccount());
		my_data_profile_tv_Name.setText(resu.getUsername());
		// A gender of "1" selects the first label; any other value, including an empty string,
		// selects the second.
		if (resu.getGender().equals("1")) {
			my_data_profile_tv_Gender.setText("男");
		} else {
			my_data_profile_tv_Gender.setText("女");
		}
		// Birthday and last login time go through different StringUtils converters, while
		// LoginTime is shown exactly as received.
		String birthday = StringUtils.datechange(resu.getBirthday());
		my_data_profile_tv_Birthday.setText(birthday);
		my_data_profile_tv_Mobile.setText(resu.getMobile());
		my_data_profile_tv_Email.setText(resu.getEmail());
		my_data_profile_tv_qq.setText(resu.getQQ());
		my_data_profile_tv_LoginTime.setText(resu.getLoginTime());
		String lastLoginTime = StringUtils.datechange2(resu.getLastLoginTime());
		my_data_profile_tv_LastLoginTime.setText(lastLoginTime);
	}

}
