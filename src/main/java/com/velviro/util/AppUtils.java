/*
 * Static helpers shared by the activities: fixed font sizes, a user font-size offset from
 * preferences, decoding of server responses, text cleanup, and the toast, confirm, about and
 * store-launch actions. Most methods stand alone, apart from small chains. showAboutDialog feeds
 * the disclaimer text into showVersionDialog, showGooglePlayPrompt shows a toast and then opens
 * the store page, and stripSpecialChars finishes with stripPunctuation.
 */
package com.velviro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.velviro.DogCollection.R;

import org.apache.commons.codec.binary.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
	public static int getTitleFontSizeCompact() {
		return 18;
	}
	public static int getTitleFontSize() {
		return 18;
	}
	public static int getBodyFontSizeCompact() {
		return 16;
	}
	public static int getBodyFontSize() {
		return 16;
	}
	/**
	 * The stored setting is centred on 5. A missing key gives 5, so the offset is 0; a stored 7
	 * gives +2, and a stored 3 gives -2.
	 */
	public static int getFontSizeOffset(SharedPreferences prefs) {
		int offset = prefs.getInt("fontSize", 5);
		return offset - 5;
	}


	public static String getWebsiteUrl() {
		return "http://appsite.example";
	}

	/**
	 * Unwraps two Base64 layers, stripping one character around them. Any exception makes the
	 * result the literal auth_error, which HttpRequester maps to null. For example, an empty input
	 * throws in substring(1, 0).
	 */
	public static String decodeData(String data){
		String json=null;
		try {
			// drop the first character, decode, drop the last character, decode again
			data=data.substring(1, data.length());
			json=new String(Base64.decodeBase64(data.getBytes()));
			// The first decoded text loses its last character before the second decode.
			json=json.substring(0, json.length()-1);
			json=new String(Base64.decodeBase64(json.getBytes()));
		} catch (Exception e) {
			json="auth_error";
		}
		return json;
	}
	
	public static void openInMarket(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velviro.DogCollection"));
		activity.startActivity(intent);
	}
	/**
	 * Null becomes empty. Spaces and ampersands are removed everywhere, not only at the ends,
	 * before punctuation is stripped; for example, " a & b! " becomes ab.
	 */
	public static String stripSpecialChars(String input) {
		if(input ==null){
			input ="";
		}
		input  = input.trim();
		input  = input.replaceAll(" ", "");
		input  = input.replaceAll("&", "");
		return AppUtils.stripPunctuation(input);
	}
	public static String stripPunctuation(String input) {
		// The class covers ASCII symbols and full-width punctuation forms. The pattern is compiled
		// again on every call.
		Pattern p = Pattern
				.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
		Matcher m = p.matcher(input);
		input  = m.replaceAll("").trim();
		return input;
	}
	public static void showAboutDialog(Activity activity) {
		String disclaimerText = AppUtils.getDisclaimerText();
		AppUtils.showVersionDialog(activity, disclaimerText);
	}
	
	public static String getDisclaimerText() {
		return "数据于互联网上收集，如有雷同，实属巧合";
	}
	public static void showGooglePlayPrompt(Activity activity) {
		AppUtils.showToast(activity, "请使用Google Play打开");
		AppUtils.openInMarket(activity);
	}
	public static void showToast(Activity activity, String text) {
		Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
		toast.show();
	}
	public static void showConfirmDialog(Activity activity, String message, String doneButtonText, DialogInterface.OnClickListener doneCallback, String cancelButtonText, DialogInterface.OnClickListener cancelCallback) {
		new AlertDialog.Builder(activity)
		  .setTitle(R.string.app_name).setMessage(message)
		  .setPositiveButton(doneButtonText, doneCallback)
		  .setNegativeButton(cancelButtonText, cancelCallback)
		  .show();
	}
	/**
	 * Title is the app name followed by the installed versionName from PackageManager; the single
	 * button cancels the dialog through CancelClickListener.
	 */
	public static void showVersionDialog(Activity context, String aboutBody) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = packageInfo.versionName;

		AlertDialog.Builder webDialog = new AlertDialog.Builder(context)
		  .setTitle(context.getString(R.string.app_name) + " " + version)
		  .setMessage(aboutBody)
		  .setPositiveButton(R.string.search_ok, new CancelClickListener());
		webDialog.show();
	}
}
