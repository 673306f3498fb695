/*
 * A ToggleButton subclass that adds only the constructor used when inflating from layout XML.
 */
package com.nornetia.health.merchant.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * 开关:点击切换选中状态,再通知点击监听
 */
public class Switch extends ToggleButton {

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
