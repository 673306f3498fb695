/*
 * Shows the smdown layout under the title "扫码下载". The only thing it handles is the back arrow in
 * the title bar, which leaves the screen through onBackPressed.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltaria.health.merchant.R;

public class SmdownActivity extends Activity implements
		View.OnClickListener {

	private Button more_feedback_bt;
	private EditText more_feedback_et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smdown);

		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("扫码下载");

		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);

		// Uses the normal back behaviour, so leaving this screen runs the same path as the system
		// back key.
		title_bar_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

	
	}


	

	@Override
	public void onClick(View arg0) {

		
	}

}
