/*
 * Extends ListView with pull-to-refresh at the top and load-more at the bottom, each kept out of
 * view by a negative top padding until needed. Touch handling moves the pull-down part of the
 * header with the finger and steps through three states: pull, release to refresh, and refreshing.
 * refreshPullDownState updates the header text for each state, and letting go past the threshold
 * calls OnPullDownRefresh. The list is its own scroll listener: when scrolling stops on the last
 * row, it reveals the footer and calls onLoadingMore. Both features stay off until their setters
 * enable them, and the caller must call onRefreshFinish after either load to collapse both parts.
 */
package com.meltaria.health.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltaria.health.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新、滑到底部加载更多的ListView。头布局的根同时容纳自定义的头View,所以数据从位置1开始。
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
	private static final int PULL_DOWN = 0;
	private static final int RELEASE_REFRESH = 1;
	private static final int REFRESHING = 2;
	private LinearLayout mHeaderRoot;
	private View mPullDownView;
	private ImageView mArrow;
	private ProgressBar mProgressBar;
	private TextView mState;
	private TextView mLastUpdateTime;
	private View mFooterView;
	private int mPullDownHeight;
	private int mFooterHeight;
	/**
	 * -1 means no start point has been recorded for the current gesture.
	 */
	private int mDownY = -1;
	private int mCurrentState = PULL_DOWN;
	private boolean mEnablePullDownRefresh;
	private boolean mEnableLoadingMore;
	private boolean mIsLoadingMore;
	private OnRefreshListener mOnRefreshListener;

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderRoot = (LinearLayout) View.inflate(context, R.layout.refresh_listview_header, null);
		mPullDownView = mHeaderRoot.findViewById(R.id.ll_pull_down_view);
		mArrow = (ImageView) mHeaderRoot.findViewById(R.id.iv_refresh_listview_arrow);
		mProgressBar = (ProgressBar) mHeaderRoot.findViewById(R.id.pb_refresh_listview);
		mState = (TextView) mHeaderRoot.findViewById(R.id.tv_refresh_listview_state);
		mLastUpdateTime = (TextView) mHeaderRoot.findViewById(R.id.tv_refresh_listview_last_update_time);
		// Measuring with unspecified specs gives the natural height, and a top padding of minus
		// that height slides the pull-down part fully out of view.
		mPullDownView.measure(0, 0);
		mPullDownHeight = mPullDownView.getMeasuredHeight();
		mPullDownView.setPadding(0, -mPullDownHeight, 0, 0);
		addHeaderView(mHeaderRoot);
		mFooterView = View.inflate(context, R.layout.refresh_listview_footer, null);
		// The footer is hidden the same way and is shown again only by onScrollStateChanged.
		mFooterView.measure(0, 0);
		mFooterHeight = mFooterView.getMeasuredHeight();
		mFooterView.setPadding(0, -mFooterHeight, 0, 0);
		addFooterView(mFooterView);
		// Load-more depends on this listener, so replacing it through setOnScrollListener would
		// stop load-more.
		setOnScrollListener(this);
	}

	public void setEnablePullDownRefresh(boolean enable) {
		mEnablePullDownRefresh = enable;
	}

	public void setEnableLoadingMore(boolean enable) {
		mEnableLoadingMore = enable;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
	}

	/** 自定义的头View放在下拉部分之下 */
	public void addCustomHeaderView(View view) {
		mHeaderRoot.addView(view);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// While pull-down is disabled or a refresh is running, moves fall through to normal
			// scrolling.
			if (!mEnablePullDownRefresh || mCurrentState == REFRESHING) {
				break;
			}
			// If no ACTION_DOWN was recorded, the first move becomes the start point.
			if (mDownY == -1) {
				mDownY = (int) ev.getY();
			}
			// Finger travel is halved to give the header resistance. For example, a 300 px drag
			// with a 100 px pull-down part gives padding -100 + 150 = 50, which is above 0, so the
			// state becomes release-to-refresh.
			int diff = ((int) ev.getY() - mDownY) / 2;
			// The header is pulled only by a downward drag while position 0, the header, is the
			// first visible row; any other move scrolls the list.
			if (diff > 0 && getFirstVisiblePosition() == 0) {
				int paddingTop = -mPullDownHeight + diff;
				if (paddingTop > 0 && mCurrentState == PULL_DOWN) {
					mCurrentState = RELEASE_REFRESH;
					refreshPullDownState();
				} else if (paddingTop < 0 && mCurrentState == RELEASE_REFRESH) {
					mCurrentState = PULL_DOWN;
					refreshPullDownState();
				}
				mPullDownView.setPadding(0, paddingTop, 0, 0);
				// Consuming the move stops the list from scrolling while the header follows the
				// finger.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			// On release: past the threshold, refreshing starts with the header fully open; short
			// of it, the header snaps back; during a refresh, it stays open.
			mDownY = -1;
			if (mCurrentState == RELEASE_REFRESH) {
				mCurrentState = REFRESHING;
				refreshPullDownState();
				mPullDownView.setPadding(0, 0, 0, 0);
				if (mOnRefreshListener != null) {
					mOnRefreshListener.OnPullDownRefresh();
				}
			} else if (mCurrentState == PULL_DOWN) {
				mPullDownView.setPadding(0, -mPullDownHeight, 0, 0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Only the refreshing state changes the arrow and progress bar; onRefreshFinish switches them
	 * back.
	 */
	private void refreshPullDownState() {
		switch (mCurrentState) {
		case PULL_DOWN:
			mState.setText("下拉刷新");
			break;
		case RELEASE_REFRESH:
			mState.setText("松开刷新");
			break;
		case REFRESHING:
			mArrow.setVisibility(View.INVISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);
			mState.setText("正在刷新中...");
			break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// mIsLoadingMore blocks further calls until onRefreshFinish clears it.
		if (!mEnableLoadingMore || mIsLoadingMore) {
			return;
		}
		// getCount includes the header and footer rows, so the last position is the footer.
		if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
				&& getLastVisiblePosition() == getCount() - 1) {
			mIsLoadingMore = true;
			mFooterView.setPadding(0, 0, 0, 0);
			// Selecting one past the last index scrolls to the end, bringing the newly expanded
			// footer into view.
			setSelection(getCount());
			if (mOnRefreshListener != null) {
				mOnRefreshListener.onLoadingMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/** 隐藏刷新头和加载更多的脚,记下刷新时间 */
	public void onRefreshFinish() {
		// This must run after every refresh and load-more; otherwise load-more stays blocked and
		// the header stays open.
		mIsLoadingMore = false;
		mFooterView.setPadding(0, -mFooterHeight, 0, 0);
		mCurrentState = PULL_DOWN;
		mPullDownView.setPadding(0, -mPullDownHeight, 0, 0);
		mArrow.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.INVISIBLE);
		mState.setText("下拉刷新");
		// The stamp uses the device clock at the moment loading finishes.
		mLastUpdateTime.setText("最后刷新时间: "
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
	}
}
