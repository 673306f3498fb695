/*
 * Holds one shared static string constant, the base HTTP address.
 */
package com.nornetia.health.merchant.utils;

public class Constants {
	public static final String BASE_URL="http://api.merchant.example";

	public Constants() {
	}
}
