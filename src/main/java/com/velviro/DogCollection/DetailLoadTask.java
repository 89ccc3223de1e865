package com.velviro.DogCollection;

import android.os.AsyncTask;
import android.widget.Toast;

import com.velviro.util.HttpRequester;

import org.json.JSONObject;

/**
 * Fetches the detail JSON in the background and retries after a null result.
 */
class DetailLoadTask extends AsyncTask {
	final DogDetailFragment fragment;
	
	DetailLoadTask(DogDetailFragment dogdetailfragment) { 
		fragment = dogdetailfragment;
	}
	
	protected JSONObject loadDetail(String aurl[]) {
		JSONObject jsonObj = null;
		HttpRequester hr = new HttpRequester(fragment.c());
		jsonObj = hr.getJsonObject(fragment.detailUrl);
		return jsonObj;
	}

	protected void handleResult(JSONObject result) {
		super.onPostExecute(fragment.dogDetail);
		if (result != null) {
			fragment.retryCount = 0;
			fragment.dogDetail = result;
			fragment.showDetail(result);
		} else if (fragment.retryCount < 3) {
			fragment.loadDetail();
			fragment.retryCount = fragment.retryCount + 1;
		} else {
			Toast.makeText(fragment.c(), fragment.a(R.string.network_error),
					Toast.LENGTH_LONG).show();
			fragment.retryCount = 0;
		}
	}

	protected Object doInBackground(Object[] params) {
		return loadDetail((String[]) params);
	}

	protected void onPostExecute(Object result) {
		handleResult((JSONObject) result);
	}
}
