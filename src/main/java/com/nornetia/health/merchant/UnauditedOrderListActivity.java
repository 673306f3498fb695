/*
 * Lists this shop's orders with order status "1" in a pull-to-refresh list whose header holds two
 * filter fields, a search button and a toggle that shows or hides them. load() posts the filters
 * without a page number, replaces the list and its counts and works out the page total. Scrolling
 * to the end calls getnewdata(), which posts the next page number to the same url and appends to
 * the same list. Pull-down and search both run load() again. Tapping a row opens the details
 * screen with that order's Id. The fields result, page, totalpage and url are shared by these
 * paths.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.meltaria.health.merchant.view.OnRefreshListener;
import com.meltaria.health.merchant.view.RefreshListView;
import com.nornetia.health.merchant.bean.MyOrderActivityListBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 未审核订单:所有的订单状态为待审核的订单的列表
 * 
 */
public class UnauditedOrderListActivity extends Activity implements
		OnRefreshListener, OnClickListener, OnItemClickListener {
	private RefreshListView lv;
	/**
	 * Backs the adapter: replaced by load() and appended to by getnewdata().
	 */
	private List<MyOrderActivityListBean.Resu> result;
	/**
	 * Holds the row last bound in getView(); each call overwrites it.
	 */
	private MyOrderActivityListBean.Resu resu;
	private int totalCount;
	private int pageSize;
	private ListAdapter adapter;
	private MyOrderActivityListBean mMyOrderActivityListBean;
	private String mShopId;
	private String url;
	/**
	 * Last page fetched; load() resets it to 1.
	 */
	private int page = 1;
	private EditText unauditedorderlist_confirmnumber;
	private EditText unauditedorderlist_phone;
	private LinearLayout unauditedorderlist_isvisble_group;
	/**
	 * 0 while the filter group is hidden, 1 while it is shown.
	 */
	private int vi = 0;
	/**
	 * Stays 0 until a first page arrives with a positive page size, so loading more stops until
	 * then.
	 */
	private int totalpage;
	/**
	 * Empty-state overlay shown when the server returns no list.
	 */
	private RelativeLayout unauditedorderlist_cloth;
	private ImageView  unauditedorderlist_cloth_img;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unauditedorderlist_ativity);
		LinearLayout sapace = (LinearLayout) findViewById(R.id.space);
		sapace.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				im.hideSoftInputFromWindow(UnauditedOrderListActivity.this
						.getCurrentFocus().getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		});
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		unauditedorderlist_cloth=(RelativeLayout)findViewById(R.id.unauditedorderlist_cloth);
		unauditedorderlist_cloth_img=(ImageView)findViewById(R.id.unauditedorderlist_cloth_img);
		// Giving the overlay a listener makes it clickable, so taps on it are consumed instead of
		// reaching the list under it.
		unauditedorderlist_cloth.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击:无效果
			}
		});
		title_bar_mid.setText("订单审核 ");
		/**
		 * 退出当前界面
		 */
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}

		});

		SharedPreferences sharedPreferences = getSharedPreferences(
				"information", MODE_PRIVATE);
		// Null when nothing was saved under ShopId; the value is sent as it is.
		mShopId = sharedPreferences.getString("ShopId", null);

		/**
		 * 初始化控件
		 */
		lv = (RefreshListView) findViewById(R.id.unauditedorderlist_list);
		/**
		 * 初始化topview
		 */
		LinearLayout topview = (LinearLayout) View.inflate(this,
				R.layout.unauditedorderlist_ativity_topview, null);
		TextView unauditedorderlist_isvisble = (TextView) topview
				.findViewById(R.id.unauditedorderlist_isvisble);
		unauditedorderlist_isvisble_group = (LinearLayout) topview
				.findViewById(R.id.unauditedorderlist_isvisble_group);
		unauditedorderlist_confirmnumber = (EditText) topview
				.findViewById(R.id.unauditedorderlist_confirmnumber);
		unauditedorderlist_phone = (EditText) topview
				.findViewById(R.id.unauditedorderlist_phone);
		TextView unauditedorderlist_serch = (TextView) topview
				.findViewById(R.id.unauditedorderlist_serch);
		/**
		 * 给控件添加监听
		 */
		unauditedorderlist_isvisble.setOnClickListener(this);
		unauditedorderlist_serch.setOnClickListener(this);
		/**
		 * 把topview添加到refreshlistview上
		 */
		lv.addCustomHeaderView(topview);
		lv.setEnableLoadingMore(true);
		lv.setEnablePullDownRefresh(true);
		lv.setOnRefreshListener(this);
		lv.setOnItemClickListener(this);
		/**
		 * 加载数据
		 */
		load();
	}

	private void load() {
		// Kept in a field because getnewdata() posts to the same url. A search or refresh sends
		// the current filter fields and no page parameter, so paging starts again after it.
		page = 1;
		url = "http://api.healthshop.example/merchant/orderList";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopId", mShopId));
		// getnewdata() sends the same status and filters, so later pages match the first.
		nameValuePairs.add(new BasicNameValuePair("OrderStatus", "1"));
		nameValuePairs.add(new BasicNameValuePair("ConfirmNumber",
				unauditedorderlist_confirmnumber.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("ContactNumber",
				unauditedorderlist_phone.getText().toString()));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// Closes the refresh header whatever the answer holds.
						lv.onRefreshFinish();
						Gson gson = new Gson();
						mMyOrderActivityListBean = gson.fromJson(
								responseInfo.result,
								MyOrderActivityListBean.class);
						// A null result list shows the empty-state image over the earlier list
						// and keeps its counts.
						if (mMyOrderActivityListBean.getResponse().getResult()==null) {
							unauditedorderlist_cloth.setVisibility(View.VISIBLE);
							unauditedorderlist_cloth_img.setVisibility(View.VISIBLE);
						}else{
							unauditedorderlist_cloth.setVisibility(View.GONE);
							result = mMyOrderActivityListBean.getResponse()
									.getResult();
							totalCount = mMyOrderActivityListBean.getResponse()
									.getTotalCount();
							pageSize = mMyOrderActivityListBean.getResponse()
									.getPageSize();
							if (pageSize > 0) {
								// Example: 23 orders at 10 per page give 2.3, rounded up to 3
								// pages. A page size of 0 skips this, and totalpage keeps its
								// earlier value.
								totalpage = (int) Math
										.ceil((float) totalCount / pageSize);
							}
							// Sets a new adapter for the new list; getnewdata() later notifies
							// this adapter.
							process();
						}
						
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						lv.onRefreshFinish();
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}

	protected void process() {
		adapter = new ListAdapter();
		lv.setAdapter(adapter);
	}

	class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A list that is still null shows no rows instead of failing.
			return result != null ? result.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return result.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every id is 0; onItemClick() works from the position instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row keeps its Holder in the tag, so its child views are looked up only
			// once.
			Holder mHolder = null;
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.myorder_activity_list_item, null);
				mHolder = new Holder();
				mHolder.img = (ImageView) convertView
						.findViewById(R.id.my_myoderform_list_item_photo);
				mHolder.name = (TextView) convertView
						.findViewById(R.id.my_myoderform_list_item_name);
				mHolder.productor = (TextView) convertView
						.findViewById(R.id.my_myoderform_list_item_productor);
				mHolder.price = (TextView) convertView
						.findViewById(R.id.my_myoderform_list_item_price);
				mHolder.state = (TextView) convertView
						.findViewById(R.id.my_myoderform_list_item_state);
				/**
				 * 建立封装ViewHolder和view关系
				 */
				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			resu = result.get(position);
			/**
			 * 加载图片
			 */
			BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
			// Loads the order photo into the row's image view from the URL the order carries.
			bitmapUtils.display(mHolder.img, resu.getOrderPhoto());
			// 姓名显示
			mHolder.name.setText(resu.getContactName() + " "
					+ resu.getContactNumber());
			// 商品显示
			mHolder.productor.setText("产品:" + resu.getShopProductName());
			// 总价显示
			mHolder.price.setText("总价:" + resu.getOrderAmount());
			// 状态显示
			mHolder.state
					.setText("状态:" + resu.getOrderStatusDescription());
			return convertView;
		}
	}

	public class Holder {
		public ImageView img;
		public TextView name;
		public TextView productor;
		public TextView price;
		public TextView state;
	}

	@Override
	public void OnPullDownRefresh() {
		// load() closes the refresh header when the data arrives.
		load();
	}

	@Override
	public void onLoadingMore() {
		// Example: with totalpage 3, reaching page 3 only closes the footer; before the first load
		// totalpage is 0, so nothing more is fetched.
		if (page >= totalpage) {
			lv.onRefreshFinish();
		} else {
			/**
			 * 获取网络新数据
			 */
			getnewdata();
		}
	}

	private void getnewdata() {
		// Raised before the request so the body carries the wanted page, e.g. "2" on the first
		// scroll after a load.
		page++;
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopId", mShopId));
		nameValuePairs.add(new BasicNameValuePair("OrderStatus", "1"));
		nameValuePairs.add(new BasicNameValuePair("ConfirmNumber",
				unauditedorderlist_confirmnumber.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("ContactNumber",
				unauditedorderlist_phone.getText().toString()));
		String spage = String.valueOf(page);
		nameValuePairs.add(new BasicNameValuePair("page", spage));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						lv.onRefreshFinish();
						Gson gson = new Gson();
						mMyOrderActivityListBean = gson.fromJson(
								responseInfo.result,
								MyOrderActivityListBean.class);
						// A page with no list adds nothing but still redraws.
						if (mMyOrderActivityListBean.getResponse().getResult() != null) {
							result.addAll(mMyOrderActivityListBean.getResponse()
									.getResult());
						}
						// Redraws with the new page appended.
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// The page was not fetched, so the next scroll asks for it again.
						page--;
						lv.onRefreshFinish();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.unauditedorderlist_isvisble:
			// Each tap flips the filter group between shown and hidden.
			if (vi == 0) {
				unauditedorderlist_isvisble_group.setVisibility(View.VISIBLE);
				vi = 1;
			} else {
				unauditedorderlist_isvisble_group.setVisibility(View.GONE);
				vi = 0;
			}
			break;
		case R.id.unauditedorderlist_serch:
			// Search drops the keyboard, then reloads from page 1 with the current filter text.
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(UnauditedOrderListActivity.this
					.getCurrentFocus().getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			load();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 列表第一项是topview,数据下标需减一; the topview itself opens nothing
		if (position < 1) {
			return;
		}
		Intent intent = new Intent(this,
				UnauditedOrderListDetailsActivity.class);
		Bundle bundle = new Bundle();
		// Position 1 is the first order, so result index 0 is read.
		bundle.putString("Id", result.get(position-1).getId());
		intent.putExtras(bundle);
		startActivity(intent);

	}

}
