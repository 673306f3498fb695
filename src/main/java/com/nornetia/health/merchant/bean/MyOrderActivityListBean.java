/*
 * Models one page of an order-list reply. Response holds that page's orders plus the TotalCount
 * and PageSize numbers. Each order has string fields for id, photo, contact name and number,
 * product name, amount and status text.
 */
package com.nornetia.health.merchant.bean;

import java.util.List;

/**
 * 订单列表(分页)
 */
public class MyOrderActivityListBean {
	private String ReturnCode;
	private Resp Response;

	public Resp getResponse() {
		return Response;
	}

	public class Resp {
		private List<Resu> Result;
		/**
		 * Together with PageSize, this tells whether more pages remain. For example, 24 orders at
		 * 10 per page gives three pages, the last holding four.
		 */
		private int TotalCount;
		private int PageSize;

		public List<Resu> getResult() {
			return Result;
		}

		public int getTotalCount() {
			return TotalCount;
		}

		public int getPageSize() {
			return PageSize;
		}
	}

	public class Resu {
		private String Id;
		private String OrderPhoto;
		private String ContactName;
		private String ContactNumber;
		private String ShopProductName;
		private String OrderAmount;
		private String OrderStatusDescription;

		public String getId() {
			return Id;
		}

		public String getOrderPhoto() {
			return OrderPhoto;
		}

		public String getContactName() {
			return ContactName;
		}

		public String getContactNumber() {
			return ContactNumber;
		}

		public String getShopProductName() {
			return ShopProductName;
		}

		public String getOrderAmount() {
			return OrderAmount;
		}

		public String getOrderStatusDescription() {
			return OrderStatusDescription;
		}
	}
}
