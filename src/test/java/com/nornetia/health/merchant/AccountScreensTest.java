/*
 * Robolectric tests for the account screens: password change, the profile screen, feedback and the
 * scan-to-download page. changePassword fills the three password fields and taps submit, so each
 * test can drive the form in one call. The tests check toasts, field text and whether a screen
 * finishes. The password tests log in again afterwards to show which password the server now
 * accepts.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltaria.health.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTestBase {

	/**
	 * Returns the screen so the caller can check whether the submit closed it.
	 */
	private static PasswordModActivity changePassword(String old, String fresh, String repeated) {
		PasswordModActivity screen = launch(PasswordModActivity.class, null);
		type(screen, R.id.passwordmod_oldpassword, old);
		type(screen, R.id.passwordmod_newpassword, fresh);
		type(screen, R.id.passwordmod_vpassword, repeated);
		click(screen, R.id.passwordmod_updatepasswordbt);
		return screen;
	}

	@Test
	public void passwordChangeHoldsForTheNextLogin() throws Exception {
		startServer("1.0");
		logInAs("zhangsan", "123456");
		PasswordModActivity screen = changePassword("123456", "abc789", "abc789");
		waitForToast("修改成功");
		// A successful change closes the screen, and the later login with the new password shows
		// the server kept it.
		assertTrue(screen.isFinishing());
		assertFalse(server.servedInPlain("/merchant/passwordMod"));
		logInAs("zhangsan", "abc789");
	}

	@Test
	public void mismatchSendsNothingAndWrongOldPasswordIsRefused() throws Exception {
		startServer("1.0");
		logInAs("zhangsan", "123456");
		// A mismatched repeat is rejected at once: the toast is read right after the click with no
		// waiting, and the screen stays open.
		PasswordModActivity screen = changePassword("123456", "abc789", "abc780");
		assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// A wrong old password is refused, and logging in with the unchanged password afterwards
		// shows that nothing was changed.
		changePassword("000000", "abc789", "abc789");
		waitForToast("原密码错误");
		logInAs("zhangsan", "123456");
	}

	@Test
	public void profileShowsTheLoggedInUser() throws Exception {
		startServer("1.0");
		logInAs("zhangsan", "123456");
		MyInfoActivity info = launch(MyInfoActivity.class, null);
		// Waits for the profile to load, then checks each field against the first test account's
		// data.
		waitFor(() -> !text(info, R.id.my_data_profile_tv_result).isEmpty());
		assertEquals("11", text(info, R.id.my_data_profile_tv_result));
		assertEquals("zhangsan", text(info, R.id.my_data_profile_tv_resultAccount));
		assertEquals("zhangsan", text(info, R.id.my_data_profile_tv_Account));
		assertEquals("张三", text(info, R.id.my_data_profile_tv_Name));
		assertEquals("男", text(info, R.id.my_data_profile_tv_Gender));
		// The expected date is formatted here in the default time zone rather than written out, so
		// the check follows the zone of the machine running it.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(631152000000L)),
				text(info, R.id.my_data_profile_tv_Birthday));
		assertEquals("13800000011", text(info, R.id.my_data_profile_tv_Mobile));
		assertEquals("zhangsan@example.com", text(info, R.id.my_data_profile_tv_Email));
		assertEquals("10011", text(info, R.id.my_data_profile_tv_qq));
		// The login time changes on every run, so only its shape is checked: a date, then a time
		// to the second.
		assertTrue(text(info, R.id.my_data_profile_tv_LoginTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1480000000000L)),
				text(info, R.id.my_data_profile_tv_LastLoginTime));
	}

	@Test
	public void profileShowsFemaleForGenderZero() throws Exception {
		startServer("1.0");
		// The second test account must show the female label.
		logInAs("lisi", "654321");
		MyInfoActivity info = launch(MyInfoActivity.class, null);
		waitFor(() -> !text(info, R.id.my_data_profile_tv_Gender).isEmpty());
		assertEquals("女", text(info, R.id.my_data_profile_tv_Gender));
	}

	@Test
	public void feedbackWantsTextThenSubmitsAndClears() {
		// No server is started for this test. The empty submit is refused with a toast, and the
		// filled submit reports success and empties the text box.
		SuggestionActivity screen = launch(SuggestionActivity.class, null);
		assertEquals("意见反馈", text(screen, R.id.title_bar_mid));
		click(screen, R.id.more_feedback_bt);
		assertEquals("请输入您的反馈", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.more_feedback_et, "希望增加导出功能");
		click(screen, R.id.more_feedback_bt);
		assertEquals("您以提交成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.more_feedback_et));
	}

	@Test
	public void scanToDownloadShowsItsTitleAndBackCloses() {
		SmdownActivity screen = launch(SmdownActivity.class, null);
		assertEquals("扫码下载", text(screen, R.id.title_bar_mid));
		// The left title-bar button must finish the screen.
		click(screen, R.id.title_bar_left);
		assertTrue(screen.isFinishing());
	}
}
