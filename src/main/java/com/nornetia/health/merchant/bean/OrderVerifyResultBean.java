/*
 * Models an order-consumption reply whose Response carries a Result string and a Message string.
 */
package com.nornetia.health.merchant.bean;

/**
 * 订单消费结果
 */
public class OrderVerifyResultBean {
	private String ReturnCode;
	private Resp Response;

	public Resp getResponse() {
		return Response;
	}

	public class Resp {
		private String Result;
		private String Message;

		public String getResult() {
			return Result;
		}

		public String getMessage() {
			return Message;
		}
	}
}
