/*
 * Models a detail lookup for one merchant: a String ReturnCode, a Requ recording the URL, data and
 * type sent, and a Resp whose Result is one Resu holding the merchant's profile, location,
 * booking, promotion and discount fields. Accessors only store and return references, so callers
 * read through getResponse().getResult() and must check each step for null. All nested types are
 * inner classes and need an enclosing MerchantListDetailsBean to construct directly.
 */
package com.nornetia.health.merchant.bean;

/**
 * 商户详情
 *
 */
public class MerchantListDetailsBean {

	/**
	 * Kept as a String; a bean where it was never set returns null here, not a default code.
	 */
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
	 * Resp holds a single Resu, and getResult() returns null until it is set, so guard it before
	 * reading merchant fields.
	 */
	public class Resp {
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
	 * Resu stores every attribute as a String, including coordinates, prices, counts and yes/no
	 * flags, so callers convert values themselves; a null or non-numeric value will fail a
	 * caller's parse such as Double.parseDouble.
	 */
	public class Resu {
		private String Id;
		private String Name;
		private String BranchName;
		private String Photo;
		private String Address;
		private String Summary;
		private String Introduce;
		private String ContactName;
		private String ContactNumber;
		private String BusinessHours;
		/**
		 * ProvinceId, CityId, CountyId, VirtualCountyId and BusinessAreaId are separate
		 * identifiers with no link enforced between them here, so whether they form a consistent
		 * set depends on the data source.
		 */
		private String ProvinceId;
		private String CityId;
		private String CountyId;
		private String VirtualCountyId;
		private String BusinessAreaId;
		/**
		 * Longitude is declared before Latitude; keep them apart when parsing, since swapping two
		 * numeric strings gives a valid but wrong point.
		 */
		private String Longitude;
		private String Latitude;
		private String CategoryId;
		private String CategoryName;
		/**
		 * IsBookable and BookShopId are independent fields, and nothing here ties a non-empty
		 * BookShopId to IsBookable being set.
		 */
		private String IsBookable;
		private String BookShopId;
		/**
		 * If these hold digits, sorting LowerPrice, OrderQuantity or ClickQuantity as Strings puts
		 * "10" before "9", so parse them before ordering.
		 */
		private String LowerPrice;
		private String OrderQuantity;
		private String ClickQuantity;
		/**
		 * The Is* flags (IsJoin, IsLock, IsPromotion, IsAddLeaflet, IsDiscount, IsReservation) are
		 * Strings, so a missing flag reads as null rather than false.
		 */
		private String IsJoin;
		private String IsLock;
		private String IsPromotion;
		/**
		 * PromotionIndex is also text, so ordering by it needs a numeric parse for the same reason
		 * as the quantities above.
		 */
		private String PromotionIndex;
		private String IsAddLeaflet;
		/**
		 * LeafletText and LeafletImage are stored regardless of IsAddLeaflet, and this class does
		 * not clear them when the flag is off.
		 */
		private String LeafletText;
		private String LeafletImage;
		private String IsDiscount;
		/**
		 * DiscountRate and DiscountDescription are likewise independent of IsDiscount, and no
		 * range is checked on the rate.
		 */
		private String DiscountRate;
		private String DiscountDescription;
		private String IsReservation;
		private String OrderPrice;
		
		
		
		

		public String getCategoryName() {
			return CategoryName;
		}

		public void setCategoryName(String categoryName) {
			CategoryName = categoryName;
		}

		public String getId() {
			return Id;
		}

		public void setId(String id) {
			Id = id;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getBranchName() {
			return BranchName;
		}

		public void setBranchName(String branchName) {
			BranchName = branchName;
		}

		public String getPhoto() {
			return Photo;
		}

		public void setPhoto(String photo) {
			Photo = photo;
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

		public String getBusinessHours() {
			return BusinessHours;
		}

		public void setBusinessHours(String businessHours) {
			BusinessHours = businessHours;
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

		public String getVirtualCountyId() {
			return VirtualCountyId;
		}

		public void setVirtualCountyId(String virtualCountyId) {
			VirtualCountyId = virtualCountyId;
		}

		public String getBusinessAreaId() {
			return BusinessAreaId;
		}

		public void setBusinessAreaId(String businessAreaId) {
			BusinessAreaId = businessAreaId;
		}

		public String getLongitude() {
			return Longitude;
		}

		public void setLongitude(String longitude) {
			Longitude = longitude;
		}

		public String getLatitude() {
			return Latitude;
		}

		public void setLatitude(String latitude) {
			Latitude = latitude;
		}

		public String getCategoryId() {
			return CategoryId;
		}

		public void setCategoryId(String categoryId) {
			CategoryId = categoryId;
		}

		public String getIsBookable() {
			return IsBookable;
		}

		public void setIsBookable(String isBookable) {
			IsBookable = isBookable;
		}

		public String getBookShopId() {
			return BookShopId;
		}

		public void setBookShopId(String bookShopId) {
			BookShopId = bookShopId;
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

		public String getIsPromotion() {
			return IsPromotion;
		}

		public void setIsPromotion(String isPromotion) {
			IsPromotion = isPromotion;
		}

		public String getPromotionIndex() {
			return PromotionIndex;
		}

		public void setPromotionIndex(String promotionIndex) {
			PromotionIndex = promotionIndex;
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

		public String getIsDiscount() {
			return IsDiscount;
		}

		public void setIsDiscount(String isDiscount) {
			IsDiscount = isDiscount;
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

		public String getIsReservation() {
			return IsReservation;
		}

		public void setIsReservation(String isReservation) {
			IsReservation = isReservation;
		}

		public String getOrderPrice() {
			return OrderPrice;
		}

		public void setOrderPrice(String orderPrice) {
			OrderPrice = orderPrice;
		}


		

		
	}

	/**
	 * This Requ adds RequestData next to RequestUrl and RequestType, so the parameters sent for
	 * the lookup can be kept with the result.
	 */
	public class Requ {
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
