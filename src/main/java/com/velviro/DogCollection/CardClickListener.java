/*
 * Click handler for one dog card: it passes the id and name captured at construction to
 * HoloMainActivity.showDogDetail.
 */
package com.velviro.DogCollection;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final DogListFragment fragment;
    private final String dogId;
    private final String dogName;

    CardClickListener(DogListFragment fragment, String id, String name) {
        this.fragment = fragment;
        this.dogId = id;
        this.dogName = name;
    }

    @Override
    public void onClick(View view) {
        HoloMainActivity.showDogDetail(dogId, dogName);
    }
}
