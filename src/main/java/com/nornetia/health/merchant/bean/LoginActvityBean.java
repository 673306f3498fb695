/*
 * Models a login exchange with a String ReturnCode, a Requ holding the request URL and type, and a
 * Resp whose Result is a plain String alongside ErrorCode, RelatedId and RelatedName. Resp and
 * Requ are inner classes, so building one directly requires an existing LoginActvityBean instance.
 */
package com.nornetia.health.merchant.bean;

/**
 * 登陆
 *
 */
public class LoginActvityBean {
	
	
	private String ReturnCode;
    private Requ Request;
	private Resp Response;

	public String getReturnCode() {
		return ReturnCode;
	}


	public void setReturnCode(String returnCode) {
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


	/**
	 * Result is a String rather than a nested record, so any success test is a text comparison;
	 * RelatedName is the one field this Resp adds beyond ErrorCode and RelatedId.
	 */
	public class Resp
	{
		private String Result;
		private String ErrorCode;
		private String RelatedId;
		private String RelatedName;
		public String getResult() {
			return Result;
		}
		public void setResult(String result) {
			Result = result;
		}
		public String getErrorCode() {
			return ErrorCode;
		}
		public void setErrorCode(String errorCode) {
			ErrorCode = errorCode;
		}
		public String getRelatedId() {
			return RelatedId;
		}
		public void setRelatedId(String relatedId) {
			RelatedId = relatedId;
		}
		public String getRelatedName() {
			return RelatedName;
		}
		public void setRelatedName(String relatedName) {
			RelatedName = relatedName;
		}
		
	}
	public class Requ
	{
		private String RequestUrl;
		private String RequestType;
		public String getRequestUrl() {
			return RequestUrl;
		}
		public void setRequestUrl(String requestUrl) {
			RequestUrl = requestUrl;
		}
		public String getRequestType() {
			return RequestType;
		}
		public void setRequestType(String requestType) {
			RequestType = requestType;
		}
		
	}
	
}
