/*
 * One card in the dog list, showing a title, a description and a picture fetched by URL.
 * getCardContent inflates card_picture and sets each text size to the AppUtils base size plus the
 * offset given at construction. It then hands the ImageView to the image loader. Each call
 * replaces the shared HoloMainActivity.imageLoaderHelper with a new helper bound to the fragment's
 * activity.
 */
package com.velviro.DogCollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.util.AppUtils;
import com.velviro.util.ImageLoaderHelper;
import com.fima.cardsui.objects.Card;

public class DogPictureCard extends Card {
	String description = "";
	String imageUrl = "";
	/**
	 * Added to both base font sizes; an offset of -2 makes title and description two units smaller
	 * than their bases.
	 */
	int textSize;
    final DogListFragment fragment;

    public DogPictureCard(DogListFragment fragment, String title, String desc, String img, int textSize) {
        super(title);
        this.fragment = fragment;
        this.description = desc;
        this.imageUrl = img;
        this.textSize = textSize;
    }
	
    @Override
    public View getCardContent(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_picture, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.title)).setTextSize(AppUtils.getTitleFontSize()+textSize);
        ((TextView) view.findViewById(R.id.description)).setText(description);
        ((TextView) view.findViewById(R.id.description)).setTextSize(AppUtils.getBodyFontSize()+textSize);
        ImageView image = (ImageView) view.findViewById(R.id.imageViewCard);
        // getActivity is used here, so the fragment must still be attached when the card content
        // is built.
        HoloMainActivity.imageLoaderHelper = new ImageLoaderHelper(fragment.getActivity());
        HoloMainActivity.imageLoaderHelper.initImageLoader().displayImage(imageUrl,image,HoloMainActivity.imageLoaderHelper.createDisplayOptions());
        return view;
    }
}
