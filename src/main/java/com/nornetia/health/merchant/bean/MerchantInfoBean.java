/*
 * Models a merchant-info reply as nested Response and Result objects, giving the merchant's Id and
 * Name through getResponse().getResult().
 */
package com.nornetia.health.merchant.bean;

/**
 * 商家信息
 */
public class MerchantInfoBean {
	private String ReturnCode;
	private Resp Response;

	public Resp getResponse() {
		return Response;
	}

	public class Resp {
		private Resu Result;

		public Resu getResult() {
			return Result;
		}
	}

	public class Resu {
		private String Id;
		private String Name;

		public String getId() {
			return Id;
		}

		public String getName() {
			return Name;
		}
	}
}
