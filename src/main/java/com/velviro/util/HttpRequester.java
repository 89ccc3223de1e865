/*
 * Fetches a URL through Apache HttpClient and turns the body into JSON. request runs the call,
 * stores the response stream in a field, and reads it back into a string. getJsonArray and
 * getJsonObject pass that string through AppUtils.decodeData. The sentinel texts no_result and
 * auth_error become an empty container and null, and any other text is parsed as JSON. Callers see
 * failures only as an empty string or a null result, with details in the log.
 */
package com.velviro.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequester {
	PreferenceHelper prefs;
	/**
	 * Holds the most recent response stream between the two stages of request and is shared by
	 * every call on this instance.
	 */
	InputStream inputStream = null;

	public HttpRequester(Context context) {
		prefs = new PreferenceHelper(context);
	}

	public String request(String url, String method) {
		

		try {
			if (method == "POST") {
				// This branch sends no request body and sets no timeouts.
				DefaultHttpClient httpclient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(url);
				HttpResponse httpResponse = httpclient.execute(httpPost);
				HttpEntity httpEntity = httpResponse.getEntity();
				inputStream = httpEntity.getContent();
			} else if (method == "GET") {
				DefaultHttpClient httpclient = new DefaultHttpClient();
				// 15000 ms gives a 15-second connect timeout and 10000 ms a 10-second socket read
				// timeout.
				HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 15000);
				HttpConnectionParams.setSoTimeout(httpclient.getParams(), 10000);
				HttpGet httpGet = new HttpGet(url);
				Log.d("output", "1");
				HttpResponse httpResponse = httpclient.execute(httpGet);
				Log.d("output", "2");
				HttpEntity httpEntity = httpResponse.getEntity();
				Log.d("output", "3");
				inputStream = httpEntity.getContent();
			}
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		} catch (ClientProtocolException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}


		// Failures above are only printed. A null stream or any read error lands in the catch
		// below and yields an empty string; the reader closes the stream even when a read fails.
		// ISO-8859-1 maps each byte to one char, so no byte sequence fails to decode. Every
		// line, including the last, gets a trailing newline.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "iso-8859-1"), 8)) {
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine drops both \r\n and \n endings, so a body a\r\nb becomes a\nb\n.
				sb.append(line + "\n");
			}

			inputStream.close();

			return sb.toString();

		} catch (Exception e) {

			Log.e("Buffer Error", "Error converting result " + e.toString());

		}

		return "";
	}

	public JSONArray getJsonArray(String url) {
		JSONArray jArray = null;

		// A failed request yields an empty string, which decodeData turns into auth_error, so a
		// network failure returns null here.
		String json = this.request(url, "GET");
		
		json=AppUtils.decodeData(json);

		
		try {
			
			if (json.toString().trim().equals("no_result")) {
				jArray = new JSONArray();
			} else if (json.toString().trim().equals("auth_error")) {
				jArray = null;
			} else {
				// Malformed JSON is logged and also leaves the result null.
				jArray = new JSONArray(json.toString().trim());
			}
			

		} catch (JSONException e) {
			

			Log.e("JSON Parser", "Error parsing data " + e.toString());

		}

		return jArray;
	}

	public JSONObject getJsonObject(String url) {
		JSONObject jObject = null;

		Log.v(url, "call2");
		String json = this.request(url, "GET");
		json=AppUtils.decodeData(json);
		
		try {
			
			// Same sentinel handling as getJsonArray.
			if (json.toString().trim().equals("no_result")) {
				jObject = new JSONObject();
			} else if (json.toString().trim().equals("auth_error")) {
				jObject = null;
			} else {
				jObject = new JSONObject(json);
			}
		} catch (JSONException e) {
			
			Log.e("JSON Parser", "Error parsing data " + e.toString());

		}

		return jObject;
	}

}
