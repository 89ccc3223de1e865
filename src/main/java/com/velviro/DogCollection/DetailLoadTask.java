package com.velviro.DogCollection;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.velviro.util.HttpRequester;

import org.json.JSONObject;

/**
 * Fetches the detail JSON in the background and retries after a null result. A result that
 * arrives after the fragment has lost its activity (the user left) is dropped.
 */
class DetailLoadTask extends AsyncTask {
	final DogDetailFragment fragment;
	/** Taken when the task is made, because the fetch may start after the user has left. */
	final Context context;
	
	DetailLoadTask(DogDetailFragment dogdetailfragment) { 
		fragment = dogdetailfragment;
		context = dogdetailfragment.getActivity();
	}
	
	protected JSONObject loadDetail(String aurl[]) {
		JSONObject jsonObj = null;
		HttpRequester hr = new HttpRequester(context);
		jsonObj = hr.getJsonObject(fragment.detailUrl);
		return jsonObj;
	}

	protected void handleResult(JSONObject result) {
		super.onPostExecute(fragment.dogDetail);
		if (fragment.getActivity() == null) {
			return;
		}
		if (result != null) {
			fragment.retryCount = 0;
			fragment.dogDetail = result;
			fragment.showDetail(result);
		} else if (fragment.retryCount < 3) {
			fragment.loadDetail();
			fragment.retryCount = fragment.retryCount + 1;
		} else {
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error),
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
