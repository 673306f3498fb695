/* Stand-in for xUtils 2's RequestParams: the body parameters, sent form-encoded in UTF-8. */
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

	public void addBodyParameter(List<NameValuePair> nameValuePairs) {
		bodyParams.addAll(nameValuePairs);
	}

	/** name=value pairs joined by '&'; a null value is sent as empty. */
	public String encode() throws UnsupportedEncodingException {
		StringBuilder body = new StringBuilder();
		for (NameValuePair pair : bodyParams) {
			if (body.length() > 0) {
				body.append('&');
			}
			String value = pair.getValue() == null ? "" : pair.getValue();
			body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(value, "UTF-8"));
		}
		return body.toString();
	}
}
