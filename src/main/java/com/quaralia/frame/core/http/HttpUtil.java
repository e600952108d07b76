package com.quaralia.frame.core.http;

import java.net.URL;
import java.net.URLConnection;

public class HttpUtil {

	// Posts the body as UTF-8 and returns the reply's body
	public static String post(String url, String body, String contentType)
			throws Exception {
		URLConnection conn = new URL(url).openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", contentType);
		conn.getOutputStream().write(body.getBytes("UTF-8"));
		return new String(conn.getInputStream().readAllBytes(), "UTF-8");
	}
}
