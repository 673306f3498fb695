/*
 * Holds the outcome of an order verification: the usual return code, a Requ with URL, data and
 * type, and a Resp whose single Resu covers the order, its shop, product, assigned technician and
 * club, prices, contact, payment and status, plus a verify result and message. Codes such as
 * OrderType, PaymentMode and OrderStatus sit beside their description strings, and the class keeps
 * both without checking that they agree. Every field is a String, so amounts and yes/no values
 * need parsing by the caller. The nested classes are inner and need an outer instance to be built
 * directly.
 */
package com.nornetia.health.merchant.bean;

public class OrderVerifyActvityBean {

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
	 * Request address, payload and type are kept as free text, and none of them is checked here.
	 */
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
	/**
	 * ErrorCode and RelatedId are strings, and Result holds one Resu or null; this class draws no
	 * link between an error code and a missing result.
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
	 * The accessors for IsPay, VerifyResult and VerifyMessage come first, ahead of the others; the
	 * order of methods has no effect on behaviour.
	 */
	public class Resu{
		private String OrderId;//订单编号
		private String OrderType;//订单类型
		private String OrderTypeDescription;//订单类型描述
		private String ShopId;//店铺编号
		private String ShopName;//店铺名称
		private String ShopProductId;//产品Id
		private String ShopProductName;//订购产品名称
		/**
		 * ShopTechnicianId can be null when unset, and IsAllowChangeTechnician is a separate text
		 * flag that this class never checks against it.
		 */
		private String ShopTechnicianId;//指派技师Id
		private String ClubId;//会所编号
		/**
		 * ShopPrice and OrderPrice are kept apart and nothing is derived from them; a difference
		 * such as "120" against "100" gives 20 only after the caller converts both to numbers.
		 */
		private String ShopPrice;//店铺价格
		private String OrderPrice;//订单实际收款金额
		private String ContactName;//姓名
		private String ContactNumber;//联系电话
		private String IsAllowChangeTechnician;//能否更换服务技师
		/**
		 * PaymentMode and OrderStatus are raw codes whose meaning this class does not define;
		 * their description fields are separate strings stored alongside.
		 */
		private String PaymentMode;//支付方式
		private String PaymentModeDescription;//支付方式描述
		private String OrderStatus;//订单状态
		private String OrderStatusDescription;//订单状态描述
		/**
		 * VerifyResult and VerifyMessage are only stored, and the class does not decide success
		 * from them.
		 */
		private String VerifyResult;//验证结果
		private String VerifyMessage;//验证结果描述
		/**
		 * IsPay is text, not a boolean, so its value has to be compared as a string by the caller.
		 */
		private String IsPay;//是否支付
		private String ClubName;//会所名称
		public String getIsPay() {
			return IsPay;
		}
		public void setIsPay(String isPay) {
			IsPay = isPay;
		}
		public String getVerifyResult() {
			return VerifyResult;
		}
		public void setVerifyResult(String verifyResult) {
			VerifyResult = verifyResult;
		}
		public String getVerifyMessage() {
			return VerifyMessage;
		}
		public void setVerifyMessage(String verifyMessage) {
			VerifyMessage = verifyMessage;
		}
		public String getOrderId() {
			return OrderId;
		}
		public void setOrderId(String orderId) {
			OrderId = orderId;
		}
		public String getOrderType() {
			return OrderType;
		}
		public void setOrderType(String orderType) {
			OrderType = orderType;
		}
		public String getOrderTypeDescription() {
			return OrderTypeDescription;
		}
		public void setOrderTypeDescription(String orderTypeDescription) {
			OrderTypeDescription = orderTypeDescription;
		}
		public String getShopId() {
			return ShopId;
		}
		public void setShopId(String shopId) {
			ShopId = shopId;
		}
		public String getShopName() {
			return ShopName;
		}
		public void setShopName(String shopName) {
			ShopName = shopName;
		}
		public String getShopProductId() {
			return ShopProductId;
		}
		public void setShopProductId(String shopProductId) {
			ShopProductId = shopProductId;
		}
		public String getShopProductName() {
			return ShopProductName;
		}
		public void setShopProductName(String shopProductName) {
			ShopProductName = shopProductName;
		}
		public String getShopTechnicianId() {
			return ShopTechnicianId;
		}
		public void setShopTechnicianId(String shopTechnicianId) {
			ShopTechnicianId = shopTechnicianId;
		}
		public String getClubId() {
			return ClubId;
		}
		public void setClubId(String clubId) {
			ClubId = clubId;
		}
		public String getShopPrice() {
			return ShopPrice;
		}
		public void setShopPrice(String shopPrice) {
			ShopPrice = shopPrice;
		}
		public String getOrderPrice() {
			return OrderPrice;
		}
		public void setOrderPrice(String orderPrice) {
			OrderPrice = orderPrice;
		}
		public String getContactName() {
			return ContactName;
		}
		public void setContactName(String contactName) {
			ContactName = contactName;
		}
		public String getContactNumber() {
			return ContactNumber;
		}
		public void setContactNumber(String contactNumber) {
			ContactNumber = contactNumber;
		}
		public String getIsAllowChangeTechnician() {
			return IsAllowChangeTechnician;
		}
		public void setIsAllowChangeTechnician(String isAllowChangeTechnician) {
			IsAllowChangeTechnician = isAllowChangeTechnician;
		}
		public String getPaymentMode() {
			return PaymentMode;
		}
		public void setPaymentMode(String paymentMode) {
			PaymentMode = paymentMode;
		}
		public String getPaymentModeDescription() {
			return PaymentModeDescription;
		}
		public void setPaymentModeDescription(String paymentModeDescription) {
			PaymentModeDescription = paymentModeDescription;
		}
		public String getOrderStatus() {
			return OrderStatus;
		}
		public void setOrderStatus(String orderStatus) {
			OrderStatus = orderStatus;
		}
		public String getOrderStatusDescription() {
			return OrderStatusDescription;
		}
		public void setOrderStatusDescription(String orderStatusDescription) {
			OrderStatusDescription = orderStatusDescription;
		}
		public String getClubName() {
			return ClubName;
		}
		public void setClubName(String clubName) {
			ClubName = clubName;
		}
	}
}
