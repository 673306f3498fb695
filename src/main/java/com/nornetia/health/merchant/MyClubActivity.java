/*
 * Shows settlement amounts with their status descriptions in three fixed rows, and lets the user
 * send a settlement request either per club or per shop. onCreate takes the theme flag and the
 * stored key, shop, club and shop-user ids from SharedPreferences. If the club id is "0", it loads
 * a club list into a single-choice list (load3, process3, ListAdapter). Picking a club posts it
 * with myclub_select, saves it, and then loads the club name and club amounts. Otherwise the name
 * and club amounts load at once. The switch sets buttontype, 0 for club mode and 1 for shop mode,
 * which decides both the list that process shows and the endpoint that myclub_Settlement posts to.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.meltaria.health.merchant.R;
import com.meltaria.health.merchant.view.MyListView;
import com.nornetia.health.merchant.bean.MerchantListBean;
import com.nornetia.health.merchant.bean.MerchantListDetailsBean;
import com.nornetia.health.merchant.bean.MyClubActivityBean;
import com.nornetia.health.merchant.bean.MyClubActivityBean.Resu;
import com.nornetia.health.merchant.bean.MyClubApplyBean;
import com.nornetia.health.merchant.bean.SelectClubBean;
import com.nornetia.health.merchant.utils.StringUtils;
import com.nornetia.health.merchant.utils.Switch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 结算管理
 */
public class MyClubActivity extends Activity implements OnClickListener {
	/**
	 * Name of the preferences file and the key read in onCreate to pick the dark or light theme.
	 */
	private static final String PREF_NAME = "SwitchButtonDemo";
	private static final String PREF_THEME = "isDark";
	private MyListView myclub_lv;
	/**
	 * Raw list holding at most one club entry, the row currently ticked in ListAdapter; it is
	 * cleared on every tick and read by myclub_select.
	 */
	private List beSelectedData = new ArrayList();

	private MerchantListDetailsBean mMerchantListDetailsBean;
	private List<Resu> result;
	/**
	 * Set to true only after a shop-amount response succeeds; the switch handler checks it to
	 * decide whether to fetch again before showing resultShop.
	 */
	private boolean kzorderSettlementAmountByShop = false;
	/**
	 * Club-mode counterpart of the flag above, set after load1 succeeds; a failed request leaves
	 * it false, so the next switch to club mode fetches again.
	 */
	private boolean kzorderSettlementAmountByClub = false;
	private String mKey;
	private String mShopId;
	private String mClubId;
	private String mShopUserId;
	private RelativeLayout myclub_cloth;
	private TextView myclub_select;
	private List<MerchantListBean.Resu> result2;
	/**
	 * Maps each club-list row position to its checked state; process3 fills it with false for
	 * every position of result2.
	 */
	private Map<Integer, Boolean> isSelected;
	private MerchantListBean.Resu resu3;
	private TextView myclub_Settlement;
	/**
	 * Display and apply mode: 0 means club amounts and ApplyByClub, 1 means shop amounts and
	 * ApplyByShop; async callbacks read it to decide whether their data should be shown.
	 */
	private int buttontype = 0;
	/**
	 * Shop-mode amounts from orderSettlementAmountByShop, kept apart from the club-mode list in
	 * result so switching modes can reuse either.
	 */
	private List<Resu> resultShop;
	private SharedPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so that the inflated
		// layout uses it.
		SharedPreferences sp = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
		boolean isDark = sp.getBoolean(PREF_THEME, false);
		if (isDark) {
			setTheme(R.style.AppThemeDark);
		} else {
			setTheme(R.style.AppThemeLight);
		}
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myclub_activity);
		TextView title_bar_mid = (TextView) findViewById(R.id.title_bar_mid);
		myclub_cloth = (RelativeLayout) findViewById(R.id.myclub_cloth);
		myclub_select = (TextView) findViewById(R.id.myclub_select);
		myclub_select.setOnClickListener(this);
		myclub_lv = (MyListView) findViewById(R.id.myclub_lv);
		myclub_Settlement = (TextView) findViewById(R.id.myclub_Settlement);
		myclub_Settlement.setOnClickListener(this);
		title_bar_mid.setText("结算管理");
		ImageView title_bar_left = (ImageView) findViewById(R.id.title_bar_left);
		title_bar_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyClubActivity.this.onBackPressed();
			}
		});
		/**
		 * 得到密钥,商店Id,俱乐部id,店员id
		 */
		settings = getSharedPreferences("information", MODE_PRIVATE);
		// These values are written under "information" elsewhere; a missing key yields null here.
		this.mKey = settings.getString("Key", null);
		this.mShopId = settings.getString("ShopId", null);
		this.mClubId = settings.getString("ClubId", null);
		this.mShopUserId = settings.getString("ShopUserId", null);
		// A club id of "0" means no club is assigned, so the picker list is shown and filled. With
		// a real id the picker area is hidden, and the club name and club amounts are requested.
		if (mClubId.equals("0")) {
			// 弹出一个提示框
			StringUtils.toast(MyClubActivity.this, "未设置在所门店,请设置门店");
			myclub_select.setVisibility(View.VISIBLE);
			load3();
		} else {
			myclub_cloth.setVisibility(View.GONE);
			load();
			load1();
		}
		// Shop amounts are always requested so shop mode has cached data; the callback only draws
		// them once buttontype is 1.
		orderSettlementAmountByShop();
		OnClickListener switchDemoClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Switch switchButton = (Switch) v;
				// Unchecked selects shop mode (buttontype 1) and checked selects club mode
				// (buttontype 0); the button label is the same in both.
				if (!switchButton.isChecked()) {
					myclub_Settlement.setText("申请结算");
					buttontype = 1;
					// When shop data is not loaded yet, the fetch starts and process then gets a
					// null resultShop and changes nothing. The callback draws the rows when its
					// response arrives, because buttontype is already 1.
					if (!kzorderSettlementAmountByShop) {
						orderSettlementAmountByShop();
						process(resultShop, 1);
					} else {
						process(resultShop, 1);
					}
				} else {
					myclub_Settlement.setText("申请结算");
					buttontype = 0;
					// Same pattern for club mode: load1's callback draws the club list later if
					// the immediate process call finds result still null.
					if (!kzorderSettlementAmountByClub) {
						load1();
						process(result, 2);
					} else {
						process(result, 2);
					}
				}
			}
		};
		((Switch) findViewById(R.id.btn_on_off)).setChecked(true);
		((Switch) findViewById(R.id.btn_on_off))
				.setOnClickListener(switchDemoClickListener);
	}

	/**
	 * Posts shopUserId, shopId and the key as sign, and parses the reply into MyClubActivityBean.
	 * It stores the result list in resultShop and redraws only if shop mode is active, so a reply
	 * that arrives while in club mode is cached but not shown.
	 */
	private void orderSettlementAmountByShop() {
		String url = "https://api.shop-service.example/merchant/orderSettlementAmountByShop";
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("shopId", mShopId));
		nameValuePairs.add(new BasicNameValuePair("sign", mKey));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("s");
						Gson gson = new Gson();
						MyClubActivityBean mMyClubActivityBean = gson
								.fromJson(responseInfo.result,
										MyClubActivityBean.class);
						resultShop = mMyClubActivityBean.getResponse()
								.getResult();
						if (buttontype == 1) {
							process(resultShop, 1);
						}
						// Marked loaded only on success; onFailure just shows a toast and leaves
						// the flag false.
						kzorderSettlementAmountByShop = true;
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}

	/**
	 * Fetches the clubs of the current shop for the picker; process3 runs only when the parsed
	 * result list is non-null.
	 */
	private void load3() {
		String url = "http://api.shop-service.example/merchant/clubList";// URL
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId", mShopId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("s");
						Gson gson = new Gson();
						MerchantListBean mMerchantListBean = gson.fromJson(
								responseInfo.result, MerchantListBean.class);
						result2 = mMerchantListBean.getResponse().getResult();
						if (result2 != null) {
							process3();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						System.out.println("");
						System.out.println("");
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}

	/**
	 * Attaches a fresh adapter over result2 and rebuilds isSelected with one false entry per club,
	 * so every row starts unticked and getView finds an entry for each position it binds.
	 */
	protected void process3() {
		
		ListAdapter adapter = new ListAdapter();
		myclub_lv.setAdapter(adapter);
		
		isSelected = new HashMap<Integer, Boolean>();
		for (int i = 0; i < result2.size(); i++) {
			isSelected.put(i, false);
		}
	}

	/**
	 * Requests the club by mClubId and writes its name into myclub_name, after a
	 * StringUtils.nullOrString check on the parsed bean.
	 */
	private void load() {
		String url = "http://api.shop-service.example/club/getClubById";// URL
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ClubId", mClubId));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						mMerchantListDetailsBean = gson.fromJson(
								responseInfo.result,
								MerchantListDetailsBean.class);
						if (!StringUtils.nullOrString(mMerchantListDetailsBean)
								.equals("")) {
							TextView myclub_name = (TextView) findViewById(R.id.myclub_name);
							myclub_name.setText(mMerchantListDetailsBean
									.getResponse().getResult().getName());
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}

	/**
	 * Posts shopUserId, clubId, shopId and sign to get club-mode amounts into result. It draws
	 * them only while buttontype is 0, and then marks the club data as loaded.
	 */
	private void load1() {
		String url = "https://api.shop-service.example/merchant/orderSettlementAmountByClub";// URL
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("clubId", mClubId));
		nameValuePairs.add(new BasicNameValuePair("shopId", mShopId));
		nameValuePairs.add(new BasicNameValuePair("sign", mKey));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("s");
						Gson gson = new Gson();
						MyClubActivityBean mMyClubActivityBean = gson
								.fromJson(responseInfo.result,
										MyClubActivityBean.class);
						result = mMyClubActivityBean.getResponse().getResult();
						if (buttontype == 0) {
							myclub_Settlement.setText("申请结算");
							// process fills the same six views the same way for type 1 and type 2,
							// so either value shows the given list.
							process(result, 1);
						}
						kzorderSettlementAmountByClub = true;
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						StringUtils.toast(getApplicationContext(), "加载失败");
					}
				});
	}

	/** 结算表处理步骤 */
	protected void process(List<Resu> result, int type) {

		if (result != null) {
			if (type == 1) {
				TextView myclub_status_0 = (TextView) findViewById(R.id.myclub_status_0);
				TextView myclub_status_1 = (TextView) findViewById(R.id.myclub_status_1);
				TextView myclub_status_2 = (TextView) findViewById(R.id.myclub_status_2);
				TextView myclub_name_0 = (TextView) findViewById(R.id.myclub_name_0);
				TextView myclub_name_1 = (TextView) findViewById(R.id.myclub_name_1);
				TextView myclub_name_2 = (TextView) findViewById(R.id.myclub_name_2);
				myclub_status_0.setText(result.get(0).getAmount());
				myclub_status_1.setText(result.get(1).getAmount());
				myclub_status_2.setText(result.get(2).getAmount());
				myclub_name_0.setText(result.get(0)
						.getSettlementStatusDescription());
				myclub_name_1.setText(result.get(1)
						.getSettlementStatusDescription());
				myclub_name_2.setText(result.get(2)
						.getSettlementStatusDescription());
			}
			if (type == 2) {
				TextView myclub_status_0 = (TextView) findViewById(R.id.myclub_status_0);
				TextView myclub_status_1 = (TextView) findViewById(R.id.myclub_status_1);
				TextView myclub_status_2 = (TextView) findViewById(R.id.myclub_status_2);
				TextView myclub_name_0 = (TextView) findViewById(R.id.myclub_name_0);
				TextView myclub_name_1 = (TextView) findViewById(R.id.myclub_name_1);
				TextView myclub_name_2 = (TextView) findViewById(R.id.myclub_name_2);
				myclub_status_0.setText(result.get(0).getAmount());
				myclub_status_1.setText(result.get(1).getAmount());
				myclub_status_2.setText(result.get(2).getAmount());
				myclub_name_0.setText(result.get(0)
						.getSettlementStatusDescription());
				myclub_name_1.setText(result.get(1)
						.getSettlementStatusDescription());
				myclub_name_2.setText(result.get(2)
						.getSettlementStatusDescription());
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.myclub_select:
			// The select button posts only when a club is ticked; with nothing ticked the click
			// does nothing.
			if (beSelectedData != null && beSelectedData.size() > 0) {
				myclub_select();
			}
			break;
		case R.id.myclub_Settlement:
			myclub_Settlement();
			break;
		default:
			break;
		}
	}

	/** 申请结算 */
	private void myclub_Settlement() {
		/**
		 * 分别申请结算
		 */
		if (buttontype == 0) {
			String url = "https://api.shop-service.example/merchant/ApplyByClub";// URL
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
			nameValuePairs.add(new BasicNameValuePair("clubId", mClubId));
			nameValuePairs.add(new BasicNameValuePair("sign", mKey));
			params.addBodyParameter(nameValuePairs);
			httpUtils.send(HttpMethod.POST, url, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							System.out.println("s");
							Gson gson = new Gson();
							MyClubApplyBean mMyClubApplyBean = gson.fromJson(
									responseInfo.result,
									MyClubApplyBean.class);
							// The reply's boolean result decides success. On false, the server's
							// message is shown as a toast and no data is refetched.
							if (mMyClubApplyBean.getResponse().isResult()) {
								StringUtils.toast(getApplicationContext(),
										"申请成功");
								load1();
								orderSettlementAmountByShop();
							} else {
								StringUtils.toast(getApplicationContext(),
										mMyClubApplyBean.getResponse()
												.getMessage());
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							StringUtils.toast(getApplicationContext(), "申请失败");
						}
					});
		}
		if (buttontype == 1) {
			/** byShop */
			String url = "https://api.shop-service.example/merchant/ApplyByShop";// URL
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("shopId", mShopId));
			nameValuePairs.add(new BasicNameValuePair("shopUserId", mShopUserId));
			nameValuePairs.add(new BasicNameValuePair("sign", mKey));
			params.addBodyParameter(nameValuePairs);
			httpUtils.send(HttpMethod.POST, url, params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							System.out.println("s");
							Gson gson = new Gson();
							MyClubApplyBean mMyClubApplyBean = gson.fromJson(
									responseInfo.result,
									MyClubApplyBean.class);
							if (mMyClubApplyBean.getResponse().isResult()) {
								StringUtils.toast(getApplicationContext(),
										"申请成功");
								load1();
								orderSettlementAmountByShop();
							} else {
								StringUtils.toast(getApplicationContext(),
										mMyClubApplyBean.getResponse()
												.getMessage());
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							StringUtils.toast(getApplicationContext(), "申请失败");
						}
					});
		}
	}

	/**
	 * Sends the ticked club as the user's club. On success it saves that id under "ClubId" in the
	 * information preferences, so the next launch takes the non-"0" branch and skips the picker.
	 * For example, ticking row 2 makes beSelectedData hold result2.get(2), and its id is posted
	 * and stored.
	 */
	private void myclub_select() {
		// 得到有选中的
		resu3 = (MerchantListBean.Resu) beSelectedData.get(0);
		String url = "https://api.shop-service.example/merchant/SetShopUserClub";// URL
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("ShopUserId", mShopUserId));
		nameValuePairs.add(new BasicNameValuePair("ClubId", resu3
				.getId()));
		nameValuePairs.add(new BasicNameValuePair("Sign", mKey));
		params.addBodyParameter(nameValuePairs);
		httpUtils.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						SelectClubBean mSelectClubBean = gson.fromJson(
								responseInfo.result, SelectClubBean.class);
						if (mSelectClubBean.getResponse().isResult()) {
							Editor edit = settings.edit();
							edit.putString("ClubId", resu3.getId());
							edit.commit();
							// mClubId is updated before load and load1 because both read it for
							// their request bodies.
							mClubId = resu3.getId();
							myclub_cloth.setVisibility(View.GONE);
							load();
							load1();
						} else {
							StringUtils.toast(getApplicationContext(), "设置失败");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						System.out.println("");
						StringUtils.toast(getApplicationContext(), "设置失败");
					}
				});
	}

	/**
	 * Row view holder cached in the row's tag so recycled rows skip findViewById.
	 */
	public class Holder {
		public TextView orderverif_list_item_tv;
		public CheckBox orderverif_list_item_cb;
	}

	class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns 0 until load3 has filled result2, so the list draws empty rows count before
			// the club list arrives.
			return result2 != null ? result2.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return result2.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0; nothing in this class reads item ids.
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			Holder mHolder;
			// A new row is inflated only when no recycled view is offered; otherwise the holder
			// stored in its tag is reused.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.orderverif_list_item, null);
				mHolder = new Holder();
				mHolder.orderverif_list_item_tv = (TextView) convertView
						.findViewById(R.id.orderverif_list_item_tv);
				mHolder.orderverif_list_item_cb = (CheckBox) convertView
						.findViewById(R.id.orderverif_list_item_cb);
				convertView.setTag(mHolder);
			} else
				mHolder = (Holder) convertView.getTag();

			final MerchantListBean.Resu resu = result2.get(position);

			// Row label joins club name and branch name with no separator.
			mHolder.orderverif_list_item_tv.setText(resu.getName() + resu.getBranchName());
			// The listener is set on each bind so it captures this position rather than the one
			// the recycled view last showed.
			mHolder.orderverif_list_item_cb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean res;
					// Single-choice toggle. With {0:true, 1:false}, tapping row 1 gives res true,
					// clears all entries and sets 1, giving {0:false, 1:true} and beSelectedData
					// holding row 1. Tapping row 1 again gives res false, leaves every entry
					// false, and leaves beSelectedData empty.
					if (isSelected.get(position)) {
						res = false;
					} else {
						res = true;
					}
					// 重置数据
					for (Integer p : isSelected.keySet()) {
						isSelected.put(p, false);
					}
					isSelected.put(position, res);
					// Rebinding all rows makes the previously ticked checkbox show unchecked.
					notifyDataSetChanged();
					beSelectedData.clear();
					// 取消勾选时不保留选中项
					if (res) {
						beSelectedData.add(result2.get(position));
					}
				}
			});
			// Checked state comes from isSelected, not from the recycled view, so each row shows
			// its own position's state.
			mHolder.orderverif_list_item_cb.setChecked(isSelected.get(position));
			return convertView;
		}

	}
}
