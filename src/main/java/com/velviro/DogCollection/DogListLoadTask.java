package com.velviro.DogCollection;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.velviro.util.HttpRequester;

import org.json.JSONArray;

/**
 * Fetches JSON for fragment.requestUrl. A null result counts as failure. A result that arrives
 * after the fragment has lost its activity (the user left) is dropped.
 */
class DogListLoadTask extends AsyncTask {
    final DogListFragment fragment;
    /** Taken when the task is made, because the fetch may start after the user has left. */
    final Context context;

    DogListLoadTask(DogListFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
    }

    protected JSONArray fetchDogs(String... params) {
        HttpRequester requester = new HttpRequester(context);
        return requester.getJsonArray(fragment.requestUrl);
    }

    protected void handleResult(JSONArray json) {
        super.onPostExecute(json);
        if (fragment.getActivity() == null) {
            return;
        }
        if (json != null) {
            fragment.retryCount = 0;
            fragment.showDogs(json);
        } else {
            // Allows three retries, four requests in all, then shows a toast and resets the count.
            // Incrementing after starting the reload is fine, because the new result is delivered
            // on the main thread only after this method returns.
            if (fragment.retryCount < 3) {
                if (fragment.requestUrl.indexOf("search=true") > 0) {
                    HoloMainActivity.dogListFragment.loadSearchResult();
                } else {
                    HoloMainActivity.dogListFragment.loadDogList();
                }
                fragment.retryCount++;
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error),
                        Toast.LENGTH_LONG)
                        .show();
                fragment.retryCount = 0;
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // params must be a String array, otherwise this cast throws ClassCastException.
        return fetchDogs((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((JSONArray)result);
    }
}
