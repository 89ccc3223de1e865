/*
 * Shows the dog list or a search result as CardsUI stacks. loadDogList and loadSearchResult clear
 * the cards, show a waiting header, set requestUrl and start a DogListLoadTask, and that task
 * hands the fetched JSONArray to showDogs. The searching flag set by the loader picks the header
 * format. dogArray keeps the last result, so a recreated view redraws it without a new request.
 * retryCount is shared with the task to cap retries.
 */
package com.velviro.DogCollection;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velviro.util.AppUtils;
import com.fima.cardsui.objects.Card;
import com.fima.cardsui.objects.CardStack;
import com.fima.cardsui.views.CardUI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DogListFragment extends Fragment {
    String dogListUrl;
    String searchUrl;
    /**
     * Read by DogListLoadTask while it runs; only the search URL contains search=true, which the
     * task checks to decide which loader to retry.
     */
    String requestUrl = "";
    CardUI cardView=null;
	JSONArray dogArray=null;
	/**
	 * Set by the two loaders and read by showDogs to choose the header text.
	 */
	boolean searching=false;
	/**
	 * Counts consecutive failed loads; the task sets it back to 0 on success or after it gives up.
	 */
	int retryCount=0;

    public void loadDogList(){
		String CONTENT =AppUtils.getWebsiteUrl()+ "/get_dog_list.php?scr=cjydebug&kw=";
        dogListUrl = CONTENT;
		searching=false;
		// Clearing first leaves the waiting header as the only stack until results arrive.
		cardView.clearCards();
		CardStack header = new CardStack();
		header.setTitle(getString(R.string.waiting_desc));
		cardView.addStack(header);
        // requestUrl must be set before execute, because the task reads it in the background. The
        // name is appended encoded, as the keyword is in loadSearchResult.
        requestUrl = dogListUrl + Uri.encode(HoloMainActivity.dogName);
        new DogListLoadTask(DogListFragment.this).execute(new String[0]);
    }
	public void loadSearchResult() {
		String CONTENT =AppUtils.getWebsiteUrl()+ "/get_dog_list.php?search=true&scr=cjydebug&kw=";
		searchUrl = CONTENT;
		searching=true;
		cardView.clearCards();
		CardStack header = new CardStack();
		header.setTitle(getString(R.string.waiting_desc));
		cardView.addStack(header);
		// Uri.encode escapes spaces and non-ASCII characters for the query string, so a keyword
		// with a space sends it as %20.
		requestUrl = searchUrl + Uri.encode(HoloMainActivity.searchKeyword);
		new DogListLoadTask(DogListFragment.this).execute(new String[0]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_dog_cards, null);
		cardView = (CardUI) view.findViewById(R.id.cardsview);
		// dogArray is null only before a result has been shown, so a rebuilt view reuses the
		// cached array instead of fetching again.
		if(dogArray==null){
			loadDogList();
		}else{
			showDogs(dogArray);
		}
		return view;
	}
	public void showDogs(JSONArray json){
		dogArray=json;
        cardView.clearCards();
		if(dogArray != null){
			// The header shows the array length, with a different prefix and wording when
			// searching.
			CardStack topCard = new CardStack();
			if(!searching)
				topCard.setTitle("共"+dogArray.length()+"种");
			else
				topCard.setTitle("搜索结果 "+"共"+dogArray.length()+"个");
			cardView.addStack(topCard);
			for(int i=0;i<dogArray.length();++i){
				try {
					// Each entry must have the keys i, c, e and p. A missing key throws for that
					// entry only; the catch shows a toast and that card is skipped while the loop
					// goes on.
					JSONObject obj=dogArray.getJSONObject(i);
					String id=obj.getString("i");
					String name=obj.getString("c");
					String desc=obj.getString("e");
					String img=obj.getString("p");
					// p is placed between a fixed prefix and .jpg, so p = 12 ends the URL in
					// dogSort12.jpg.
					String url="http://pic.aigou.com/upload/back/dogSort/dogSort"
							+ img+".jpg";
                    CardStack stack = new CardStack();
					// The font size offset is read from preferences for each card and added to
					// both of its text sizes.
					Card pictureCard=new DogPictureCard(DogListFragment.this, name, desc,
							url,AppUtils.getFontSizeOffset(HoloMainActivity.preferenceHelper.getPreferences()));
					pictureCard.setOnClickListener(new CardClickListener(DogListFragment.this,id,name));

					stack.add(pictureCard);
                    cardView.addStack(stack);
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(getActivity(), getString(R.string.network_error),
                            Toast.LENGTH_LONG)
							.show();
				}
            }
            // Redraws once after all stacks are added.
            cardView.refresh();
		}else {
			// A null array shows the zero_result header instead of cards.
			CardStack topCard = new CardStack();
			topCard.setTitle(getString(R.string.zero_result));
			cardView.addStack(topCard);
        }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

}
