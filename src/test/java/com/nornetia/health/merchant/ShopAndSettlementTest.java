/*
 * Checks the shop-info screen and the settlement screen against the server's seed data. Each test
 * logs in by itself, because one settlement test needs a user with a club set and the other a user
 * without one. The settlement amounts are compared as a single string built from the three status
 * rows. tapUntil pairs each tap with a wait for that string, since new amounts arrive from the
 * server only after the tap. The first settlement test also checks that the amount and apply calls
 * never went over plain HTTP.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltaria.health.merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopAndSettlementTest extends ServerTestBase {

	@Before
	public void start() throws Exception {
		// Unlike OrderVerifyTest, no one is logged in here; each test logs in as the user it
		// needs.
		startServer("1.0");
	}

	private static String amounts(MyClubActivity club) {
		// Each row gives the status name followed by the amount, and rows are separated by single
		// spaces. For example, seeded club 101 gives "未结算240.00 结算中130.00 已结算280.00".
		return text(club, R.id.myclub_name_0) + text(club, R.id.myclub_status_0) + " "
				+ text(club, R.id.myclub_name_1) + text(club, R.id.myclub_status_1) + " "
				+ text(club, R.id.myclub_name_2) + text(club, R.id.myclub_status_2);
	}

	/** Taps the switch, or the apply button, and waits for the amounts shown to be these. */
	private static void tapUntil(MyClubActivity club, int id, String expected) throws InterruptedException {
		click(club, id);
		waitFor(() -> amounts(club).equals(expected));
	}

	@Test
	public void shopInfoShowsTheShopAndItsClubs() throws Exception {
		logInAs("zhangsan", "123456");
		MerchantInfoActivity info = launch(MerchantInfoActivity.class, null);
		ListView list = (ListView) info.findViewById(R.id.merchantinfo_activity_list);
		// Waits until both the two club rows and the shop name are present before reading any of
		// them.
		waitFor(() -> list.getChildCount() == 2 && !text(info, R.id.merchantinfo_activity_name).isEmpty());
		assertEquals("1", text(info, R.id.merchantinfo_activity_code));
		assertEquals("康健养生馆", text(info, R.id.merchantinfo_activity_name));
		View first = list.getChildAt(0);
		View second = list.getChildAt(1);
		assertEquals("康健养生馆(东城店)", ((TextView) first.findViewById(R.id.merchantlist_item_name)).getText().toString());
		assertEquals("010-62345678", ((TextView) first.findViewById(R.id.merchantlist_item_phone)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.merchantlist_item_phone).getVisibility());
		assertEquals("东城区和平路8号", ((TextView) first.findViewById(R.id.merchantlist_item_adds)).getText().toString());
		// The second club is seeded with an empty contact number, so its phone view is hidden
		// rather than shown blank.
		assertEquals(View.GONE, second.findViewById(R.id.merchantlist_item_phone).getVisibility());
		ImageView photo = (ImageView) first.findViewById(R.id.merchantlist_item_img);
		// The photo is fetched from the server's photo path, so it is awaited even after the text
		// rows are present.
		waitFor(() -> photo.getDrawable() != null);
	}

	@Test
	public void settlementOfUserWithClubSwitchesAndApplies() throws Exception {
		logInAs("zhangsan", "123456");
		MyClubActivity club = launch(MyClubActivity.class, null);
		// This user already has a club, so the club-selection overlay is hidden from the start.
		assertEquals(View.GONE, club.findViewById(R.id.myclub_cloth).getVisibility());
		waitFor(() -> !text(club, R.id.myclub_status_0).isEmpty() && !text(club, R.id.myclub_name).isEmpty());
		assertEquals("康健养生馆", text(club, R.id.myclub_name));
		// Club 101's consumed orders come to 240.00 unsettled, 130.00 in settlement and 280.00
		// settled. The shop view adds club 102's 100.00, 220.00 and 120.00, giving 340.00, 350.00
		// and 400.00.
		assertEquals("未结算240.00 结算中130.00 已结算280.00", amounts(club));

		tapUntil(club, R.id.btn_on_off, "未结算340.00 结算中350.00 已结算400.00");
		click(club, R.id.btn_on_off);
		// This is asserted with no wait, so the club amounts must show again as soon as the tap is
		// handled.
		assertEquals("未结算240.00 结算中130.00 已结算280.00", amounts(club));

		// The club view applies for its club alone, and its new amounts show at once.
		tapUntil(club, R.id.myclub_Settlement, "未结算0.00 结算中370.00 已结算280.00");
		assertEquals("申请成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		click(club, R.id.myclub_Settlement);
		// After the first apply, club 101 has no unsettled order left, so a second apply is
		// refused with this message.
		waitForToast("没有可以结算的订单");
		// The shop view applies for the rest of the shop.
		tapUntil(club, R.id.btn_on_off, "未结算100.00 结算中590.00 已结算400.00");
		tapUntil(club, R.id.myclub_Settlement, "未结算0.00 结算中690.00 已结算400.00");
		// None of the four settlement paths may have been called over plain HTTP.
		for (String path : new String[] { "orderSettlementAmountByShop", "orderSettlementAmountByClub", "ApplyByClub",
				"ApplyByShop" }) {
			assertFalse(path, server.servedInPlain("/merchant/" + path));
		}
	}

	@Test
	public void settlementOfUserWithoutClubSetsTheCheckedClub() throws Exception {
		// This seeded user has ClubId 0, so the settlement screen shows a toast and the club
		// picker first.
		logInAs("lisi", "654321");
		MyClubActivity club = launch(MyClubActivity.class, null);
		assertEquals("未设置在所门店,请设置门店", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, club.findViewById(R.id.myclub_select).getVisibility());
		ListView clubs = (ListView) club.findViewById(R.id.myclub_lv);
		waitFor(() -> clubs.getChildCount() == 2);
		CheckBox east = (CheckBox) clubs.getChildAt(0).findViewById(R.id.orderverif_list_item_cb);
		CheckBox west = (CheckBox) clubs.getChildAt(1).findViewById(R.id.orderverif_list_item_cb);
		east.performClick();
		west.performClick();
		// Runs the main looper once so both taps take effect. Ticking the second box must untick
		// the first, leaving one club chosen.
		waitFor(() -> true);
		assertFalse(((CheckBox) clubs.getChildAt(0).findViewById(R.id.orderverif_list_item_cb)).isChecked());
		assertTrue(((CheckBox) clubs.getChildAt(1).findViewById(R.id.orderverif_list_item_cb)).isChecked());

		click(club, R.id.myclub_select);
		waitFor(() -> club.findViewById(R.id.myclub_cloth).getVisibility() == View.GONE
				&& !text(club, R.id.myclub_status_0).isEmpty() && !text(club, R.id.myclub_name).isEmpty());
		// The chosen club, 102, is stored in the information preferences. The amounts shown are
		// then club 102's: 100.00, 220.00 and 120.00.
		assertEquals("102", information().getString("ClubId", null));
		assertEquals("康健养生馆", text(club, R.id.myclub_name));
		assertEquals("未结算100.00 结算中220.00 已结算120.00", amounts(club));
		// Setting the user's club must have gone over HTTPS.
		assertFalse(server.servedInPlain("/merchant/SetShopUserClub"));
	}
}
