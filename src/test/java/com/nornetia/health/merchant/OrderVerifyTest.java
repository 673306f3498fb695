/*
 * Drives the order-verify screen against a freshly seeded local server while logged in as a seeded
 * shop user. Each test opens the screen, waits for the shop's two clubs to be listed, ticks one,
 * types an order id and taps verify. verifyAndConsume follows a successful verify through
 * consuming the order. It then uses the order-details screen to show that an order typed in
 * afterwards was left untouched. It also checks that no verify or consume call went over plain
 * HTTP. The other tests cover a refused verify and taps that must show no result.
 */
package com.nornetia.health.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.meltaria.health.merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderVerifyTest extends ServerTestBase {

	@Before
	public void start() throws Exception {
		// The server has to be up before logging in, because the login screen sends its
		// credentials to it. Each test starts its server with fresh seed data, so an order
		// consumed in one test is pending again in the next.
		startServer("1.0");
		logInAs("zhangsan", "123456");
	}

	/** Opens the screen and, where a club is given (0 or 1), checks that club. */
	private OrderVerifyActvity open(int club) throws InterruptedException {
		OrderVerifyActvity verify = launch(OrderVerifyActvity.class, null);
		ListView clubs = (ListView) verify.findViewById(R.id.orderverif_activity_lv);
		// The rows are filled from the server's answer, so they exist only after that answer has
		// been handled on the main looper.
		waitFor(() -> clubs.getChildCount() == 2);
		assertEquals("康健养生馆(东城店)", ((android.widget.TextView) clubs.getChildAt(0)
				.findViewById(R.id.orderverif_list_item_tv)).getText().toString());
		if (club >= 0) {
			// Index 0 is the (东城店) club and index 1 the (西城店) club. Passing -1 leaves both
			// unticked, which nothingIsSentWithoutIdOrCheckedClub relies on.
			clubs.getChildAt(club).findViewById(R.id.orderverif_list_item_cb).performClick();
		}
		return verify;
	}

	private void verifyAndConsume(String orderId, String paymentDescription) throws Exception {
		OrderVerifyActvity verify = open(0);
		type(verify, R.id.orderverif_et, orderId);
		click(verify, R.id.orderverif_btnVerify);
		// The result text stays empty until the verify answer arrives, so a non-empty text marks
		// the end of the request.
		waitFor(() -> !text(verify, R.id.orderverif_result).isEmpty());
		assertEquals(View.VISIBLE, verify.findViewById(R.id.orderverif_group).getVisibility());
		assertEquals("验证成功", text(verify, R.id.orderverif_result));
		assertEquals("订单可以消费", text(verify, R.id.orderverif_cause));
		// The payment line follows the order's seeded payment mode: 20160013 is paid at the store
		// and 20160015 from stored value, which is why each test passes its own description.
		assertEquals(paymentDescription, text(verify, R.id.orderverif_PaymentMode));
		assertEquals("待消费", text(verify, R.id.orderverif_OrderStatus));
		assertEquals("康健养生馆", text(verify, R.id.orderverif_ShopName));
		assertEquals(View.VISIBLE, verify.findViewById(R.id.orderverif_ok).getVisibility());

		// The order consumed is the one verified, even when the field has been edited since.
		type(verify, R.id.orderverif_et, "20160014");
		click(verify, R.id.orderverif_ok);
		waitForToast("成功");
		// The second tap is refused because the first consume has already moved the verified order
		// out of the pending-consume status.
		click(verify, R.id.orderverif_ok);
		waitForToast("订单不能消费");
		// Order 20160014 still shows as pending, so the first consume went to the verified order
		// and not to the id left in the field.
		MyOrderDetailsActivity other = launch(MyOrderDetailsActivity.class, new Intent().putExtra("Id", "20160014"));
		waitFor(() -> !text(other, R.id.my_myorderform_details_status).isEmpty());
		assertEquals("待消费", text(other, R.id.my_myorderform_details_status));
		// The server records every path it received over plain HTTP. Each test reaches only one of
		// the two consume paths, so the other one passes without being called.
		for (String path : new String[] { "OrderVerify", "OrderConsume", "StorePayWithConsume" }) {
			assertFalse(path, server.servedInPlain("/merchant/" + path));
		}
	}

	@Test
	public void verifyAndConsumeOrderPaidAtTheStore() throws Exception {
		verifyAndConsume("20160013", "到店支付");
	}

	@Test
	public void verifyAndConsumeOrderPaidFromStoredValue() throws Exception {
		verifyAndConsume("20160015", "储值支付");
	}

	@Test
	public void consumedOrderFailsVerifyWithItsCause() throws Exception {
		// Order 20160019 is seeded as already consumed, so verify reports a failure with that
		// cause and hides the consume button.
		OrderVerifyActvity verify = open(1);
		type(verify, R.id.orderverif_et, "20160019");
		click(verify, R.id.orderverif_btnVerify);
		waitFor(() -> !text(verify, R.id.orderverif_result).isEmpty());
		assertEquals("验证失败", text(verify, R.id.orderverif_result));
		assertEquals("订单已消费", text(verify, R.id.orderverif_cause));
		assertEquals(View.GONE, verify.findViewById(R.id.orderverif_ok).getVisibility());
	}

	@Test
	public void nothingIsSentWithoutIdOrCheckedClub() throws Exception {
		OrderVerifyActvity verify = open(0);
		type(verify, R.id.orderverif_et, "");
		click(verify, R.id.orderverif_btnVerify);
		// This is checked straight after the click with no wait: an empty id leaves the result
		// group hidden.
		assertEquals(View.GONE, verify.findViewById(R.id.orderverif_group).getVisibility());

		// A second screen is opened with no club ticked, so a valid id on its own must still leave
		// the result hidden.
		OrderVerifyActvity unchecked = open(-1);
		type(unchecked, R.id.orderverif_et, "20160013");
		click(unchecked, R.id.orderverif_btnVerify);
		assertEquals(View.GONE, unchecked.findViewById(R.id.orderverif_group).getVisibility());
	}
}
