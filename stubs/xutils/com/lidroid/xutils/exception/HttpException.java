/* Stand-in for xUtils 2's HttpException: the failure that HttpUtils reports. */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}
}
