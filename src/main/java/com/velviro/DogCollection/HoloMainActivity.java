/*
 * Main screen: a ViewPager, a random-dog button and a Weibo login button. Static fields hold the
 * current dog, keyword, titles, pager, adapter and fragments, so cards and listeners can change
 * tabs through the static show methods without an activity reference. Each show method first sets
 * the shared state, then moves the pager, asks the target fragment to load, and finally notifies
 * the adapter. Back must be pressed twice within two seconds to exit.
 */
package com.velviro.DogCollection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviro.util.ImageLoaderHelper;
import com.velviro.util.PreferenceHelper;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;
import com.weibo.sdk.view.LoginButton;

public class HoloMainActivity extends FragmentActivity {
   static TextView headView;
    static String dogName = "枪猎犬";
    static String dogId = "1";
    static String searchKeyword="";
    /**
     * Set from dogName's starting value when the class loads; later only the show methods change
     * it.
     */
    static String listTitle=dogName;
    static String detailTitle="中亚牧羊犬";
    /**
     * Assigned in onCreate before super.onCreate.
     */
    static PreferenceHelper preferenceHelper;
    static ViewPager pager;
    static SectionsPagerAdapter pagerAdapter;
    /**
     * Starts null; showDogList and showSearchResult need it to have been set first.
     */
    static DogListFragment dogListFragment=null;
    static DogDetailFragment dogDetailFragment=null;

    static ImageLoaderHelper imageLoaderHelper =null;
    // Click twice to exit program
    private long lastBackPressTime = 0;
    private final int tabFirst=0;
    private final int tabMain=1;
    /**
     * Pager page indexes used with setCurrentItem.
     */
    private static final int tabList=2;    private static final int tabDetail=3;
    ImageView randomButton;
    LoginButton weiboButton;

    Weibo weiboAuth;
    Handler handler = new MainMessageHandler(HoloMainActivity.this);
    /**
     * The static fields are assigned before loadDetail runs, so they already hold the new id and
     * name when it does.
     */
    public static void showDogDetail(String id,String name){
        dogId = id;
        detailTitle=name;
        pager.setCurrentItem(tabDetail);
        dogDetailFragment.loadDetail();
        headView.setText(detailTitle);
        pagerAdapter.notifyDataSetChanged();
    }
    public static void showDogList(String kw){
        dogName = kw;
        listTitle= kw;
        // dogName must be set before loadDogList, which builds requestUrl from it.
        pager.setCurrentItem(tabList);
        dogListFragment.loadDogList();
        pagerAdapter.notifyDataSetChanged();
    }
    public static void showSearchResult(String kw){
        searchKeyword = kw;
        listTitle= "关键字 "+kw;
        pager.setCurrentItem(tabList);
        // loadSearchResult reads searchKeyword, which was set above.
        dogListFragment.loadSearchResult();
        pagerAdapter.notifyDataSetChanged();
    }

    //微博授权登陆
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards activity results to the Weibo single sign-on handler, when there is one, so
        // that a login started by the button can finish.
        SsoHandler ssoHandler = weiboButton.getSsoHandler();
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, which rebuilds saved fragments that read it (DogDetailFragment).
        preferenceHelper = new PreferenceHelper(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.holo_activity_main);
        headView=(TextView)findViewById(R.id.tv_head);

        //图片随机跳转按钮
        randomButton = (ImageView) findViewById(R.id.btnRandom);
        randomButton.setOnClickListener(new RandomClickListener(HoloMainActivity.this));
        //微博授权跳转按钮
        weiboAuth = Weibo.getInstance("YOUR_WEIBO_APP_KEY",
                "https://open.weibo.cn/oauth2/authorize",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog");
        weiboButton = (LoginButton) findViewById(R.id.btnWeibo);
        weiboButton.setCurrentActivity(this);
        weiboButton.setAuthListener(new WeiboAuthListener(HoloMainActivity.this));

        //ViewPager
        pagerAdapter = new SectionsPagerAdapter(this,getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // Opens on page 1 (tabMain), not page 0.
        pager.setCurrentItem(tabMain);
        pager.setOnPageChangeListener(new PageTitleListener(HoloMainActivity.this));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With presses at 10000 ms and 11500 ms, the gap is 1500, which is not over 2000, so
            // the app exits; a press at 12500 ms would only show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.exit), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
