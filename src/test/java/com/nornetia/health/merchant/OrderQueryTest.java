/*
 * Tests the order list and order details, with a server started and logged into before each test.
 * It also provides list helpers that OrderAuditTest reuses. scrollToEnd selects the last row, runs
 * queued main-thread work, then reports an idle scroll state so load-more starts. pullDown replays
 * a drag from the top. The paging test takes the list through a failed page, pages two and three,
 * a stop at 24 orders, and a reload back to page one.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.view.RefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryTest extends ServerTestBase {

	@Before
	public void start() throws Exception {
		startServer("1.0");
		logInAs("zhangsan", "123456");
	}

	/** The orders the list holds: all its rows but the header and the footer. */
	static int orders(RefreshListView list) {
		return list.getCount() - 2;
	}

	/** Scrolls to the last row and lets the list come to rest, as a user's scroll ends. */
	static void scrollToEnd(RefreshListView list) {
		list.setSelection(list.getCount() - 1);
		// Idling the main looper lets the selection take effect before the scroll state is
		// reported.
		shadowOf(Looper.getMainLooper()).idle();
		// Calling the listener directly runs the load-more check just as the end of a real scroll
		// would.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Scrolls back to the top, drags the list down and lets go. */
	static void pullDown(RefreshListView list) {
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		// Eight moves of 80 px make a 640 px drag, which the list halves to 320 px of pull. That
		// must exceed the height of the pull-down part for the release to start a refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
		for (int step = 1; step <= 8; step++) {
			list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step, MotionEvent.ACTION_MOVE, 50, 10 + 80 * step, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50, 650, 0));
	}

	@Test
	public void listShowsNewestOrdersWithPhotosAndRowOpensDetails() throws Exception {
		MyOrderActivity activity = launch(MyOrderActivity.class, null);
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.myorder_activity_list);
		// The first page holds ten orders, newest first.
		waitFor(() -> orders(list) == 10);
		View row = list.getChildAt(1 - list.getFirstVisiblePosition());
		assertEquals("孙二 13500000002", ((TextView) row.findViewById(R.id.my_myoderform_list_item_name)).getText().toString());
		assertEquals("产品:足疗套餐", ((TextView) row.findViewById(R.id.my_myoderform_list_item_productor)).getText().toString());
		assertEquals("总价:140.00", ((TextView) row.findViewById(R.id.my_myoderform_list_item_price)).getText().toString());
		assertEquals("状态:已取消", ((TextView) row.findViewById(R.id.my_myoderform_list_item_state)).getText().toString());
		ImageView photo = (ImageView) row.findViewById(R.id.my_myoderform_list_item_photo);
		// The photo arrives later than the row text, so the test polls for it.
		waitFor(() -> photo.getDrawable() != null);

		// Clicking position 1 opens details for that row's order id.
		list.performItemClick(row, 1, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("20160024", details.getStringExtra("Id"));
	}

	@Test
	public void pagingLoadsPageTwoThenThreeThenStopsAndPullDownReloads() throws Exception {
		MyOrderActivity activity = launch(MyOrderActivity.class, null);
		RefreshListView list = (RefreshListView) activity.findViewById(R.id.myorder_activity_list);
		waitFor(() -> orders(list) == 10);
		// A next page that fails to come is asked for again on the next scroll.
		TextView lastUpdate = (TextView) activity.findViewById(R.id.tv_refresh_listview_last_update_time);
		lastUpdate.setText("");
		server.stop();
		scrollToEnd(list);
		waitFor(() -> lastUpdate.length() > 0);
		startServer("1.0");
		// After the restart, the same scroll fetches page two for 20 orders, and the next one
		// fetches page three, which holds the remaining four.
		scrollToEnd(list);
		waitFor(() -> orders(list) == 20);
		scrollToEnd(list);
		waitFor(() -> orders(list) == 24);
		// With all 24 orders loaded, a further scroll must fetch nothing. The sleep gives any
		// extra load time to show up before the count is checked.
		scrollToEnd(list);
		Thread.sleep(500);
		waitFor(() -> true);
		assertEquals(24, orders(list));

		// The pull-down reloads page one and starts paging over, so the next scroll fetches page
		// two again.
		pullDown(list);
		waitFor(() -> orders(list) == 10);
		assertTrue(text(activity, R.id.tv_refresh_listview_last_update_time).startsWith("最后刷新时间"));
		scrollToEnd(list);
		waitFor(() -> orders(list) == 20);
	}

	private static MyOrderDetailsActivity openDetails(String id) throws InterruptedException {
		MyOrderDetailsActivity details = launch(MyOrderDetailsActivity.class, new Intent().putExtra("Id", id));
		waitFor(() -> !text(details, R.id.my_myorderform_details_id).isEmpty());
		return details;
	}

	@Test
	public void detailsOfPaidRefundedOrder() throws Exception {
		// A paid, refunded and cancelled order: every details field is checked, except that only
		// the year-and-month prefix of the pay and refund times is compared.
		MyOrderDetailsActivity details = openDetails("20160023");
		assertEquals("20160023", text(details, R.id.my_myorderform_details_id));
		assertEquals("康健养生馆", text(details, R.id.my_myorderform_details_shopname));
		assertEquals("推拿套餐", text(details, R.id.my_myorderform_details_shopProductname));
		assertEquals("130.00", text(details, R.id.my_myorderform_details_orderprice));
		assertEquals("2", text(details, R.id.my_myorderform_details_orderquantity));
		assertEquals("16.50", text(details, R.id.my_myorderform_details_discountamount));
		assertEquals("113.5", text(details, R.id.my_myorderform_details_payable));
		assertEquals("已取消", text(details, R.id.my_myorderform_details_status));
		assertEquals("无需预约", text(details, R.id.my_myorderform_details_isReservation));
		assertEquals("储值支付", text(details, R.id.my_myorderform_details_paymentMode));
		assertEquals("以支付", text(details, R.id.my_myorderform_details_isPay));
		assertTrue(text(details, R.id.my_myorderform_details_payTime).startsWith("2016-11-"));
		assertEquals("以退款", text(details, R.id.my_myorderform_details_isrefund));
		assertTrue(text(details, R.id.my_myorderform_details_refundTime).startsWith("2016-11-"));
	}

	@Test
	public void detailsOfUnpaidOrderWithReservation() throws Exception {
		// An unpaid order with a reservation must show an empty pay time and the not-refunded
		// label.
		MyOrderDetailsActivity details = openDetails("20160013");
		assertEquals("提前预约", text(details, R.id.my_myorderform_details_isReservation));
		assertEquals("未支付", text(details, R.id.my_myorderform_details_isPay));
		assertEquals("", text(details, R.id.my_myorderform_details_payTime));
		assertEquals("未退款", text(details, R.id.my_myorderform_details_isrefund));
		assertEquals("到店支付", text(details, R.id.my_myorderform_details_paymentMode));
	}
}
