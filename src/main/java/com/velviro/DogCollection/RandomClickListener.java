/*
 * On a tap, opens the dog detail screen through HoloMainActivity.showDogDetail with the fixed id
 * "0" and a fixed title.
 */
package com.velviro.DogCollection;

import android.view.View;

class RandomClickListener implements View.OnClickListener {
	final HoloMainActivity activity;
	
	RandomClickListener(HoloMainActivity activity) {
		  this.activity = activity;
	  }
	  
    public void onClick(View view) {
        HoloMainActivity.showDogDetail("0", "随便看看");

       }
}
