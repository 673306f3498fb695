/*
 * Tests the audit flow for pending orders, with a server started and logged into before each test.
 * It covers the paged list of pending orders, search by confirmation number or phone, and the
 * confirm and cancel buttons on the details screen. openList and openDetails launch a screen and
 * wait for its first load before returning. The list helpers orders, scrollToEnd and pullDown come
 * from OrderQueryTest.
 */
package com.nornetia.health.merchant;

import static com.nornetia.health.merchant.OrderQueryTest.orders;
import static com.nornetia.health.merchant.OrderQueryTest.pullDown;
import static com.nornetia.health.merchant.OrderQueryTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.view.RefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderAuditTest extends ServerTestBase {

	@Before
	public void start() throws Exception {
		startServer("1.0");
		logInAs("zhangsan", "123456");
	}

	/**
	 * Position 0 is the header root, so the first order is at position 1. Rows are found among the
	 * visible children, so the row must be on screen.
	 */
	private static String rowText(RefreshListView list, int position, int id) {
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private UnauditedOrderListActivity openList() throws InterruptedException {
		UnauditedOrderListActivity activity = launch(UnauditedOrderListActivity.class, null);
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.unauditedorderlist_list);
		waitFor(() -> orders(list) == 10);
		// The no-content cover must stay hidden once orders have arrived.
		assertEquals(View.GONE, activity.findViewById(R.id.unauditedorderlist_cloth).getVisibility());
		return activity;
	}

	private void search(UnauditedOrderListActivity activity, String confirmNumber, String phone) {
		// The search fields are hidden until the toggle is tapped.
		click(activity, R.id.unauditedorderlist_isvisble);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.unauditedorderlist_isvisble_group).getVisibility());
		type(activity, R.id.unauditedorderlist_phone, phone);
		type(activity, R.id.unauditedorderlist_confirmnumber, confirmNumber);
		click(activity, R.id.unauditedorderlist_serch);
	}

	@Test
	public void pendingListPagesAndRowOpensDetails() throws Exception {
		UnauditedOrderListActivity activity = openList();
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.unauditedorderlist_list);
		assertEquals("状态:待审核", rowText(list, 1, R.id.my_myoderform_list_item_state));
		assertEquals("王12 13900000012", rowText(list, 1, R.id.my_myoderform_list_item_name));
		// A click on position 0, the header, must start nothing.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		scrollToEnd(list);
		// The second page adds two orders for twelve in total, and the pull-down cuts the list
		// back to the first ten.
		waitFor(() -> orders(list) == 12);
		pullDown(list);
		waitFor(() -> orders(list) == 10);

		// Position 1 holds the newest pending order; its id goes to the details screen as the Id
		// extra.
		list.performItemClick(list.getChildAt(1 - list.getFirstVisiblePosition()), 1, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(UnauditedOrderListDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("20160012", details.getStringExtra("Id"));
		// After the pull-down, paging starts again from the second page.
		scrollToEnd(list);
		waitFor(() -> orders(list) == 12);
	}

	@Test
	public void searchShowsMatchingOrdersOrTheNoContentImage() throws Exception {
		UnauditedOrderListActivity activity = openList();
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.unauditedorderlist_list);
		// Searching by confirmation number alone narrows the list to one order.
		search(activity, "CN1005", "");
		waitFor(() -> orders(list) == 1);
		assertEquals("王5 13900000005", rowText(list, 1, R.id.my_myoderform_list_item_name));

		// Clearing the number and giving a phone searches by phone. The wait is on the row text,
		// because the count would already read one from the previous search.
		type(activity, R.id.unauditedorderlist_confirmnumber, "");
		type(activity, R.id.unauditedorderlist_phone, "13900000007");
		click(activity, R.id.unauditedorderlist_serch);
		waitFor(() -> "王7 13900000007".equals(rowText(list, 1, R.id.my_myoderform_list_item_name)));

		// A phone that has no orders brings up the no-content image.
		type(activity, R.id.unauditedorderlist_phone, "13000000000");
		click(activity, R.id.unauditedorderlist_serch);
		waitFor(() -> activity.findViewById(R.id.unauditedorderlist_cloth_img).getVisibility() == View.VISIBLE);
		assertTrue(activity.findViewById(R.id.unauditedorderlist_cloth_img).isShown());
	}

	private UnauditedOrderListDetailsActivity openDetails(String id) throws InterruptedException {
		UnauditedOrderListDetailsActivity details = launch(UnauditedOrderListDetailsActivity.class,
				new Intent().putExtra("Id", id));
		// A visible confirm button marks the end of the load for a pending order.
		waitFor(() -> details.findViewById(R.id.unauditedorderform_list_details_btnConfirmOrder).getVisibility() == View.VISIBLE);
		assertEquals(id, text(details, R.id.my_myorderform_details_id));
		assertEquals("待审核", text(details, R.id.my_myorderform_details_status));
		return details;
	}

	@Test
	public void confirmPassesTheOrderAndConfirmingAgainIsRefused() throws Exception {
		UnauditedOrderListDetailsActivity details = openDetails("20160012");
		click(details, R.id.unauditedorderform_list_details_btnConfirmOrder);
		// A confirmed order leaves the pending list, so a fresh list starts with the next one.
		waitForToast("审核成功");
		assertFalse(server.servedInPlain("/merchant/ConfirmOrder"));

		UnauditedOrderListActivity activity = launch(UnauditedOrderListActivity.class, null);
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.unauditedorderlist_list);
		waitFor(() -> orders(list) == 10);
		assertEquals("王11 13900000011", rowText(list, 1, R.id.my_myoderform_list_item_name));

		// Confirming the same order a second time must be refused.
		click(details, R.id.unauditedorderform_list_details_btnConfirmOrder);
		waitForToast("审核失败");
	}

	@Test
	public void cancelCancelsTheOrder() throws Exception {
		UnauditedOrderListDetailsActivity details = openDetails("20160003");
		assertEquals("124.7", text(details, R.id.my_myorderform_details_payable));
		click(details, R.id.unauditedorderform_list_details_btnCancelOrder);
		waitForToast("取消成功");
		assertFalse(server.servedInPlain("/merchant/CancelOrder"));
		// A fresh details screen for the cancelled order must show the cancelled status and hide
		// the cancel button.
		UnauditedOrderListDetailsActivity again = launch(UnauditedOrderListDetailsActivity.class,
				new Intent().putExtra("Id", "20160003"));
		waitFor(() -> "已取消".equals(text(again, R.id.my_myorderform_details_status)));
		assertEquals(View.GONE, again.findViewById(R.id.unauditedorderform_list_details_btnCancelOrder).getVisibility());
	}
}
