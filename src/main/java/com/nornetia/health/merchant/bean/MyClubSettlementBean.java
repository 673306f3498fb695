/*
 * Holds one data envelope made of a return code, a Requ that describes a request by URL, data and
 * type, and a Resp whose Result is a single Resu product record. That record carries shop,
 * pricing, validity, counter and contact values plus a list of ShopProductIntroduce detail
 * entries. Every value except that list is a String, so prices, flags, times and counts stay as
 * text and any parsing falls to the caller. The nested classes are inner rather than static, so
 * code that builds one directly needs an outer instance, as in bean.new Requ(). The class only
 * stores and returns references and validates nothing.
 */
package com.nornetia.health.merchant.bean;

import java.util.List;

public class MyClubSettlementBean {

	/**
	 * ReturnCode is text here, not a number, and stays null until set, so callers that compare it
	 * need a null guard.
	 */
	private String ReturnCode;
	/**
	 * Request and Response are null until set, so a chain such as
	 * getResponse().getResult().getName() throws a NullPointerException if any level is missing.
	 */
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
	 * Three free text fields for the request's address, payload and type; no format is imposed on
	 * any of them.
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
	 * Pairs an error code and related id with one Resu; Result is a single object, not a list, so
	 * a reply holding several products does not fit this shape.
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
	 * ShopPrice, OrderPrice and FirstOrderPrice are strings, so ordering them as text puts "100"
	 * before "20"; convert them to a numeric type before any arithmetic or comparison.
	 */
	public class Resu{
		private String Id;//编号
		private String ShopId;//店铺编号
		private String ProductType;//产品类型
		private String ProductTypeDescription;//产品类型描述
		private String Name;//产品名称
		private String Photo;//图片地址
		private String Description;//产品描述
		private String Introduce;//产品介绍
		private String OrderNotice;//订购须知
		private String CategoryId;//一级分类id
		private String ServiceTime;//服务时间
		private String ShopPrice;//店铺价格
		private String OrderPrice;//订购价
		private String FirstOrderPrice;//首次订购价格
		/**
		 * IsDiscountWhenFirstOrder, IsReservation and IsAllScope are strings, not booleans, and no
		 * accepted values are defined here, so callers decide what counts as true.
		 */
		private String IsDiscountWhenFirstOrder;//是否首次订单享受折扣
		/**
		 * StartTime and EndTime are unparsed text, and nothing here checks that the start comes
		 * before the end.
		 */
		private String StartTime;//有效期的开始时间
		private String EndTime;//有效期的结束时间
		private String IsReservation;//是否需要预约
		private String IsAllScope;//是否服务范围为不限
		private String ShopServiceAreaId;//服务区域Id
		private String BusinessAreaName;//商圈名称
		private String Keywords;//关键词
		/**
		 * Counters and the score are strings that may be null when absent, so parse them
		 * defensively before adding or averaging.
		 */
		private String OrderQuantity;//订购量
		private String ClickQuantity;//点击量
		private String CommentQuantity;//评论量
		private String CommentScore;//评论分值
		private String ShopName;//店铺名称
		private String ContactNumber;//联系电话
		private String CooperationMode;//合作模式
		/**
		 * The setter stores the list reference as passed and the getter returns that same list, so
		 * a change made through any holder is seen by all of them; the field may also be null
		 * rather than empty.
		 */
		private List<ShopProductIntroduce> ShopProductIntroduceList;//产品详情列表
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
		public String getProductType() {
			return ProductType;
		}
		public void setProductType(String productType) {
			ProductType = productType;
		}
		public String getProductTypeDescription() {
			return ProductTypeDescription;
		}
		public void setProductTypeDescription(String productTypeDescription) {
			ProductTypeDescription = productTypeDescription;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public String getPhoto() {
			return Photo;
		}
		public void setPhoto(String photo) {
			Photo = photo;
		}
		public String getDescription() {
			return Description;
		}
		public void setDescription(String description) {
			Description = description;
		}
		public String getIntroduce() {
			return Introduce;
		}
		public void setIntroduce(String introduce) {
			Introduce = introduce;
		}
		public String getOrderNotice() {
			return OrderNotice;
		}
		public void setOrderNotice(String orderNotice) {
			OrderNotice = orderNotice;
		}
		public String getCategoryId() {
			return CategoryId;
		}
		public void setCategoryId(String categoryId) {
			CategoryId = categoryId;
		}
		public String getServiceTime() {
			return ServiceTime;
		}
		public void setServiceTime(String serviceTime) {
			ServiceTime = serviceTime;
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
		public String getFirstOrderPrice() {
			return FirstOrderPrice;
		}
		public void setFirstOrderPrice(String firstOrderPrice) {
			FirstOrderPrice = firstOrderPrice;
		}
		public String getIsDiscountWhenFirstOrder() {
			return IsDiscountWhenFirstOrder;
		}
		public void setIsDiscountWhenFirstOrder(String isDiscountWhenFirstOrder) {
			IsDiscountWhenFirstOrder = isDiscountWhenFirstOrder;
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
		public String getIsReservation() {
			return IsReservation;
		}
		public void setIsReservation(String isReservation) {
			IsReservation = isReservation;
		}
		public String getIsAllScope() {
			return IsAllScope;
		}
		public void setIsAllScope(String isAllScope) {
			IsAllScope = isAllScope;
		}
		public String getShopServiceAreaId() {
			return ShopServiceAreaId;
		}
		public void setShopServiceAreaId(String shopServiceAreaId) {
			ShopServiceAreaId = shopServiceAreaId;
		}
		public String getBusinessAreaName() {
			return BusinessAreaName;
		}
		public void setBusinessAreaName(String businessAreaName) {
			BusinessAreaName = businessAreaName;
		}
		public String getKeywords() {
			return Keywords;
		}
		public void setKeywords(String keywords) {
			Keywords = keywords;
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
		public String getCommentQuantity() {
			return CommentQuantity;
		}
		public void setCommentQuantity(String commentQuantity) {
			CommentQuantity = commentQuantity;
		}
		public String getCommentScore() {
			return CommentScore;
		}
		public void setCommentScore(String commentScore) {
			CommentScore = commentScore;
		}
		public String getShopName() {
			return ShopName;
		}
		public void setShopName(String shopName) {
			ShopName = shopName;
		}
		public String getContactNumber() {
			return ContactNumber;
		}
		public void setContactNumber(String contactNumber) {
			ContactNumber = contactNumber;
		}
		public String getCooperationMode() {
			return CooperationMode;
		}
		public void setCooperationMode(String cooperationMode) {
			CooperationMode = cooperationMode;
		}
		public List<ShopProductIntroduce> getShopProductIntroduceList() {
			return ShopProductIntroduceList;
		}
		public void setShopProductIntroduceList(
				List<ShopProductIntroduce> shopProductIntroduceList) {
			ShopProductIntroduceList = shopProductIntroduceList;
		}
	}
	/**
	 * One entry of the detail list, holding a layout code beside its description plus two separate
	 * image addresses and a text; nothing here ties the layout value to which fields are filled.
	 * Like the other nested classes, it needs an enclosing MyClubSettlementBean to be built
	 * directly.
	 */
	public class ShopProductIntroduce{
		private String Id;//编号
		private String ImageLayout;//版面
		private String ImageLayoutDescription;//版面描述
		private String ImageUrl;//图片地址
		private String ImageUrl2;//自定义图片地址
		private String Introduce;//自定义文字
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getImageLayout() {
			return ImageLayout;
		}
		public void setImageLayout(String imageLayout) {
			ImageLayout = imageLayout;
		}
		public String getImageLayoutDescription() {
			return ImageLayoutDescription;
		}
		public void setImageLayoutDescription(String imageLayoutDescription) {
			ImageLayoutDescription = imageLayoutDescription;
		}
		public String getImageUrl() {
			return ImageUrl;
		}
		public void setImageUrl(String imageUrl) {
			ImageUrl = imageUrl;
		}
		public String getImageUrl2() {
			return ImageUrl2;
		}
		public void setImageUrl2(String imageUrl2) {
			ImageUrl2 = imageUrl2;
		}
		public String getIntroduce() {
			return Introduce;
		}
		public void setIntroduce(String introduce) {
			Introduce = introduce;
		}
	}
}
