/*
 * Holds an update reply in the shared envelope, where Requ has only a URL and a type and
 * Resp.Result is a Resu with three strings: Number, Url and Usability. Nothing here compares
 * Number or reads Usability; the caller interprets them, and every field is null until set.
 */
package com.nornetia.health.merchant.bean;

public class UpdateBean {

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

	public class Requ{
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
	public class Resp{
		private String ErrorCode;
		private String RelatedId;
		private Resu Result;
		public Resu getResult() {
			return Result;
		}
		public void setResult(Resu result) {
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
	}
	/**
	 * Number is a String, so comparing two values as text puts "10" before "9"; convert it to a
	 * number before any comparison.
	 */
	public class Resu{
		private String Number;
		private String Url;
		private String Usability;
		public String getNumber() {
			return Number;
		}
		public void setNumber(String number) {
			Number = number;
		}
		public String getUrl() {
			return Url;
		}
		public void setUrl(String url) {
			Url = url;
		}
		public String getUsability() {
			return Usability;
		}
		public void setUsability(String usability) {
			Usability = usability;
		}
	}
}
