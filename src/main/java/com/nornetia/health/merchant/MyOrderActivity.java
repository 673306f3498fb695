/*
 * Lists the shop's orders in a pull-to-refresh list that loads more pages on scroll, and opens an
 * order's details on tap. load posts the ShopId without a page number, replaces result with the
 * reply, and computes totalpage from the reported totalCount and pageSize. getnewdata asks for the
 * next page and appends it to the same list. The inner ListAdapter renders whatever result
 * currently holds, so that field is state shared by the network callbacks, the adapter and
 * onItemClick. Every callback, and the no-more-pages branch, calls onRefreshFinish so the list's
 * loading indicator is released.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.meltaria.health.merchant.view.OnRefreshListener;
import com.meltaria.health.merchant.view.RefreshListView;
import com.nornetia.health.merchant.bean.MyOrderActivityListBean;
import com.nornetia.health.merchant.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyOrderActivity extends Activity implements OnRefreshListener, AdapterView.OnItemClickListener {
	private MyOrderActivityListBean mMyOrderActivityListBean;
	/**
	 * Scratch slot for the row currently being drawn in getView; nothing else reads it.
	 */
	private MyOrderActivityListBean.Resu resu;
	private RefreshListView lv;
	private ListAdapter adapter;
	/**
	 * url is only assigned in getnewdata; load uses its own local url.
	 */
	private String shopId, mShopUserId, url;
	/**
	 * page is the last page requested, counting from 1; totalpage is recomputed from totalCount
	 * and pageSize after each full load.
	 */
	private int page = 1, totalpage, totalCount, pageSize;
	/**
	 * Backing list for the adapter and for onItemClick; it is null until the first load succeeds
	 * and grows as each extra page is appended.
	 */
	private List<MyOrderActivityListBean.Resu> result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myorder_activity);
		((TextView) findViewById(R.id.title_bar_mid)).setText("订单查询");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		lv = (RefreshListView) findViewById(R.id.myorder_activity_list);
		lv.setEnableLoadingMore(true);// true--应用程序自动感知底部，加加载更多数据
		lv.setEnablePullDownRefresh(true);// 下拉刷新
		lv.setOnRefreshListener(this);
		lv.setOnItemClickListener(this);
		SharedPreferences pref = getSharedPreferences("information", Context.MODE_PRIVATE);
		// ShopId is read once here; both load and getnewdata post this same value.
		shopId = pref.getString("ShopId", null);
		load();

	}

	private void load() {
		String url = "https://api.health-merchant.example/merchant/orderList";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopId", shopId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Gson gson = new Gson();
				// 1.请求网络服务器，得到数据(json)
				String result = responseInfo.result; // json string
				// 2.将json,--javabean
				mMyOrderActivityListBean = gson.fromJson(result, MyOrderActivityListBean.class);
				// The list is replaced outright, so a pull-down refresh discards any pages
				// appended earlier.
				MyOrderActivity.this.result = mMyOrderActivityListBean.getResponse().getResult();
				totalCount = mMyOrderActivityListBean.getResponse().getTotalCount();
				pageSize = mMyOrderActivityListBean.getResponse().getPageSize();
				// With a pageSize of 0 the division is skipped, no page count is computed and no
				// adapter is installed; totalpage then stays 0, so load-more never sends a
				// request.
				if (pageSize > 0) {
					// The count is rounded up so a partial last page still counts: 45 orders at 10
					// per page gives 4.5, and ceil makes totalpage 5.
					totalpage = (int) Math.ceil((float) totalCount / pageSize);
					processperparse(MyOrderActivity.this.result);
				}
				lv.onRefreshFinish();
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				lv.onRefreshFinish();
				StringUtils.toast(getApplicationContext(), "加载失败");
			}
		});
	}

	protected void processperparse(List<MyOrderActivityListBean.Resu> result) {
		// A new adapter is built on each full load; it ignores the argument and reads the result
		// field directly.
		adapter = new ListAdapter();
		lv.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent(MyOrderActivity.this, MyOrderDetailsActivity.class);
		Bundle bundle = new Bundle();
		// The list position is reduced by one before indexing result, so position 1 opens the
		// first order. The order id travels as the "Id" extra that MyOrderDetailsActivity reads.
		bundle.putString("Id", result.get(position - 1).getId());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void OnPullDownRefresh() {
		// Resetting page means the next load-more asks for page 2 again.
		page = 1;
		load();
	}

	@Override
	public void onLoadingMore() {
		// Stops at the last page: with totalpage 5 and page 5, no request is sent and only the
		// loading footer is released.
		if (page >= totalpage) {
			lv.onRefreshFinish();
		} else {
			getnewdata();
		}
	}

	private void getnewdata() {
		// page is advanced before the request so that the body carries the new number.
		page++;
		url = "https://api.health-merchant.example/merchant/orderList";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		String spage = String.valueOf(page);
		nameValuePairs.add(new BasicNameValuePair("page", spage));
		nameValuePairs.add(new BasicNameValuePair("ShopId", shopId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				lv.onRefreshFinish();
				Gson gson = new Gson();
				// 1.请求网络服务器，得到数据(json)
				String result = responseInfo.result; // json string
				// 2.将json,--javabean
				mMyOrderActivityListBean = gson.fromJson(result, MyOrderActivityListBean.class);
				// Appends to the list the adapter already shows and asks it to redraw; this relies
				// on load having created both the list and the adapter.
				MyOrderActivity.this.result.addAll(mMyOrderActivityListBean.getResponse().getResult());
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

	class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return result != null ? result.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return result.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder mHolder;
			// A recycled row keeps its child views in its tag, so the lookups happen only when a
			// row is first inflated.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(), R.layout.myorder_activity_list_item, null);
				mHolder = new Holder();
				mHolder.img = (ImageView) convertView.findViewById(R.id.my_myoderform_list_item_photo);
				mHolder.name = (TextView) convertView.findViewById(R.id.my_myoderform_list_item_name);
				mHolder.productor = (TextView) convertView.findViewById(R.id.my_myoderform_list_item_productor);
				mHolder.price = (TextView) convertView.findViewById(R.id.my_myoderform_list_item_price);
				mHolder.state = (TextView) convertView.findViewById(R.id.my_myoderform_list_item_state);
				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			resu = result.get(position);
			// xUtils BitmapUtils loads the order photo from its URL into the row's ImageView.
			BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
			bitmapUtils.display(mHolder.img, resu.getOrderPhoto());
			// The contact name and number share one text view, separated by a space.
			mHolder.name.setText(resu.getContactName() + " " + resu.getContactNumber());
			mHolder.productor.setText("产品:" + resu.getShopProductName());
			mHolder.price.setText("总价:" + resu.getOrderAmount());
			mHolder.state.setText("状态:" + resu.getOrderStatusDescription());
			return convertView;
		}

	}

	public class Holder {
		public ImageView img;
		public TextView name, productor, price, state;
	}
}
