/*
 * Wraps a member account record in the same return-code, Requ and Resp envelope, where Resp.Result
 * is one Resu with identity, contact details, linked QQ and WeChat accounts, a technician flag and
 * login times. Requ here has only a URL and a type and no request data field. All Resu values,
 * Gender, Birthday and the times included, are plain strings that the caller must interpret. The
 * nested classes are inner, so direct construction needs an enclosing MyInfoActivityBean.
 */
package com.nornetia.health.merchant.bean;

public class MyInfoActivityBean {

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
	 * With no payload field, this Requ can describe only the address and type of a request, never
	 * a body.
	 */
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
	/**
	 * Result is a single Resu, so getResponse().getResult() yields one member record, or null when
	 * none was set.
	 */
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
	 * Id, MemberId and PrimaryAccount are separate fields, and nothing here links them or checks
	 * that they agree.
	 */
	public class Resu{
		private String Id;//编号
		private String ShopId;//店铺编号
		private String ClubId;//会所编号
		private String MemberId;//会员账号主键Id
		private String PrimaryAccount;//主账号
		private String Account;//用户名
		private String Username;//昵称
		private String Gender;//性别
		private String Birthday;//生日
		/**
		 * Mobile and Email are stored as given with no format check.
		 */
		private String Mobile;//手机
		private String Email;//邮箱
		private String QQ;//QQ号
		private String QQOpenId;//QQ OpenId
		private String QQNickname;//QQ 昵称
		private String WechatOpenId;//微信 OpenId
		private String WechatNickname;//微信 昵称
		/**
		 * IsTechnician is a String rather than a boolean, and this class defines no accepted
		 * values for it.
		 */
		private String IsTechnician;//是否为会所的技师
		/**
		 * LoginTime and LastLoginTime are unparsed text, and no ordering between them is enforced.
		 */
		private String LoginTime;//登录时间
		private String LastLoginTime;//上次登录时间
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
}
