/*
 * Models the reply to an apply request with an int ReturnCode and a Resp holding a boolean Result,
 * an int ErrorCode, an int RelatedId and a Message string. Because these are primitives, an unset
 * Resp reports Result false and both codes 0, which cannot be told apart from real values. Resp
 * and Requ are inner classes that need an enclosing MyClubApplyBean.
 */
package com.nornetia.health.merchant.bean;

/**
 * 申请活动
 *
 */
public class MyClubApplyBean {
	
	
	private int ReturnCode;
    private Requ Request;
	private Resp Response;

	public int getReturnCode() {
		return ReturnCode;
	}


	public void setReturnCode(int returnCode) {
		ReturnCode = returnCode;
	}


	public Requ getRequest() {
		return Request;
	}


	public void setRequest(Requ request) {
		Request = request;
	}


	public Resp getResponse() {
		return Response;
	}


	public void setResponse(Resp response) {
		Response = response;
	}


	public class Resp
	{
		private boolean Result;
		private int ErrorCode;
		private int RelatedId;
		private String Message;
		/**
		 * The boolean getter is named isResult rather than getResult, following the JavaBeans
		 * pattern for boolean properties.
		 */
		public boolean isResult() {
			return Result;
		}
		public void setResult(boolean result) {
			Result = result;
		}
		public String getMessage() {
			return Message;
		}
		public void setMessage(String message) {
			Message = message;
		}
		public int getErrorCode() {
			return ErrorCode;
		}
		public void setErrorCode(int errorCode) {
			ErrorCode = errorCode;
		}
		public int getRelatedId() {
			return RelatedId;
		}
		public void setRelatedId(int relatedId) {
			RelatedId = relatedId;
		}
		
		
	}
	public class Requ
	{
		private String RequestUrl;
		private String RequestData;
		private String RequestType;
		public String getRequestUrl() {
			return RequestUrl;
		}
		public void setRequestUrl(String requestUrl) {
			RequestUrl = requestUrl;
		}
		public String getRequestData() {
			return RequestData;
		}
		public void setRequestData(String requestData) {
			RequestData = requestData;
		}
		public String getRequestType() {
			return RequestType;
		}
		public void setRequestType(String requestType) {
			RequestType = requestType;
		}
		
	}
	
}
