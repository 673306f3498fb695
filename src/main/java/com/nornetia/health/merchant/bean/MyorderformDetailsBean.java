/*
 * Holds one order-detail reply as a tree of String-valued holders. The outer object carries a
 * return code, a request record and a response record. The response wraps a result, and the result
 * groups an order, an order-detail record and a shop record alongside its own order id. Data
 * enters only through setters and leaves only through getters, and no member computes, checks or
 * converts anything, so every field stays null until something sets it. Reading deep values means
 * walking getResponse, then getResult, then getOrder, getOrderDetail or getShop, and each nested
 * type is an inner class that must be created through an enclosing MyorderformDetailsBean.
 */
package com.nornetia.health.merchant.bean;

/**
 * Root of the tree. Its accessors follow the JavaBeans get/set pattern, so introspection sees
 * properties named returnCode, request and response, while the fields themselves start with
 * capitals. Code that maps by field name rather than by accessor therefore sees ReturnCode,
 * Request and Response instead.
 */
public class MyorderformDetailsBean {
	/**
	 * Kept as free text, and nothing here compares it to a success value, so callers decide what
	 * counts as success. Compare it with equals, since equal codes from different sources need not
	 * be the same String object.
	 */
	private String ReturnCode;
	/**
	 * Null until setRequest is called, because the bean never creates a default Requ.
	 */
	private Requ Request;
	/**
	 * Entry point to all order data. When it is null, getResponse().getResult() throws
	 * NullPointerException, so check each level before descending.
	 */
	private Resp Response;
	
	public String getReturnCode() {
		return ReturnCode;
	}
	/**
	 * Assigns without this. because the parameter starts lowercase and the field uppercase, so the
	 * names never shadow each other. Renaming the field to returnCode would turn this line into a
	 * self-assignment that leaves the field null.
	 */
	public void setReturnCode(String returnCode) {
		ReturnCode = returnCode;
	}
	/**
	 * Returns the same Requ instance that was set, not a copy, so changes made through the
	 * returned object show up in this bean too.
	 */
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
	 * Reply half of the exchange. As a non-static inner class it keeps a hidden reference to the
	 * MyorderformDetailsBean that created it. It is therefore built with outer.new Resp() and
	 * cannot be created in a static context without an outer instance.
	 */
	public class Resp{
	/**
	 * Holds the order, detail and shop records. It is null before setResult runs or when the
	 * filler supplied none.
	 */
	private Resu Result;
	/**
	 * Stored beside Result rather than instead of it, so one reply can carry both an error code
	 * and a result. The bean does not make the two exclusive.
	 */
	private String ErrorCode;
	/**
	 * Unrelated in code to Sho.RelatedId; setting one never changes the other.
	 */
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
	 * Record of the outgoing call as three plain strings. Nothing here builds, sends or validates
	 * the URL, body or type.
	 */
	public class Requ{
	private String RequestUrl;
	/**
	 * A single String, so any structured payload must already be serialized before setRequestData
	 * and parsed again by whoever reads it.
	 */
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
	 * Groups the three records that make up one order view. Ord, OrderD and Sho are inner classes
	 * of MyorderformDetailsBean rather than of Resu, so they are created through the outer bean,
	 * for example outer.new Ord(), and not through this object.
	 */
	public class Resu{
	private Ord Order;
	private OrderD OrderDetail;
	private Sho Shop;
	/**
	 * Independent of Order.Id and OrderDetail.OrderId, because setOrderId writes only this field.
	 * If the three ids are meant to agree, the code that fills the bean must set each one.
	 */
	private String OrderId;
	
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public Ord getOrder() {
		return Order;
	}
	public void setOrder(Ord order) {
		Order = order;
	}
	public OrderD getOrderDetail() {
		return OrderDetail;
	}
	public void setOrderDetail(OrderD orderDetail) {
		OrderDetail = orderDetail;
	}
	public Sho getShop() {
		return Shop;
	}
	public void setShop(Sho shop) {
		Shop = shop;
	}
	
	
	}
	
	
	/**
	 * Flat order record in which every field, including amounts, times and yes/no flags, is a
	 * String. No parsing, rounding or date handling happens here, and each getter and setter
	 * touches exactly one field, so fields can be set in any order with the same result.
	 */
	public class Ord{
		/**
		 * These descriptions sit beside the coded values OrderStatus and PaymentMode, and the bean
		 * derives neither from the other. Updating only one side leaves the other stale.
		 */
		private String OrderStatusDescription;
		private String PaymentModeDescription;
		private String Id;//订单id
		private String SerialNumber;
		private String OrderType;
		private String SupplierId;
		private String ShopId;
		private String ClubId;
		private String ShopProductId;
		private String MemberId;

		/**
		 * This flag and the others (IsPay, IsConsume, IsRefund, IsSettlement, IsComplete, IsValid,
		 * IsDel) hold strings, not booleans. Tests must compare with equals against whatever
		 * values the producer uses, and a null flag is distinct from any false value.
		 */
		private String IsReservation;
		private String ServiceMode;
		private String PaymentMode;
		/**
		 * The date and the two time bounds are separate strings. The bean does not check that
		 * ArriveTimeFrom comes before ArriveTimeTo or that any of them parses as a date or time.
		 */
		private String ArriveDate;
		private String ArriveTimeFrom;
		private String ArriveTimeTo;
		private String IsAllowChangeTechnician;
		private String ContactName;//预约人姓名
		private String ContactNumber;//预约人电话
		private String ContactAddress;//预约人地址
		/**
		 * Kept as a String, so convert it before arithmetic. For example, Integer.parseInt("2")
		 * gives 2, while both null and "" make parseInt throw NumberFormatException.
		 */
		private String OrderQuantity;
		/**
		 * Amount fields from here to ReturnCouponAmount are strings. Converting with BigDecimal
		 * keeps cents exact: new BigDecimal("100.00") minus new BigDecimal("20.00") gives 80.00,
		 * whereas double arithmetic can round. A null value makes that constructor throw
		 * NullPointerException, and a blank one throws NumberFormatException.
		 */
		private String OrderAmount;
		/**
		 * The company and supplier splits are stored separately from OrderAmount. Nothing here
		 * checks that the parts add up to the total, so a caller that relies on that must compute
		 * and compare them itself.
		 */
		private String OrderAmountForCompany;
		private String OrderAmountForSupplier;
		private String DiscountAmount;
		private String DiscountAmountForCompany;
		private String DiscountAmountForSupplier;
		private String ReceivedAmount;
		private String ReceivedAmountForCompany;
		private String ReceivedAmountForSupplier;
		private String RefundAmount;
		private String RefundAmountForCompany;
		private String RefundAmountForSupplier;
		/**
		 * Debt figures are stored as given, not computed from the received, refund or discount
		 * amounts.
		 */
		private String DebtOfCompany;
		private String DebtOfSupplier;
		private String UseCouponAmount;
		private String ReturnCouponAmount;
		private String OrderStatus;
		private String IsPay;
		/**
		 * Each time field pairs with a flag (PayTime with IsPay, ConsumeTime with IsConsume, and
		 * so on), but the setters are independent. A flag can therefore be set while its time is
		 * left null, or the reverse.
		 */
		private String PayTime;
		private String PayType;
		private String OutTradeNo;
		private String IsConsume;
		private String ConsumeTime;
		private String IsRefund;
		private String RefundTime;
		private String IsSettlement;
		private String SettlementTime;
		private String IsComplete;
		private String CompleteTime;
		private String Remark;
		/**
		 * The same audit fields appear in OrderD and Sho, and each record keeps its own copy, so
		 * the three CreateTime values can differ.
		 */
		private String CreateTime;
		private String CreateUser;
		private String ModifyTime;
		private String ModifyUser;
		private String IsValid;
		private String IsDel;
		/**
		 * Returns the stored String reference directly, or null if setOrderStatusDescription was
		 * never called. The same holds for every getter below.
		 */
		public String getOrderStatusDescription() {
			return OrderStatusDescription;
		}
		public void setOrderStatusDescription(String orderStatusDescription) {
			OrderStatusDescription = orderStatusDescription;
		}
		public String getPaymentModeDescription() {
			return PaymentModeDescription;
		}
		public void setPaymentModeDescription(String paymentModeDescription) {
			PaymentModeDescription = paymentModeDescription;
		}
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getSerialNumber() {
			return SerialNumber;
		}
		public void setSerialNumber(String serialNumber) {
			SerialNumber = serialNumber;
		}
		public String getOrderType() {
			return OrderType;
		}
		public void setOrderType(String orderType) {
			OrderType = orderType;
		}
		public String getSupplierId() {
			return SupplierId;
		}
		public void setSupplierId(String supplierId) {
			SupplierId = supplierId;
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
		public String getShopProductId() {
			return ShopProductId;
		}
		public void setShopProductId(String shopProductId) {
			ShopProductId = shopProductId;
		}
		public String getMemberId() {
			return MemberId;
		}
		public void setMemberId(String memberId) {
			MemberId = memberId;
		}
		public String getIsReservation() {
			return IsReservation;
		}
		public void setIsReservation(String isReservation) {
			IsReservation = isReservation;
		}
		public String getServiceMode() {
			return ServiceMode;
		}
		public void setServiceMode(String serviceMode) {
			ServiceMode = serviceMode;
		}
		public String getPaymentMode() {
			return PaymentMode;
		}
		public void setPaymentMode(String paymentMode) {
			PaymentMode = paymentMode;
		}
		public String getArriveDate() {
			return ArriveDate;
		}
		public void setArriveDate(String arriveDate) {
			ArriveDate = arriveDate;
		}
		public String getArriveTimeFrom() {
			return ArriveTimeFrom;
		}
		public void setArriveTimeFrom(String arriveTimeFrom) {
			ArriveTimeFrom = arriveTimeFrom;
		}
		public String getArriveTimeTo() {
			return ArriveTimeTo;
		}
		public void setArriveTimeTo(String arriveTimeTo) {
			ArriveTimeTo = arriveTimeTo;
		}
		public String getIsAllowChangeTechnician() {
			return IsAllowChangeTechnician;
		}
		public void setIsAllowChangeTechnician(String isAllowChangeTechnician) {
			IsAllowChangeTechnician = isAllowChangeTechnician;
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
		public String getContactAddress() {
			return ContactAddress;
		}
		public void setContactAddress(String contactAddress) {
			ContactAddress = contactAddress;
		}
		public String getOrderQuantity() {
			return OrderQuantity;
		}
		public void setOrderQuantity(String orderQuantity) {
			OrderQuantity = orderQuantity;
		}
		public String getOrderAmount() {
			return OrderAmount;
		}
		public void setOrderAmount(String orderAmount) {
			OrderAmount = orderAmount;
		}
		public String getOrderAmountForCompany() {
			return OrderAmountForCompany;
		}
		public void setOrderAmountForCompany(String orderAmountForCompany) {
			OrderAmountForCompany = orderAmountForCompany;
		}
		public String getOrderAmountForSupplier() {
			return OrderAmountForSupplier;
		}
		public void setOrderAmountForSupplier(String orderAmountForSupplier) {
			OrderAmountForSupplier = orderAmountForSupplier;
		}
		public String getDiscountAmount() {
			return DiscountAmount;
		}
		public void setDiscountAmount(String discountAmount) {
			DiscountAmount = discountAmount;
		}
		public String getDiscountAmountForCompany() {
			return DiscountAmountForCompany;
		}
		public void setDiscountAmountForCompany(String discountAmountForCompany) {
			DiscountAmountForCompany = discountAmountForCompany;
		}
		public String getDiscountAmountForSupplier() {
			return DiscountAmountForSupplier;
		}
		public void setDiscountAmountForSupplier(String discountAmountForSupplier) {
			DiscountAmountForSupplier = discountAmountForSupplier;
		}
		public String getReceivedAmount() {
			return ReceivedAmount;
		}
		public void setReceivedAmount(String receivedAmount) {
			ReceivedAmount = receivedAmount;
		}
		public String getReceivedAmountForCompany() {
			return ReceivedAmountForCompany;
		}
		public void setReceivedAmountForCompany(String receivedAmountForCompany) {
			ReceivedAmountForCompany = receivedAmountForCompany;
		}
		public String getReceivedAmountForSupplier() {
			return ReceivedAmountForSupplier;
		}
		public void setReceivedAmountForSupplier(String receivedAmountForSupplier) {
			ReceivedAmountForSupplier = receivedAmountForSupplier;
		}
		public String getRefundAmount() {
			return RefundAmount;
		}
		public void setRefundAmount(String refundAmount) {
			RefundAmount = refundAmount;
		}
		public String getRefundAmountForCompany() {
			return RefundAmountForCompany;
		}
		public void setRefundAmountForCompany(String refundAmountForCompany) {
			RefundAmountForCompany = refundAmountForCompany;
		}
		public String getRefundAmountForSupplier() {
			return RefundAmountForSupplier;
		}
		public void setRefundAmountForSupplier(String refundAmountForSupplier) {
			RefundAmountForSupplier = refundAmountForSupplier;
		}
		public String getDebtOfCompany() {
			return DebtOfCompany;
		}
		public void setDebtOfCompany(String debtOfCompany) {
			DebtOfCompany = debtOfCompany;
		}
		public String getDebtOfSupplier() {
			return DebtOfSupplier;
		}
		public void setDebtOfSupplier(String debtOfSupplier) {
			DebtOfSupplier = debtOfSupplier;
		}
		public String getUseCouponAmount() {
			return UseCouponAmount;
		}
		public void setUseCouponAmount(String useCouponAmount) {
			UseCouponAmount = useCouponAmount;
		}
		public String getReturnCouponAmount() {
			return ReturnCouponAmount;
		}
		public void setReturnCouponAmount(String returnCouponAmount) {
			ReturnCouponAmount = returnCouponAmount;
		}
		public String getOrderStatus() {
			return OrderStatus;
		}
		public void setOrderStatus(String orderStatus) {
			OrderStatus = orderStatus;
		}
		public String getIsPay() {
			return IsPay;
		}
		public void setIsPay(String isPay) {
			IsPay = isPay;
		}
		public String getPayTime() {
			return PayTime;
		}
		public void setPayTime(String payTime) {
			PayTime = payTime;
		}
		public String getPayType() {
			return PayType;
		}
		public void setPayType(String payType) {
			PayType = payType;
		}
		public String getOutTradeNo() {
			return OutTradeNo;
		}
		public void setOutTradeNo(String outTradeNo) {
			OutTradeNo = outTradeNo;
		}
		public String getIsConsume() {
			return IsConsume;
		}
		public void setIsConsume(String isConsume) {
			IsConsume = isConsume;
		}
		public String getConsumeTime() {
			return ConsumeTime;
		}
		public void setConsumeTime(String consumeTime) {
			ConsumeTime = consumeTime;
		}
		public String getIsRefund() {
			return IsRefund;
		}
		public void setIsRefund(String isRefund) {
			IsRefund = isRefund;
		}
		public String getRefundTime() {
			return RefundTime;
		}
		public void setRefundTime(String refundTime) {
			RefundTime = refundTime;
		}
		public String getIsSettlement() {
			return IsSettlement;
		}
		public void setIsSettlement(String isSettlement) {
			IsSettlement = isSettlement;
		}
		public String getSettlementTime() {
			return SettlementTime;
		}
		public void setSettlementTime(String settlementTime) {
			SettlementTime = settlementTime;
		}
		public String getIsComplete() {
			return IsComplete;
		}
		public void setIsComplete(String isComplete) {
			IsComplete = isComplete;
		}
		public String getCompleteTime() {
			return CompleteTime;
		}
		public void setCompleteTime(String completeTime) {
			CompleteTime = completeTime;
		}
		public String getRemark() {
			return Remark;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public String getCreateTime() {
			return CreateTime;
		}
		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}
		public String getCreateUser() {
			return CreateUser;
		}
		public void setCreateUser(String createUser) {
			CreateUser = createUser;
		}
		public String getModifyTime() {
			return ModifyTime;
		}
		public void setModifyTime(String modifyTime) {
			ModifyTime = modifyTime;
		}
		public String getModifyUser() {
			return ModifyUser;
		}
		public void setModifyUser(String modifyUser) {
			ModifyUser = modifyUser;
		}
		public String getIsValid() {
			return IsValid;
		}
		public void setIsValid(String isValid) {
			IsValid = isValid;
		}
		public String getIsDel() {
			return IsDel;
		}
		public void setIsDel(String isDel) {
			IsDel = isDel;
		}
		
		
		
	}


	/**
	 * Line-level record that carries supplier, shop, club and product names alongside their ids,
	 * so readers can display names without a second lookup. The bean does not check that any name
	 * matches its id.
	 */
	public class OrderD{
		private String Id;//订单详情id
		/**
		 * Separate from Ord.Id and Resu.OrderId; the bean never copies one into another.
		 */
		private String OrderId;
		private String SupplierId;
		private String SupplierName;
		private String ShopId;
		private String ShopName;
		private String ClubId;
		private String ClubName;
		private String ShopProductId;
		private String ShopProductName;
		/**
		 * ShopPrice and OrderPrice are both stored strings, so the charged price is never derived
		 * here from the listed price and DiscountRate. With ShopPrice "100" and DiscountRate
		 * "0.8", getOrderPrice still returns whatever was set, not 80.
		 */
		private String ShopPrice;
		private String OrderPrice;
		/**
		 * Stored as given; nothing loads or checks whatever the string refers to.
		 */
		private String OrderPhoto;
		private String DiscountRate;
		private String DiscountDescription;
		private String Remark;
		private String CreateTime;
		private String CreateUser;
		private String ModifyTime;
		private String ModifyUser;
		private String IsValid;
		private String IsDel;
		/**
		 * Like Ord, each accessor here reads or writes one field only, so an unset field reads
		 * back as null.
		 */
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getOrderId() {
			return OrderId;
		}
		public void setOrderId(String orderId) {
			OrderId = orderId;
		}
		public String getSupplierId() {
			return SupplierId;
		}
		public void setSupplierId(String supplierId) {
			SupplierId = supplierId;
		}
		public String getSupplierName() {
			return SupplierName;
		}
		public void setSupplierName(String supplierName) {
			SupplierName = supplierName;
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
		public String getClubId() {
			return ClubId;
		}
		public void setClubId(String clubId) {
			ClubId = clubId;
		}
		public String getClubName() {
			return ClubName;
		}
		public void setClubName(String clubName) {
			ClubName = clubName;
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
		public String getOrderPhoto() {
			return OrderPhoto;
		}
		public void setOrderPhoto(String orderPhoto) {
			OrderPhoto = orderPhoto;
		}
		public String getDiscountRate() {
			return DiscountRate;
		}
		public void setDiscountRate(String discountRate) {
			DiscountRate = discountRate;
		}
		public String getDiscountDescription() {
			return DiscountDescription;
		}
		public void setDiscountDescription(String discountDescription) {
			DiscountDescription = discountDescription;
		}
		public String getRemark() {
			return Remark;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public String getCreateTime() {
			return CreateTime;
		}
		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}
		public String getCreateUser() {
			return CreateUser;
		}
		public void setCreateUser(String createUser) {
			CreateUser = createUser;
		}
		public String getModifyTime() {
			return ModifyTime;
		}
		public void setModifyTime(String modifyTime) {
			ModifyTime = modifyTime;
		}
		public String getModifyUser() {
			return ModifyUser;
		}
		public void setModifyUser(String modifyUser) {
			ModifyUser = modifyUser;
		}
		public String getIsValid() {
			return IsValid;
		}
		public void setIsValid(String isValid) {
			IsValid = isValid;
		}
		public String getIsDel() {
			return IsDel;
		}
		public void setIsDel(String isDel) {
			IsDel = isDel;
		}
		
		
	}
	/**
	 * Shop profile with contact, region, billing, website and leaflet settings, all held as
	 * strings with no validation. It sits under Resu beside the order records, and its ids are not
	 * tied to Ord.ShopId or OrderD.ShopId.
	 */
	public class Sho{
		private String Id;//店铺id
		private String SupplierId;
		private String MemberId;
		private String Name;//店铺名称
		private String ImageUrl;//店铺图片
		private String Address;//店铺地址
		private String Summary;
		private String Introduce;
		private String ContactName;
		private String ContactNumber;
		/**
		 * A free-form string with no format check; the setter accepts null, blank or any text.
		 */
		private String ContactQQ;
		/**
		 * The region ids are three independent strings. No check ties a city to its province or a
		 * county to its city.
		 */
		private String ProvinceId;
		private String CityId;
		private String CountyId;
		private String CategoryId;
		private String CooperationMode;
		/**
		 * The monthly, quarterly and yearly charges are each stored, and none is computed from
		 * another. ChargePerQuarter is three times ChargePerMonth only if the producer sent it so.
		 */
		private String ChargePerMonth;
		private String ChargePerQuarter;
		private String ChargePerYear;
		/**
		 * Commission ratios are strings. If a ratio is sent as a fraction, apply it by parsing and
		 * multiplying: new BigDecimal("0.05") times new BigDecimal("200") gives 10.00, with scale
		 * 2 from the summed scales.
		 */
		private String OrderCommissionRatio;
		private String GiftCardCommissionRatio;
		/**
		 * StartTime and EndTime are never compared or parsed here.
		 */
		private String StartTime;
		private String EndTime;
		private String LowerPrice;
		/**
		 * Shares its name with Ord.OrderQuantity but is a separate field on a separate record, so
		 * one never updates the other.
		 */
		private String OrderQuantity;
		private String ClickQuantity;
		private String CreateType;
		/**
		 * Flags in this record are strings like those in Ord, so compare them with equals and
		 * treat null as its own case.
		 */
		private String IsJoin;
		private String IsLock;
		private String CheckPayment;
		private String IsShowOnline;
		private String WebsiteTitle;
		private String WebsiteKeywords;
		private String WebsiteDescription;
		private String WebsiteBanner;
		private String IsShowWebsiteBanner;
		private String IsShowWebsiteSlide;
		private String IsBuyAttendanceDevice;
		private String IsCreateThumbnail;
		private String IsAddLeaflet;
		private String LeafletText;
		private String LeafletImage;
		private String IsExternal;
		private String RelatedType;
		private String RelatedId;
		private String GrabTimeForComment;
		private String RelatedUrlForComment;
		/**
		 * Because Sort is a String, a lexical sort puts "10" before "9". Parse it to a number
		 * first to get numeric order.
		 */
		private String Sort;
		private String Remark;
		private String CreateTime;
		private String CreateUser;
		private String ModifyTime;
		private String ModifyUser;
		/**
		 * IsValid and IsDel are separate strings, so the bean allows any combination of their
		 * values, including both set at once.
		 */
		private String IsValid;
		private String IsDel;
		/**
		 * Shop ids appear here, in Ord.ShopId and in OrderD.ShopId, and the three are independent
		 * fields.
		 */
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getSupplierId() {
			return SupplierId;
		}
		public void setSupplierId(String supplierId) {
			SupplierId = supplierId;
		}
		public String getMemberId() {
			return MemberId;
		}
		public void setMemberId(String memberId) {
			MemberId = memberId;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public String getImageUrl() {
			return ImageUrl;
		}
		public void setImageUrl(String imageUrl) {
			ImageUrl = imageUrl;
		}
		public String getAddress() {
			return Address;
		}
		public void setAddress(String address) {
			Address = address;
		}
		public String getSummary() {
			return Summary;
		}
		public void setSummary(String summary) {
			Summary = summary;
		}
		public String getIntroduce() {
			return Introduce;
		}
		public void setIntroduce(String introduce) {
			Introduce = introduce;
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
		public String getContactQQ() {
			return ContactQQ;
		}
		public void setContactQQ(String contactQQ) {
			ContactQQ = contactQQ;
		}
		public String getProvinceId() {
			return ProvinceId;
		}
		public void setProvinceId(String provinceId) {
			ProvinceId = provinceId;
		}
		public String getCityId() {
			return CityId;
		}
		public void setCityId(String cityId) {
			CityId = cityId;
		}
		public String getCountyId() {
			return CountyId;
		}
		public void setCountyId(String countyId) {
			CountyId = countyId;
		}
		public String getCategoryId() {
			return CategoryId;
		}
		public void setCategoryId(String categoryId) {
			CategoryId = categoryId;
		}
		public String getCooperationMode() {
			return CooperationMode;
		}
		public void setCooperationMode(String cooperationMode) {
			CooperationMode = cooperationMode;
		}
		public String getChargePerMonth() {
			return ChargePerMonth;
		}
		public void setChargePerMonth(String chargePerMonth) {
			ChargePerMonth = chargePerMonth;
		}
		public String getChargePerQuarter() {
			return ChargePerQuarter;
		}
		public void setChargePerQuarter(String chargePerQuarter) {
			ChargePerQuarter = chargePerQuarter;
		}
		public String getChargePerYear() {
			return ChargePerYear;
		}
		public void setChargePerYear(String chargePerYear) {
			ChargePerYear = chargePerYear;
		}
		public String getOrderCommissionRatio() {
			return OrderCommissionRatio;
		}
		public void setOrderCommissionRatio(String orderCommissionRatio) {
			OrderCommissionRatio = orderCommissionRatio;
		}
		public String getGiftCardCommissionRatio() {
			return GiftCardCommissionRatio;
		}
		public void setGiftCardCommissionRatio(String giftCardCommissionRatio) {
			GiftCardCommissionRatio = giftCardCommissionRatio;
		}
		public String getStartTime() {
			return StartTime;
		}
		public void setStartTime(String startTime) {
			StartTime = startTime;
		}
		public String getEndTime() {
			return EndTime;
		}
		public void setEndTime(String endTime) {
			EndTime = endTime;
		}
		public String getLowerPrice() {
			return LowerPrice;
		}
		public void setLowerPrice(String lowerPrice) {
			LowerPrice = lowerPrice;
		}
		public String getOrderQuantity() {
			return OrderQuantity;
		}
		public void setOrderQuantity(String orderQuantity) {
			OrderQuantity = orderQuantity;
		}
		public String getClickQuantity() {
			return ClickQuantity;
		}
		public void setClickQuantity(String clickQuantity) {
			ClickQuantity = clickQuantity;
		}
		public String getCreateType() {
			return CreateType;
		}
		public void setCreateType(String createType) {
			CreateType = createType;
		}
		public String getIsJoin() {
			return IsJoin;
		}
		public void setIsJoin(String isJoin) {
			IsJoin = isJoin;
		}
		public String getIsLock() {
			return IsLock;
		}
		public void setIsLock(String isLock) {
			IsLock = isLock;
		}
		public String getCheckPayment() {
			return CheckPayment;
		}
		public void setCheckPayment(String checkPayment) {
			CheckPayment = checkPayment;
		}
		public String getIsShowOnline() {
			return IsShowOnline;
		}
		public void setIsShowOnline(String isShowOnline) {
			IsShowOnline = isShowOnline;
		}
		public String getWebsiteTitle() {
			return WebsiteTitle;
		}
		public void setWebsiteTitle(String websiteTitle) {
			WebsiteTitle = websiteTitle;
		}
		public String getWebsiteKeywords() {
			return WebsiteKeywords;
		}
		public void setWebsiteKeywords(String websiteKeywords) {
			WebsiteKeywords = websiteKeywords;
		}
		public String getWebsiteDescription() {
			return WebsiteDescription;
		}
		public void setWebsiteDescription(String websiteDescription) {
			WebsiteDescription = websiteDescription;
		}
		public String getWebsiteBanner() {
			return WebsiteBanner;
		}
		public void setWebsiteBanner(String websiteBanner) {
			WebsiteBanner = websiteBanner;
		}
		public String getIsShowWebsiteBanner() {
			return IsShowWebsiteBanner;
		}
		public void setIsShowWebsiteBanner(String isShowWebsiteBanner) {
			IsShowWebsiteBanner = isShowWebsiteBanner;
		}
		public String getIsShowWebsiteSlide() {
			return IsShowWebsiteSlide;
		}
		public void setIsShowWebsiteSlide(String isShowWebsiteSlide) {
			IsShowWebsiteSlide = isShowWebsiteSlide;
		}
		public String getIsBuyAttendanceDevice() {
			return IsBuyAttendanceDevice;
		}
		public void setIsBuyAttendanceDevice(String isBuyAttendanceDevice) {
			IsBuyAttendanceDevice = isBuyAttendanceDevice;
		}
		public String getIsCreateThumbnail() {
			return IsCreateThumbnail;
		}
		public void setIsCreateThumbnail(String isCreateThumbnail) {
			IsCreateThumbnail = isCreateThumbnail;
		}
		public String getIsAddLeaflet() {
			return IsAddLeaflet;
		}
		public void setIsAddLeaflet(String isAddLeaflet) {
			IsAddLeaflet = isAddLeaflet;
		}
		public String getLeafletText() {
			return LeafletText;
		}
		public void setLeafletText(String leafletText) {
			LeafletText = leafletText;
		}
		public String getLeafletImage() {
			return LeafletImage;
		}
		public void setLeafletImage(String leafletImage) {
			LeafletImage = leafletImage;
		}
		public String getIsExternal() {
			return IsExternal;
		}
		public void setIsExternal(String isExternal) {
			IsExternal = isExternal;
		}
		public String getRelatedType() {
			return RelatedType;
		}
		public void setRelatedType(String relatedType) {
			RelatedType = relatedType;
		}
		public String getRelatedId() {
			return RelatedId;
		}
		public void setRelatedId(String relatedId) {
			RelatedId = relatedId;
		}
		public String getGrabTimeForComment() {
			return GrabTimeForComment;
		}
		public void setGrabTimeForComment(String grabTimeForComment) {
			GrabTimeForComment = grabTimeForComment;
		}
		public String getRelatedUrlForComment() {
			return RelatedUrlForComment;
		}
		public void setRelatedUrlForComment(String relatedUrlForComment) {
			RelatedUrlForComment = relatedUrlForComment;
		}
		public String getSort() {
			return Sort;
		}
		public void setSort(String sort) {
			Sort = sort;
		}
		public String getRemark() {
			return Remark;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public String getCreateTime() {
			return CreateTime;
		}
		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}
		public String getCreateUser() {
			return CreateUser;
		}
		public void setCreateUser(String createUser) {
			CreateUser = createUser;
		}
		public String getModifyTime() {
			return ModifyTime;
		}
		public void setModifyTime(String modifyTime) {
			ModifyTime = modifyTime;
		}
		public String getModifyUser() {
			return ModifyUser;
		}
		public void setModifyUser(String modifyUser) {
			ModifyUser = modifyUser;
		}
		public String getIsValid() {
			return IsValid;
		}
		public void setIsValid(String isValid) {
			IsValid = isValid;
		}
		public String getIsDel() {
			return IsDel;
		}
		/**
		 * Like every setter in the tree, this stores the argument as is, so null or "" is what
		 * later reads back.
		 */
		public void setIsDel(String isDel) {
			IsDel = isDel;
		}
		
		
		
	}
}
