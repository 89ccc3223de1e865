/*
 * Shows a four-row list menu and runs one action per tapped row, chosen by its position. onCreate
 * fills the list and attaches the adapter, and onListItemClick relies on the row order set there.
 * The four actions are a Google Play prompt from AppUtils, a text share through a chooser, an
 * about dialog, and the settings screen. Each action sits in its own try/catch, so a failure only
 * prints a stack trace and the menu stays usable.
 */
package com.velviro.DogCollection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velviro.util.AppUtils;

import java.util.ArrayList;

/**
 * Four-entry menu. Positions in onListItemClick follow the order in which items are added in onCreate.
 */
public class AboutFragment extends ListFragment {
    /**
     * Raw list of menu labels; each label's index is the position that onListItemClick switches
     * on.
     */
    ArrayList menuItems = new ArrayList();
    ArrayAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view from super.onCreateView is discarded and the inflated fragment_about layout is
        // returned instead.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        return view;
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Any position other than 0 to 3 matches no case and does nothing.
        switch (position){
            case 0:
                try {
                    AppUtils.showGooglePlayPrompt(getActivity());
                } catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            case 1:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.setType("text/*");
                    intent.putExtra(Intent.EXTRA_TEXT, "@狗狗大全Android ");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(intent, "请选择新浪微博客户端"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 2:
                try {
                    AppUtils.showAboutDialog(getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 3:
                //设置
                try {
                    // Explicit intent, so only SettingActivity can receive it.
                    startActivity(new Intent(getActivity(),SettingActivity.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these adds sets the positions: menu1 is 0, atauthor is 1, about is 2 and
        // setting is 3.
        menuItems.add(getString(R.string.menu1));
        menuItems.add(getString(R.string.atauthor));
        menuItems.add(getString(R.string.about));
        menuItems.add(getString(R.string.setting));
        // simple_list_item_1 shows each label in a single text row.
        menuAdapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_list_item_1, menuItems);
        setListAdapter(menuAdapter);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
