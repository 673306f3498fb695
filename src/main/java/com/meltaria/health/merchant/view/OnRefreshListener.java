/*
 * Callbacks a custom view invokes when it triggers a pull-down refresh or loads more.
 */
package com.meltaria.health.merchant.view;

/**
 * 监听下拉刷新
 */
public interface OnRefreshListener {
	public void onLoadingMore();
	
	/**
	 * 当自定义的控件触发下拉刷新时被调用
	 */
	public void OnPullDownRefresh();

}
