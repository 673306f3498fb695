/*
 * Shows the launch screen, asks the version service for the current version and, when the
 * installed versionName differs from it, offers to download and install the new package.
 * Otherwise, and after every refusal or failure, the screen moves on to the main screen or the
 * guide screen depending on a stored login flag. The version answer fills downloadurl before
 * dialog() can show, and the update button reads it. A downloaded package is installed only when
 * its package name and signatures equal this app's. Pressing back leaves at once and starts the
 * next screen.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.inter.DownloadListener;
import com.nornetia.health.merchant.bean.UpdateBean;
import com.nornetia.health.merchant.utils.CommonUtils;
import com.nornetia.health.merchant.utils.DownloadFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 欢迎界面:检查版本更新;已登录则跳转到主界面,否则跳转到引导界面
 * 
 */
public class SplashActvity extends Activity {
	private Message msg;
	/**
	 * Set from the version answer before dialog() is shown; the update button passes it to
	 * downloadNewAPk().
	 */
	private String downloadurl;
	private ProgressBar mProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		mProgressBar=(ProgressBar) findViewById(R.id.splash_progressbar);
		loadupdata();
	}
	private void loadupdata() {
		String url="http://api.healthshop.example/version/android/merchant";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("", ""));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Back has already started the next screen, so a late answer here must not start a
				// second one.
				if (isFinishing()) {
					return; // back has already led on
				}
				Gson gson = new Gson();
				UpdateBean mUpdateBean = gson.fromJson(responseInfo.result,
						UpdateBean.class);
				downloadurl=mUpdateBean.getResponse().getResult().getUrl();
				PackageManager pm = getPackageManager();
				PackageInfo packageInfo;
				try {
					packageInfo = pm.getPackageInfo(getPackageName(), 0);
					String versionName = packageInfo.versionName;
					// Any difference in the string prompts, not only a higher number: installed
					// "1.2" against server "1.3" or "1.1" both open the dialog.
					if (!versionName.equals(mUpdateBean.getResponse().getResult().getNumber())) {
						dialog();
					}else{
						load_main_ui();
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if (isFinishing()) {
					return;
				}
				// A failed version check still lets the user in, so no network never blocks
				// startup.
				load_main_ui();
			}
		});
	}
	
	
	public void load_main_ui() {
		// Sleeps on the calling thread, which is the UI thread here, so the splash stays half a
		// second before leaving.
		SystemClock.sleep(500);
		SharedPreferences sharedPreferences = getSharedPreferences(
				"information", MODE_PRIVATE);
		sharedPreferences.edit();
		// Defaults to false, so a device with nothing saved goes to the guide screen.
		boolean islogin = sharedPreferences.getBoolean("islogin", false);
		if (islogin) {
			startActivity(new Intent(this, MainActivity.class));
			// Each branch finishes this screen so back from the next screen does not return here.
			finish();
		} else {
			startActivity(new Intent(this, GuideActvity.class));
			finish();
		}
	}

	
	protected void dialog() {
	    AlertDialog.Builder builder= new AlertDialog.Builder(this);
	    builder.setMessage("有新版本更新,是否更新?");
	    builder.setTitle("提示");
	    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	            // Shows progress for the download started on the next line.
	            mProgressBar.setVisibility(View.VISIBLE);
	            downloadNewAPk(downloadurl);
	        }
	    });
	    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	            load_main_ui();
	        }
	    });
	    builder.create().show();
	}
	
	public void downloadNewAPk( String url) {
		DownloadFileUtils dfUtils = new DownloadFileUtils(new DownloadListener() {
					@Override
					public void notifyDownloadResult(File file, int result) {
						// Result 0 is handled as a finished file and 1 as a failed download; any
						// other value is ignored.
						switch (result) {
						case 0:
							// Only a package that passes isSignedLikeThisApp() is handed to the
							// installer; a mismatch just continues to the next screen.
							if (isSignedLikeThisApp(file)) {
								CommonUtils.installApk(  	getApplicationContext(), file);
							} else {
								load_main_ui();
							}
							break;
						case 1:
							load_main_ui();
							break;

						}
					}
				});
		// With no external storage the download is skipped and the user goes on.
		if (CommonUtils.isSdcardExist()) {
			dfUtils.download(Environment.getExternalStorageDirectory(),url);
		} else {
			load_main_ui();
		}
	}

	/**
	 * Reads the archive's signatures and compares them with this app's. A null or non-file path,
	 * an unreadable archive, no signatures, a different package name or a failed own lookup all
	 * give false. Arrays.equals needs the same number of signatures in the same order, each equal
	 * by content.
	 */
	private boolean isSignedLikeThisApp(File file) {
		if (file == null || !file.isFile()) {
			return false;
		}
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo self = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			return getPackageName().equals(archive.packageName)
					&& Arrays.equals(self.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 按下返回键时也进入下一个界面
	 */
	@Override
	public void onBackPressed() {
		// The default handling finishes this activity; the next screen is still started
		// afterwards, and a pending version answer then does nothing.
		super.onBackPressed();
		load_main_ui() ;
	}
	
}
