/*
 * Holds one shop-user lookup as plain mutable state: a String ReturnCode, a Requ describing the
 * call, and a Resp whose Result is a single Resu record. Every value is kept as a String,
 * including flags such as IsTechnician and times such as LoginTime, so callers must parse or
 * compare the text themselves. The nested types are inner, not static, classes, so creating a
 * Resp, Resu or Requ directly needs an enclosing instance, as in outer.new Resp(). No getter
 * checks for null, and any field never set reads back as null.
 */
package com.nornetia.health.merchant.bean;

public class GetShopUserByIdBean {
	
	/**
	 * ReturnCode is text here, while some sibling beans store it as an int, so a test on it must
	 * use string equality rather than a numeric comparison.
	 */
	private String ReturnCode;
	 private Requ Request;
	 private Resp Response;
	 
	/**
	 * Result holds a single Resu rather than a list, so callers reach user fields through
	 * getResult(), which returns null if nothing was set.
	 */
	public class Resp
	{
		private Resu Result;
		private String ErrorCode;
		private String RelatedId;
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
	 * Resu carries nineteen String fields for one user, and its accessors store and return them
	 * unchanged, with no validation or trimming.
	 */
	public class Resu
	{
		private String Id               ;
		private String ShopId           ;
		private String ClubId           ;
		private String MemberId         ;
		private String PrimaryAccount   ;
		private String Account          ;
		private String Username         ;
		private String Gender           ;
		private String Birthday         ;
		private String Mobile           ;
		private String Email            ;
		private String QQ               ;
		private String QQOpenId         ;
		private String QQNickname       ;
		private String WechatOpenId     ;
		private String WechatNickname   ;
		/**
		 * IsTechnician is a String, not a boolean, so whether a test such as "true".equals(...) or
		 * a numeric parse works depends on the text the source supplies.
		 */
		private String IsTechnician     ;
		private String LoginTime        ;
		private String LastLoginTime    ;
		
		public String getId() {
			return Id;
		}
		
		public void setId(String id) {
			Id = id;
		}
		
		public String getShopId() {
			return ShopId;
		}
		
		public void setShopId(String shopId) {
			ShopId = shopId;
		}
		
		public String getClubId() {
			return ClubId;
		}
		
		public void setClubId(String clubId) {
			ClubId = clubId;
		}
		
		public String getMemberId() {
			return MemberId;
		}
		
		public void setMemberId(String memberId) {
			MemberId = memberId;
		}
		
		public String getPrimaryAccount() {
			return PrimaryAccount;
		}
		
		public void setPrimaryAccount(String primaryAccount) {
			PrimaryAccount = primaryAccount;
		}
		
		public String getAccount() {
			return Account;
		}
		
		public void setAccount(String account) {
			Account = account;
		}
		
		public String getUsername() {
			return Username;
		}
		
		public void setUsername(String username) {
			Username = username;
		}
		
		public String getGender() {
			return Gender;
		}
		
		public void setGender(String gender) {
			Gender = gender;
		}
		
		public String getBirthday() {
			return Birthday;
		}
		
		public void setBirthday(String birthday) {
			Birthday = birthday;
		}
		
		public String getMobile() {
			return Mobile;
		}
		
		public void setMobile(String mobile) {
			Mobile = mobile;
		}
		
		public String getEmail() {
			return Email;
		}
		
		public void setEmail(String email) {
			Email = email;
		}
		
		public String getQQ() {
			return QQ;
		}
		
		public void setQQ(String qQ) {
			QQ = qQ;
		}
		
		public String getQQOpenId() {
			return QQOpenId;
		}
		
		public void setQQOpenId(String qQOpenId) {
			QQOpenId = qQOpenId;
		}
		
		public String getQQNickname() {
			return QQNickname;
		}
		
		public void setQQNickname(String qQNickname) {
			QQNickname = qQNickname;
		}
		
		public String getWechatOpenId() {
			return WechatOpenId;
		}
		
		public void setWechatOpenId(String wechatOpenId) {
			WechatOpenId = wechatOpenId;
		}
		
		public String getWechatNickname() {
			return WechatNickname;
		}
		
		public void setWechatNickname(String wechatNickname) {
			WechatNickname = wechatNickname;
		}
		
		public String getIsTechnician() {
			return IsTechnician;
		}
		
		public void setIsTechnician(String isTechnician) {
			IsTechnician = isTechnician;
		}
		
		public String getLoginTime() {
			return LoginTime;
		}
		
		public void setLoginTime(String loginTime) {
			LoginTime = loginTime;
		}
		
		public String getLastLoginTime() {
			return LastLoginTime;
		}
		
		public void setLastLoginTime(String lastLoginTime) {
			LastLoginTime = lastLoginTime;
		}
		
		 
		
	}
	/**
	 * Requ holds only RequestUrl and RequestType and has no RequestData field, so no request
	 * parameters are kept with this result.
	 */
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
	
}
