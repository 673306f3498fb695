/*
 * Holds a club selection reply in which ReturnCode, ErrorCode and RelatedId are ints and Result is
 * a boolean with a Message, in place of a nested record. Primitive fields are never null: unset,
 * they read as 0 or false, so an absent value cannot be told apart from a real 0 or false.
 */
package com.nornetia.health.merchant.bean;

public class SelectClubBean {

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

	public class Requ{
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
	public class Resp{
		private int ErrorCode;
		/**
		 * Because Result is a primitive boolean, its getter uses the is-prefix form, isResult,
		 * rather than getResult.
		 */
		private boolean Result;
		private int RelatedId;
		private String Message;
		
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
}
