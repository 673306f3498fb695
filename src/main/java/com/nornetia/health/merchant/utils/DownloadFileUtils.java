/*
 * Downloads a URL into a directory on a new background thread, naming the file after the part of
 * the URL following its last slash. When the copy ends or an exception stops it, the result is
 * posted to the main thread for the listener: 0 on success, 1 on an exception.
 */
package com.nornetia.health.merchant.utils;

import android.os.Handler;
import android.os.Looper;

import com.meltaria.health.merchant.inter.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载文件:在后台线程下载,在主线程通知结果(0成功,1失败)
 */
public class DownloadFileUtils {
	private final DownloadListener listener;

	public DownloadFileUtils(DownloadListener listener) {
		this.listener = listener;
	}

	public void download(final File dir, final String url) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// For example, a URL ending in /app.apk writes dir/app.apk, replacing any existing
				// file of that name.
				final File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
				int result = 0;
				try {
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					// read returns -1 at the end of the stream, which ends the loop.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
				} catch (Exception e) {
					result = 1;
				}
				// The result is copied into a final local so the posted runnable can capture it;
				// after a failure, the listener still gets the file object.
				final int resultCode = result;
				main.post(new Runnable() {
					@Override
					public void run() {
						listener.notifyDownloadResult(file, resultCode);
					}
				});
			}
		}).start();
	}
}
