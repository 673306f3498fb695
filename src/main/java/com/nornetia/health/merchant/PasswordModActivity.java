/*
 * Changes the logged-in shop user's password. Pressing the update button compares the new password
 * with its confirmation. If they match, it reads Key and ShopUserId from the "information"
 * preferences and posts them with the old and new passwords. The response's result field decides
 * whether the server's message is shown or the screen closes. Tapping the space area hides the
 * soft keyboard.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.nornetia.health.merchant.bean.PasswordModBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PasswordModActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Holds the most recently parsed response; it is replaced on each successful request.
	 */
	private PasswordModBean mPasswordModBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passwordmod_activity);
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("修改密码");

		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);

		title_bar_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
		Button passwordmod_updatepasswordbt = (Button) findViewById(R.id.passwordmod_updatepasswordbt);

		// 监听
		passwordmod_updatepasswordbt.setOnClickListener(this);
		LinearLayout sapace = (LinearLayout) findViewById(R.id.space);
		sapace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				im.hideSoftInputFromWindow(getCurrentFocus()
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
	}

	/**
	 * Looks up the three fields on each press and reads their current text.
	 */
	private void passwordmod_updatepasswordbt() {
		EditText passwordmod_oldpassword = (EditText) findViewById(R.id.passwordmod_oldpassword);
		EditText passwordmod_newpassword = (EditText) findViewById(R.id.passwordmod_newpassword);
		EditText passwordmod_vpassword = (EditText) findViewById(R.id.passwordmod_vpassword);
		String newpassword = passwordmod_newpassword.getText().toString();
		String vpassword = passwordmod_vpassword.getText().toString();
		// Only the new password and its confirmation are compared, and the old password is not
		// checked here. Two empty fields count as matching, so they are sent.
		if (!newpassword.equals(vpassword)) {
			StringUtils.toast(getApplicationContext(), "密码不一致");
		} else {

			// 连网获取数据
			String url = "https://api.merchant.example/merchant/passwordMod";
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			
			//得到本地Key mShopUserId
			SharedPreferences settings = getSharedPreferences("information",
					MODE_PRIVATE);
			// These values are read at press time and are null if they were never saved.
			String mKey = settings.getString("Key", null);
			String mShopUserId = settings.getString("ShopUserId", null);
					
			nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
			nameValuePairs.add(new BasicNameValuePair("oldPassword",
					passwordmod_oldpassword.getText().toString()));
			nameValuePairs.add(new BasicNameValuePair("newPassword",
					passwordmod_newpassword.getText().toString()));
			nameValuePairs.add(new BasicNameValuePair("sign", mKey));
			params.addBodyParameter(nameValuePairs);
			httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							Gson gson = new Gson();
							mPasswordModBean = gson.fromJson(
									responseInfo.result, PasswordModBean.class);
							// "false" shows the server's message and keeps the screen open, so the
							// user can retry. "true" closes the screen. Any other result does
							// nothing.
							if (mPasswordModBean.getResponse().getResult()
									.equals("false")) {
								// 操作失败，并显示错误信息。
								StringUtils.toast(getApplicationContext(),
										mPasswordModBean.getResponse()
												.getMessage());
							} else if (mPasswordModBean.getResponse()
									.getResult().equals("true")) {
								// 修改成功
								StringUtils.toast(getApplicationContext(), "修改成功");
								// Closes this screen only after a confirmed success, returning to
								// the previous screen.
								finish();
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							System.out.println("打印失败");
							StringUtils.toast(getApplicationContext(), "修改失败");
						}
					});
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// This is the only view that uses this activity as its click listener.
		case R.id.passwordmod_updatepasswordbt:
			// 修改密码监听
			passwordmod_updatepasswordbt();
			break;

		default:
			break;
		}

	}

}
