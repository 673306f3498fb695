package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltaria.health.merchant.R;

import java.util.function.BooleanSupplier;

import merchantserver.MerchantServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the server stand-in with fresh seed data for each test, and waits for its answers. */
public abstract class ServerTestBase {
	protected MerchantServer server;

	protected void startServer(String publishedVersion) throws Exception {
		server = MerchantServer.start(publishedVersion);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.nanoTime() + 10_000_000_000L;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.nanoTime() < end);
			Thread.sleep(20);
		}
	}

	protected static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Waits for the activity to start another one, and returns that intent. */
	protected static Intent waitForStarted(Activity activity) throws InterruptedException {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertTrue(view.performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in on the real login screen, as a user types; returns that screen. */
	protected static LoginActvity logIn(String account, String password) {
		LoginActvity login = launch(LoginActvity.class, null);
		type(login, R.id.login_input_name, "kangjian");
		type(login, R.id.login_input_childname, account);
		type(login, R.id.login_input_password, password);
		click(login, R.id.login_comfirm_button);
		return login;
	}

	/** Logs in as a seeded user and waits for the main menu. */
	protected static void logInAs(String account, String password) throws InterruptedException {
		LoginActvity login = logIn(account, password);
		assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
	}

	protected static void type(Activity activity, int id, String text) {
		EditText field = (EditText) activity.findViewById(id);
		field.requestFocus();
		shadowOf(activity).setCurrentFocus(field);
		field.setText(text);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static SharedPreferences information() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("information", 0);
	}

	protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
