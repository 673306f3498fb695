/*
 * Tests login and the main menu, with a server started before each test. A good login must store
 * the session values in the information() preferences and open the menu. A wrong password must
 * store nothing and leave the login screen open. The menu test taps each entry in turn and checks
 * which activity it starts, then logs out.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meltaria.health.merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAndMainTest extends ServerTestBase {

	@Before
	public void start() throws Exception {
		startServer("1.0");
	}

	@Test
	public void loginStoresTheUserAndOpensMainMenu() throws Exception {
		logInAs("zhangsan", "123456");
		// Each stored value must match the first test account: the login flag, the user, shop,
		// club and member ids, the open id and a non-null Key.
		assertTrue(information().getBoolean("islogin", false));
		assertEquals("11", information().getString("ShopUserId", null));
		assertNotNull(information().getString("Key", null));
		assertEquals("1", information().getString("ShopId", null));
		assertEquals("101", information().getString("ClubId", null));
		assertEquals("5011", information().getString("MemberId", null));
		assertEquals("qq-open-11", information().getString("QQOpenId", null));
		assertFalse(server.servedInPlain("/account/merchantLogin"));
		assertFalse(server.servedInPlain("/merchant/GetShopUserById"));
	}

	@Test
	public void wrongPasswordStoresNothingAndStays() throws Exception {
		LoginActvity login = logIn("zhangsan", "wrong");
		// Nothing is expected to happen, so there is no condition to wait for; the sleep and the
		// trivial waitFor give the refused reply time to be handled before the checks.
		Thread.sleep(1000);
		waitFor(() -> true);
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
		assertFalse(information().contains("islogin"));
		assertFalse(information().contains("ShopUserId"));
	}

	@Test
	public void mainMenuOpensEachScreenAndLogoutReturnsToLogin() throws Exception {
		MainActivity main = launch(MainActivity.class, null);
		// entries and screens are parallel arrays: the entry at index i must start the screen at
		// index i.
		int[] entries = { R.id.my_order, R.id.my_club, R.id.my_check, R.id.my_verify, R.id.my_info, R.id.my_shop,
				R.id.my_password, R.id.my_suggestion, R.id.my_smdown };
		Class<?>[] screens = { MyOrderActivity.class, MyClubActivity.class, UnauditedOrderListActivity.class,
				OrderVerifyActvity.class, MyInfoActivity.class, MerchantInfoActivity.class, PasswordModActivity.class,
				SuggestionActivity.class, SmdownActivity.class };
		for (int i = 0; i < entries.length; i++) {
			click(main, entries[i]);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own tap.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// The flag is set first so logout can be seen to clear it. The check uses true as its
		// default, so a key that was removed rather than set to false would also fail.
		information().edit().putBoolean("islogin", true).commit();
		click(main, R.id.my_logout);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActvity.class.getName(), next.getComponent().getClassName());
		assertFalse(information().getBoolean("islogin", true));
		assertTrue(main.isFinishing());
	}
}
