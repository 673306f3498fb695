/*
 * Feedback screen: the button checks that the text field is not empty, then reports the result
 * only through a toast chosen by whether any network is connected, and clears the field. Tapping
 * the blank area hides the soft keyboard, and the title bar's left icon acts as back.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltaria.health.merchant.R;

/**
 * 意见反馈界面
 *
 */
public class SuggestionActivity extends Activity implements OnClickListener {
	
	private Button more_feedback_bt;
	private EditText more_feedback_et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suggestion);
		/**
		 * 设置topbar属性
		 */
		
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("意见反馈");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		// The title bar's left icon behaves like the back key.
		title_bar_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		/**
		 * 找到控件
		 */
		more_feedback_bt = (Button) findViewById(R.id.more_feedback_bt);
		more_feedback_et = (EditText) findViewById(R.id.more_feedback_et);
		/**
		 * 设置监听
		 */
		more_feedback_bt.setOnClickListener(this);
		LinearLayout empty_cart_view = (LinearLayout) findViewById(R.id.empty_cart_view);
		// Tapping the blank area drops the soft keyboard from the focused field.
		empty_cart_view.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
				 im.hideSoftInputFromWindow(SuggestionActivity.this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
			}
		});
	}

	
	@Override
	public void onClick(View v) {
		// Only exactly empty text is refused; text of only spaces passes.
		if (more_feedback_et.getText().toString().equals("")) {
			Toast.makeText(this, "请输入您的反馈", Toast.LENGTH_LONG).show();
		} else {
			// The returned flag is ignored; the toast shown inside isNetworkAvailable is the only
			// feedback, and the field is cleared either way.
			isNetworkAvailable(getApplicationContext());
			more_feedback_et.setText("");
		}
	}
	
	/**
	 * 判断是否连上网络,并提示提交结果
	 */
	
	public static boolean isNetworkAvailable(Context context) {  
	    // The first network found in the CONNECTED state shows the success toast and returns true.
	    // For example, Wi-Fi disconnected and mobile connected still gives true. A null manager, a
	    // null array or no connected network fall through to the failure toast and false.
	    ConnectivityManager cm = (ConnectivityManager) context  
	            .getSystemService(Context.CONNECTIVITY_SERVICE);  
	    if (cm == null) {  
	    } else {  
	        NetworkInfo[] info = cm.getAllNetworkInfo();  
	        if (info != null) {  
	            for (int i = 0; i < info.length; i++) {  
	                if (info[i].getState() == NetworkInfo.State.CONNECTED) {  
	                	System.out.println("可");
	                    Toast.makeText(context, "您以提交成功", Toast.LENGTH_LONG).show();
	                	return true;
	                }  
	            }  
	        }  
	        
	    }
	    System.out.println("可可");
	    Toast.makeText(context, "您提交失败", Toast.LENGTH_LONG).show();
	    return false;  
	} 

}
