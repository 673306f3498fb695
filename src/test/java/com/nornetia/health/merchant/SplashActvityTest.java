/*
 * Starts the app from its launcher activity, against a server that publishes a given version, and
 * checks where the splash screen leads. When version 1.0 is published, the splash goes to the
 * guide, whose start button appears on the third page and opens login. When 2.0 is published, the
 * splash offers an update; the tests cancel it, press back before the version arrives, or accept
 * it to download the archive. With no server running, a logged-in user is taken to the main menu.
 * Each test starts its own server, if any, so the splash sees only that test's published version.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltaria.health.merchant.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActvityTest extends ServerTestBase {

	/** Starts the app as its host does: the launcher activity named by the manifest. */
	@SuppressWarnings("unchecked")
	private static Activity launchApp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Asking the package manager for the launch intent also tests the manifest's launcher
		// entry, instead of naming the splash class here.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launcher);
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	@Test
	public void launchReachesGuideWhoseButtonOpensLogin() throws Exception {
		startServer("1.0");
		Activity splash = launchApp();
		// With 1.0 published, no update dialog is awaited: the splash starts the guide by itself.
		Intent next = waitForStarted(splash);
		assertEquals(GuideActvity.class.getName(), next.getComponent().getClassName());

		GuideActvity guide = launch(GuideActvity.class, next);
		View start = guide.findViewById(R.id.btn_guide_start_experience);
		assertEquals(View.GONE, start.getVisibility());
		((ViewPager) guide.findViewById(R.id.viewpager_guide)).setCurrentItem(2);
		// Asserted with no wait after the page change: the start button shows only once the pager
		// is at index 2.
		assertEquals(View.VISIBLE, start.getVisibility());
		click(guide, R.id.btn_guide_start_experience);
		assertEquals(LoginActvity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// Opening login also finishes the guide.
		assertTrue(guide.isFinishing());
	}

	@Test
	public void otherPublishedVersionOffersUpdateAndCancelLeadsOn() throws Exception {
		startServer("2.0");
		Activity splash = launchApp();
		// A published version of 2.0 makes the splash show an update dialog once the version
		// answer arrives.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Cancelling the update leads on to the guide just as when no update is offered.
		assertEquals(GuideActvity.class.getName(), waitForStarted(splash).getComponent().getClassName());
	}

	@Test
	public void backWhileTheVersionIsAskedLeadsOnOnce() throws Exception {
		startServer("2.0");
		// The server handles each request while holding its own lock, so holding that lock here
		// keeps the version answer back.
		Activity splash;
		synchronized (server) { // the stand-in answers only once back has been pressed
			splash = launchApp();
			splash.onBackPressed();
		}
		// Back alone both finishes the splash and starts the guide.
		assertTrue(splash.isFinishing());
		assertEquals(GuideActvity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Once the lock is released, the held-back version request is served; this wait confirms
		// that it arrived over plain HTTP.
		waitFor(() -> server.servedInPlain("/version/android/merchant"));
		Thread.sleep(500);
		// The half-second sleep and one more looper pass give the late answer time to reach the
		// splash. After that it must show no dialog and start no second activity.
		waitFor(() -> true);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void updateDownloadsTheArchiveAndGoesOnWhenItIsNotSignedLikeTheApp() throws Exception {
		// External storage has to be mounted so that the archive can be written where the last
		// assertion looks for it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		startServer("2.0");
		Activity splash = launchApp();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The progress bar is shown while the archive downloads.
		assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_progressbar).getVisibility());
		// The downloaded archive is not signed like the app, so the splash goes on to the guide
		// instead.
		assertEquals(GuideActvity.class.getName(), waitForStarted(splash).getComponent().getClassName());
		// The file name merchant-2.0.apk follows the published version in the download address.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "merchant-2.0.apk").length() > 0);
	}

	@Test
	public void unreachableServerLeadsToMainMenuWhenLoggedIn() throws Exception {
		// No server is started in this test, so the version request cannot be answered. The
		// islogin flag in the information preferences then sends the splash to the main menu
		// rather than the guide.
		RuntimeEnvironment.getApplication().getSharedPreferences("information", 0).edit()
				.putBoolean("islogin", true).commit();
		Activity splash = launchApp();
		assertEquals(MainActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
	}
}
