/*
 * Models a list result for club activity records: an int ReturnCode, a Requ with URL, data and
 * type, and a Resp whose Result is a List of Resu entries, each holding an amount and a settlement
 * status with its description. ReturnCode is a primitive int, so a bean where it was never set
 * reads 0, the same as a real code of 0. The nested classes are inner and need an enclosing
 * MyClubActivityBean to construct directly.
 */
package com.nornetia.health.merchant.bean;

import java.util.List;

/**
 * 会所的活动推广
 *
 */
public class MyClubActivityBean {
	
	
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
		/**
		 * Result stays null when never set, which is not the same as an empty list, so iterate
		 * only after a null check.
		 */
		private List<Resu> Result;
		private String ErrorCode;
		private String RelatedId;
		public List<Resu> getResult() {
			return Result;
		}
		public void setResult(List<Resu> result) {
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
	public class Resu
	{
		/**
		 * Amount is text, so summing entries means parsing each one; for example, "12.50" and
		 * "7.50" give 20.0.
		 */
		private String Amount;
		private String SettlementStatus;
		private String SettlementStatusDescription;
		
		public String getSettlementStatus() {
			return SettlementStatus;
		}
		public void setSettlementStatus(String settlementStatus) {
			SettlementStatus = settlementStatus;
		}
		public String getSettlementStatusDescription() {
			return SettlementStatusDescription;
		}
		public void setSettlementStatusDescription(String settlementStatusDescription) {
			SettlementStatusDescription = settlementStatusDescription;
		}
		public String getAmount() {
			return Amount;
		}
		public void setAmount(String amount) {
			Amount = amount;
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
