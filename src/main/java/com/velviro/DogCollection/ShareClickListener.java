package com.velviro.DogCollection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final DogDetailFragment fragment;
	
	private final String shareText;

	
	ShareClickListener(DogDetailFragment fragment, String shareText) {
		this.fragment = fragment;
	    this.shareText = shareText;
	}

	public void onClick(View view) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "狗狗大全");
		
		// 应用内图片资源的地址
		Uri imageUri = Uri.parse("android.resource://"
	            + fragment.getResources().getResourcePackageName(R.drawable.pic1) + '/'
	            + fragment.getResources().getResourceTypeName(R.drawable.pic1) + '/'
	            + fragment.getResources().getResourceEntryName(R.drawable.pic1) );
		
		// 图片不附加到分享内容，只分享文字
		if (false){
			sendIntent.setType("image/*");
			sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		}else{
			sendIntent.setType("text/*");
		}		
		sendIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The chooser wraps the send intent and is titled with a fixed prefix followed by the app
		// name.
		fragment.startActivity(Intent.createChooser(sendIntent, "分享" + fragment.getString(R.string.app_name)));
	}
}
