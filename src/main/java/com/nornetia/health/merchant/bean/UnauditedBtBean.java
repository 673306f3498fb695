/*
 * Models an order-audit reply whose Response carries only a Result string.
 */
package com.nornetia.health.merchant.bean;

/**
 * 订单审核结果
 */
public class UnauditedBtBean {
	private String ReturnCode;
	private Resp Response;

	public Resp getResponse() {
		return Response;
	}

	public class Resp {
		private String Result;

		public String getResult() {
			return Result;
		}
	}
}
