/*
 * Models a password-change reply whose Response carries a Result string and a Message string.
 */
package com.nornetia.health.merchant.bean;

/**
 * 修改密码结果
 */
public class PasswordModBean {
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
