/*
 * Runs HTTP GET or POST requests. get and post each start a new thread, which runs fetch and
 * reports the bytes or the error message to the Listener on that same thread. Callers must move to
 * the UI thread themselves before touching views. fetch is the blocking core and is also called
 * directly by code already off the main thread.
 */
package com.miravel.ads.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP请求：GET或POST在后台线程执行，结果回调Listener（在该后台线程）
 */
public class HttpRequester {
	public interface Listener {
		void onGetDataFailed(String errMsg);

		void onGetDataSucceed(byte[] data);
	}

	public static void get(String url, Listener listener) {
		request(url, null, listener);
	}

	public static void post(String url, byte[] body, Listener listener) {
		request(url, body, listener);
	}

	private static void request(final String url, final byte[] body, final Listener listener) {
		new Thread(new Runnable() {
			public void run() {
				byte[] data;
				try {
					data = fetch(url, body);
				} catch (Exception e) {
					MVLog.e("请求失败:" + url + " " + e.getMessage());
					// String.valueOf turns a null exception message into the text "null", so the
					// listener never receives null.
					listener.onGetDataFailed(String.valueOf(e.getMessage()));
					return;
				}
				listener.onGetDataSucceed(data);
			}
		}).start();
	}

	/**
	 * 同步请求，body为null时GET，否则POST；非2xx应答抛出IOException
	 */
	public static byte[] fetch(String url, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		try {
			// A null body means GET; an empty array still makes a POST with no content.
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = connection.getResponseCode();
			// Only 200–299 pass: 204 returns an empty array, while 304 or 404 throw.
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int count;
			// The loop stops when read returns -1 at the end of the stream.
			while ((count = in.read(chunk)) > 0) {
				buffer.write(chunk, 0, count);
			}
			in.close();
			return buffer.toByteArray();
		} finally {
			// The finally block disconnects after a success and after every thrown error.
			connection.disconnect();
		}
	}
}
