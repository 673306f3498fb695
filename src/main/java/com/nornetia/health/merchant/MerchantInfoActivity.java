/*
 * Shows the merchant's shop code and name plus a list of its clubs, loaded by two independent POST
 * requests. onCreate reads the ids saved at login from the "information" preferences and starts
 * load and load1 one after the other, and their callbacks may arrive in either order. load fills
 * two text views directly. load1 keeps the parsed club list in the field result, and process hands
 * it to a ListAdapter on the MyListView. The adapter reuses row views through a Holder stored in
 * each row's tag.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.view.MyListView;
import com.nornetia.health.merchant.bean.MerchantInfoBean;
import com.nornetia.health.merchant.bean.MerchantListBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MerchantInfoActivity extends Activity {
	private String mKey;
	private String mShopId;
	private String mClubId;
	private String mShopUserId;
	/**
	 * Club list from the clubList reply; it stays null until load1 succeeds, and process only runs
	 * when it is non-null.
	 */
	private List<MerchantListBean.Resu> result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merchantinfo_activity);
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		title_bar_mid.setText("商家信息");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		SharedPreferences settings = getSharedPreferences("information",
				MODE_PRIVATE);
		// A missing key gives null; mShopId is the value that both requests send.
		mKey = settings.getString("Key", null);
		mShopId = settings.getString("ShopId", null);
		mClubId = settings.getString("ClubId", null);
		mShopUserId = settings.getString("ShopUserId", null);
		// Both requests start right away without waiting for each other, since neither uses the
		// other's result.
		load();
		load1();
	}

	private void load() {
		String url = "http://api.health-shop.example/merchant/getShopById";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// This endpoint receives the parameter as "ShopId", while load1 sends "shopId"; each name
		// is sent exactly as written.
		nameValuePairs
				.add(new BasicNameValuePair("ShopId", mShopId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						MerchantInfoBean mMerchantInfoBean = gson.fromJson(
								responseInfo.result, MerchantInfoBean.class);
						TextView merchantinfo_activity_code = (TextView) findViewById(R.id.merchantinfo_activity_code);
						TextView merchantinfo_activity_name = (TextView) findViewById(R.id.merchantinfo_activity_name);
						// The shop's id is what the code field displays.
						merchantinfo_activity_code.setText(mMerchantInfoBean.getResponse().getResult().getId());
						merchantinfo_activity_name.setText(mMerchantInfoBean.getResponse().getResult().getName());
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}
	private void load1() {
		String url = "http://api.health-shop.example/merchant/clubList";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId",
				mShopId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("s");
						Gson gson = new Gson();
						MerchantListBean mMerchantListBean = gson.fromJson(
								responseInfo.result, MerchantListBean.class);
						// The list is kept in the field so that process can reach it after the
						// callback returns.
						result = mMerchantListBean.getResponse().getResult();
						if (result != null) {
							// 添加数据
							process();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
		
	}
	/**
	 * Each call builds a fresh adapter over the current list and replaces whatever adapter the
	 * list view had.
	 */
	protected void process() {
		MyListView lv = (MyListView) findViewById(R.id.merchantinfo_activity_list);
		ListAdapter adapter = new ListAdapter(result);
		lv.setAdapter(adapter);
	}
	public class Holder {
		public ImageView img;
		public TextView name;
		public TextView phone;
		public TextView adds;
	}

	class ListAdapter extends BaseAdapter {
		private List<MerchantListBean.Resu> result;

		public ListAdapter(List<MerchantListBean.Resu> result) {
			this.result = result;
		}

		public int getCount() {
			// A null list counts as zero rows, so the list shows nothing instead of failing.
			return result != null ? result.size() : 0;
		}

		public Object getItem(int position) {
			return result.get(position);
		}

		public long getItemId(int position) {
			// Every row reports id 0, so row ids cannot tell items apart.
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Holder mHolder;
			// The first time a row is shown it is inflated and its four child views are cached in
			// a Holder; recycled rows take that Holder back from their tag and skip findViewById.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.merchantlist_item, null);
				mHolder = new Holder();
				mHolder.img = (ImageView) convertView
						.findViewById(R.id.merchantlist_item_img);
				mHolder.name = (TextView) convertView
						.findViewById(R.id.merchantlist_item_name);
				mHolder.phone = (TextView) convertView
						.findViewById(R.id.merchantlist_item_phone);
				mHolder.adds = (TextView) convertView
						.findViewById(R.id.merchantlist_item_adds);
				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			MerchantListBean.Resu resu = result.get(position);
			// An empty contact number hides the phone line; for example, a club whose number is ""
			// gets no phone text, while one with a number shows it.
			if (resu.getContactNumber().equals("")) {
				mHolder.phone.setVisibility(View.GONE);
			} else {
				// 复用的条目可能已隐藏电话
				mHolder.phone.setVisibility(View.VISIBLE);
			}
			// A new BitmapUtils is created on every getView call, and display loads the photo
			// address from resu.getPhoto() into the row's image view.
			BitmapUtils bitmapUtils = new BitmapUtils(
					getApplicationContext());
			bitmapUtils.display(mHolder.img, resu.getPhoto());
			// Name and branch name are joined with no separator, so "Gym" and "East" appear as
			// "GymEast".
			mHolder.name.setText(resu.getName() + resu.getBranchName());
			mHolder.phone.setText(resu.getContactNumber());
			mHolder.adds.setText(resu.getAddress());
			return convertView;
		}
	}

}
