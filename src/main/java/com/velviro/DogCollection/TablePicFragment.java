/*
 * Shows one picture on the home pager, chosen by the integer argument p that TablePagerAdapter
 * sets from shuffledOrder.
 */
package com.velviro.DogCollection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TablePicFragment extends Fragment {
	 final MainTableFragment tableFragment;
	
	 public TablePicFragment(MainTableFragment fragment) {
		 super();
		 this.tableFragment = fragment;
	 }

	 /** The platform rebuilds a restored fragment through this one; tableFragment is not read. */
	 public TablePicFragment() {
		 this(null);
	 }
	 
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	    Bundle savedInstanceState) 
	    {
	        // Fragment arguments are kept across a rebuild, so a restored page shows the same
	        // picture.
	        View v = inflater.inflate(R.layout.layout1, container, false);

	        // 调用者传入的乱序图片序号
	        int imgId = getArguments().getInt("p");

	        // Numbers 0 to 4 map to pic1 to pic5, the same numbering TableTapListener uses to pick
	        // the dog.
	        switch (imgId) {
			case 0:
				imgId = R.drawable.pic1;
				break;
			case 1:
				imgId = R.drawable.pic2;
				break;
			case 2:
				imgId = R.drawable.pic3;
				break;
			case 3:
				imgId = R.drawable.pic4;
				break;
			case 4:
				imgId = R.drawable.pic5;
				break;
			default:
				break;
			}

	       ((ImageView) v.findViewById(R.id.imageView1)).setImageResource(imgId);
	        return v;
	    } 
}
