/*
 * Main menu shown after login, with ten rows that each lead somewhere. initView registers this
 * activity as the click listener of every row, and onClick switches on the view id to the matching
 * private method. Nine of those methods start another activity on top of this one. my_logout
 * instead writes islogin false into the "information" preferences, finishes this screen and opens
 * LoginActvity.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.meltaria.health.merchant.R;

public class MainActivity extends Activity implements View.OnClickListener {

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, or the platform rejects the feature
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.activity_main);
		initView();
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	private void initView() {
		LinearLayout my_order = (LinearLayout) findViewById(R.id.my_order);
		LinearLayout my_club = (LinearLayout) findViewById(R.id.my_club);
		LinearLayout my_check = (LinearLayout) findViewById(R.id.my_check);
		LinearLayout my_verify = (LinearLayout) findViewById(R.id.my_verify);
		LinearLayout my_info = (LinearLayout) findViewById(R.id.my_info);
		LinearLayout my_shop = (LinearLayout) findViewById(R.id.my_shop);
		LinearLayout my_password = (LinearLayout) findViewById(R.id.my_password);
		LinearLayout my_suggestion = (LinearLayout) findViewById(R.id.my_suggestion);
		LinearLayout my_smdown = (LinearLayout) findViewById(R.id.my_smdown);
		LinearLayout my_logout = (LinearLayout) findViewById(R.id.my_logout);
		my_order.setOnClickListener(this);
		my_club.setOnClickListener(this);
		my_check.setOnClickListener(this);
		my_verify.setOnClickListener(this);
		my_info.setOnClickListener(this);
		my_shop.setOnClickListener(this);
		my_password.setOnClickListener(this);
		my_suggestion.setOnClickListener(this);
		my_smdown.setOnClickListener(this);
		my_logout.setOnClickListener(this);

	}
	/**
	 * Each case matches one row registered in initView, and any other id falls through the switch
	 * and does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_order:
			my_order();
			break;
		case R.id.my_club:
			my_club();
			break;
		case R.id.my_verify:
			my_verify();
			break;
		case R.id.my_check:
			my_check();
			break;
		case R.id.my_info:
			my_info();
			break;
		case R.id.my_shop:
			my_shop();
			break;
		case R.id.my_password:
			my_password();
			break;
		case R.id.my_smdown:
			my_smdown();
			break;
		case R.id.my_suggestion:
			my_suggestion();
			break;
		case R.id.my_logout:
			my_logout();
			break;
		}
	}
	private void my_logout() {
		// Only the islogin flag is reset; ShopUserId, ShopId and the other ids remain in the
		// preferences until the next login overwrites them.
		SharedPreferences.Editor edit = getSharedPreferences("information", MODE_PRIVATE).edit();
		edit.putBoolean("islogin", false);
		edit.commit();
		// Finishing this screen before opening the login screen keeps the menu off the back stack,
		// so Back from login does not return to it.
		finish();
		startActivity(new Intent(MainActivity.this,LoginActvity.class));
	}
	private void my_verify() {
		startActivity(new Intent(MainActivity.this,OrderVerifyActvity.class));
	}
	/**
	 * my_check opens the unaudited order list, while my_verify opens the separate order
	 * verification screen.
	 */
	private void my_check() {
		startActivity(new Intent(MainActivity.this,UnauditedOrderListActivity.class));
		
	}
	private void my_shop() {
		startActivity(new Intent(MainActivity.this,MerchantInfoActivity.class));
		
	}

	private void my_club() {
		startActivity(new Intent(MainActivity.this,MyClubActivity.class));
		
	}

	private void my_password() {
		startActivity(new Intent(MainActivity.this,PasswordModActivity.class));
		
	}

	private void my_smdown() {
		startActivity(new Intent(MainActivity.this,SmdownActivity.class));
		
	}

	private void my_suggestion() {
		startActivity(new Intent(MainActivity.this,SuggestionActivity.class));
		
	}

	private void my_info() {
		startActivity(new Intent(MainActivity.this,MyInfoActivity.class));
	}

	private void my_order() {
		startActivity(new Intent(MainActivity.this,MyOrderActivity.class));
	}

}
