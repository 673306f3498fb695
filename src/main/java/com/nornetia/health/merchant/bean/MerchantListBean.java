/*
 * Models a store-list reply in which Response.Result is a list of stores. Each store has an id,
 * name, branch name, photo, contact number and address, all held as strings and read through
 * getters.
 */
package com.nornetia.health.merchant.bean;

import java.util.List;

/**
 * 商家的门店列表
 */
public class MerchantListBean {
	private String ReturnCode;
	private Resp Response;

	public Resp getResponse() {
		return Response;
	}

	public class Resp {
		private List<Resu> Result;

		public List<Resu> getResult() {
			return Result;
		}
	}

	public class Resu {
		private String Id;
		private String Name;
		private String BranchName;
		private String Photo;
		private String ContactNumber;
		private String Address;

		public String getId() {
			return Id;
		}

		public String getName() {
			return Name;
		}

		public String getBranchName() {
			return BranchName;
		}

		public String getPhoto() {
			return Photo;
		}

		public String getContactNumber() {
			return ContactNumber;
		}

		public String getAddress() {
			return Address;
		}
	}
}
