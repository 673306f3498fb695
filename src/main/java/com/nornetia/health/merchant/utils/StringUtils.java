/*
 * Static helpers for strings: blank checks that also treat the literal text "null" as empty,
 * case-insensitive equality of several values, colored text spans, readable byte sizes, and date
 * formatting of a millisecond timestamp found between parentheses. isEquals builds on isEmpty, and
 * the one-argument formatFileSize delegates to the two-argument form with keepZero false. The
 * three datechange methods share the same parsing steps and differ only in the output pattern.
 * Nothing is kept between calls, and each date formatter is created fresh per call.
 */
package com.nornetia.health.merchant.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 字符串工具类
 * 
 */
public class StringUtils {

	public static final String UTF_8 = "utf-8";


	/**
	 * 判断字符串是否为null、全为空格或为"null"
	 * 
	 * @param s 待校验字符串
	 * @return {@code true}: 空<br>
	 *         {@code false}: 不为空
	 */
	public static boolean isEmpty(String s) {
		// Trimming first means " NULL " and "   " both count as empty.
		return s == null || "".equalsIgnoreCase(s.trim()) || "null".equalsIgnoreCase(s.trim());
	}

	/**
	 * 比较字符串（忽略大小写）
	 * 
	 * @param agrs 待比较的多个字符串
	 * @return {@code true}: 全部不为空且相等<br>
	 *         {@code false}: 存在空字符串或不相等
	 */
	public static boolean isEquals(String...agrs) {
		// With zero arguments the loop never runs and the result is true.
		String last = null;
		for (int i = 0; i < agrs.length; i++) {
			String s = agrs[i];
			if(isEmpty(s)) return false;

			// Each value is compared with the one before it, so ("a","A","a") gives true, while
			// ("a",null) gives false at the blank check.
			if(last!=null && !s.equalsIgnoreCase(last))	return false;
			else last = s;
		}
		return true;
	}

	/**
	 * 高亮显示
	 * 
	 * @param sourceString 待显示字符串
	 * @param color 高亮颜色
	 * @param start 起始位置
	 * @param end 结束位置
	 * 
	 * @return sourceString高亮显示后的CharSequence
	 */
	public static CharSequence getHighLightText(String sourceString, int color, int start, int end) {
		// Null or empty input returns a plain empty string, not a span.
		if (TextUtils.isEmpty(sourceString)) return "";

		// Only the bounds are clamped to the string; the case where end is below start is passed
		// to setSpan unchanged.
		if (start < 0) start = 0;
		if (end > sourceString.length()) end = sourceString.length();

		SpannableString sp = new SpannableString(sourceString);
		CharacterStyle cs = new ForegroundColorSpan(color);
		sp.setSpan(cs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}
	
	/**
     * 转化文件大小，小数部分按位截断
     * 
     * @param size 文件大小，byte为单位
     * @param keepZero 1MB至100MB之间是否用固定小数位格式化
     *            
     * @return 带单位的文件大小
     */
    public static String formatFileSize(long size, boolean keepZero) {
        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormat df2 = new DecimalFormat("#.0");

        String fileSize = "";

        // Each branch first multiplies by 10 or 100, then divides as integers, which drops the
        // extra decimals instead of rounding them: 1536 gives 100*1536/1024 = 150, then 150/100.0F
        // prints "1.5KB".
        if (size < 1024) {
            fileSize = size + "B";
        } else if (size < 10 * 1024) {
            fileSize = 100L * size / 1024 / 100.0F + "KB";
        } else if (size < 100 * 1024) {
            fileSize = 10L * size / 1024 / 10.0F + "KB";
        } else if (size < 1024 * 1024) {
            fileSize = (size / 1024) + "KB";
        } else if (size < 10 * 1024 * 1024) {
            // With keepZero, "#.00" pads the result, so 1.5 MB prints as "1.50MB" rather than
            // "1.5MB".
            if (keepZero) {
                fileSize = df.format(100L * size / 1024 / 1024 / 100.0F) + "MB";
            } else {
                fileSize = 100L * size / 1024 / 1024 / 100.0F + "MB";
            }
        } else if (size < 100 * 1024 * 1024) {
            if (keepZero) {
                fileSize = df2.format(10L * size / 1024 / 1024 / 10.0F) + "MB";
            } else {
                fileSize = 10L * size / 1024 / 1024 / 10.0F + "MB";
            }
        } else if (size < 1024 * 1024 * 1024) {
            // From 100 MB up, whole megabytes only: 157286400 bytes gives "150MB".
            fileSize = size / (1024 * 1024) + "MB";
        } else {
            // At 1 GB and above, two decimals are truncated: 1610612736 gives 150/100.0F, printed
            // as "1.5GB".
            fileSize = 100L * size / 1024 / 1024 / 1024 / 100.0F + "GB";
        }
        return fileSize;
    }

    /**
     * 转化文件大小，不使用固定小数位格式化
     * 
     * @param size 文件大小，byte为单位
     * @return 带单位的文件大小
     */
	public static String formatFileSize(long size){
		return formatFileSize(size, false);
	}

	/**
	 * 取括号内的毫秒时间戳，格式化为yyyy-MM-dd
	 */
	public static String datechange(String str){
		// Takes the text between the first "(" and the first ")": "/Date(123)/" yields "123".
		// Without a ")" the end index is -1 and substring throws.
		String jieguo = str.substring(str.indexOf("(")+1, str.indexOf(")"));
		
		// Any non-digit text here makes Long.valueOf throw NumberFormatException.
		long l = Long.valueOf(jieguo);
		Date dat = new Date(l);
		GregorianCalendar gc = new GregorianCalendar(); 
		gc.setTime(dat);
		// The calendar and the formatter both use the device's default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
		String sb = format.format(gc.getTime());
		return sb;
	}

	/**
	 * 取括号内的毫秒时间戳，格式化为yyyy-MM-dd HH:mm:ss
	 */
	public static String datechange2(String str){
		String jieguo = str.substring(str.indexOf("(")+1, str.indexOf(")"));

		long l = Long.valueOf(jieguo);
		Date dat = new Date(l);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(dat);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sb = format.format(gc.getTime());
		return sb;
	}

	/**
	 * 取括号内的毫秒时间戳，格式化为yy/MM/dd HH:mm:ss
	 */
	public static String datechange3(String str){
		String jieguo = str.substring(str.indexOf("(")+1, str.indexOf(")"));

		long l = Long.valueOf(jieguo);
		Date dat = new Date(l);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(dat);
		SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
		String sb = format.format(gc.getTime());
		return sb;
	}

	public static String nullOrString(Object val){
		// A null value maps to an empty string; anything else goes through its toString.
		if (val == null) return "";
		
		return val.toString() ;
	}
	
    public static void toast(Context context,String msg){
    	// Shows the message with the long display duration.
    	Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

}
