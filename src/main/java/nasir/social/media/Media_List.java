/*
 * Fragment that fills a grid with 73 web and social service tiles and opens Website_View for the
 * tapped tile, either at once or after an interstitial ad is closed. gridArray is shared by the
 * adapter and the click handler, so a grid position indexes straight into it. onCreateView builds
 * the list, wires the grid, loads a banner ad, then creates the interstitial and requests its
 * first load; each later load comes from the ad-closed callback. The banner follows the fragment's
 * pause, resume and destroy calls.
 */
package nasir.social.media;

import alsarex.social.media.R;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import nasir.gridview.item.CustomGridViewAdapter;
import nasir.gridview.item.Item;

public	class Media_List extends Fragment {
	
	CustomGridViewAdapter    customGridAdapter;
	GridView 				 gridView;
	AdView                   mAdView;
	/**
	 * Created only at the end of onCreateView, after the click listener is set; clicks arrive
	 * after that method returns, so the handler finds it assigned.
	 */
	InterstitialAd           mInterstitialAd;
	/**
	 * A field, not a local, so it outlives the view and is read by the click handler; the order of
	 * adds defines each tile's position.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.gridview, container, false);
	    
	    // Gridview	    
	    gridArray.clear();
	    
	    // onCreateView runs again whenever the fragment's view is rebuilt, for example on return
	    // from the back stack, so the clear just above keeps these 73 entries from being appended
	    // a second time. Position follows add order: position 0 is Facebook and position 2 is
	    // Twitter.
	    gridArray.add(new Item(R.drawable.fb,       "Facebook",    			getString(R.string.Facebook)));	 
	    gridArray.add(new Item(R.drawable.messenger,"Messenger",  			getString(R.string.Messenger)));
	    gridArray.add(new Item(R.drawable.twitter,  "Twitter",    			getString(R.string.Twitter)));
	    gridArray.add(new Item(R.drawable.instagram,"Instagram",  			getString(R.string.Instagram)));
	    gridArray.add(new Item(R.drawable.linkedin, "LinkedIn",   			getString(R.string.LinkedIn)));
	    gridArray.add(new Item(R.drawable.pinterest,"Pinterest",  			getString(R.string.Pinterest)));
	    gridArray.add(new Item(R.drawable.skype,    "Skype",      			getString(R.string.skype)));
	    gridArray.add(new Item(R.drawable.telegram, "Telegram",   			getString(R.string.Telegram)));	   	    
	    gridArray.add(new Item(R.drawable.snapchat,  "Snapchat",      		getString(R.string.Snapchat)));
	    gridArray.add(new Item(R.drawable.youtube,   "Youtube",        		getString(R.string.Youtube)));
	    gridArray.add(new Item(R.drawable.dailymotion,"Daily Motion",      	getString(R.string.Daily_Motion)));
	    gridArray.add(new Item(R.drawable.meet_me,      "Meet Me",      	getString(R.string.meet_me)));
	    gridArray.add(new Item(R.drawable.tumblr,    "Tumblr",      		getString(R.string.Tumblr)));
	    gridArray.add(new Item(R.drawable.hitwe,    "hitwe",      			getString(R.string.hitwe)));
	    gridArray.add(new Item(R.drawable.gplus,     "Google+",     		getString(R.string.Google_Plus)));
	    gridArray.add(new Item(R.drawable.gmail,     "Gmail",       		getString(R.string.Gmail)));    
	    gridArray.add(new Item(R.drawable.yahoo,     "Yahoo",       		getString(R.string.Yahoo)));
	    gridArray.add(new Item(R.drawable.outlook,   "Outlook",     		getString(R.string.Outlook)));
	    gridArray.add(new Item(R.drawable.hipchat,   "Hip Chat",    		getString(R.string.hipchat)));
	    gridArray.add(new Item(R.drawable.reddit,    "Reddit",      		getString(R.string.Reddit)));
	    gridArray.add(new Item(R.drawable.tagged,    "Tagged",      		getString(R.string.Tagged)));
	    gridArray.add(new Item(R.drawable.aol,       "AOL",         		getString(R.string.AOL)));
	    gridArray.add(new Item(R.drawable.skout,     "Skout",       		getString(R.string.skout)));
	    gridArray.add(new Item(R.drawable.meet_up,   "Meet Up",      		getString(R.string.meet_up)));
	    gridArray.add(new Item(R.drawable.jaumo,	 "JAUMO",      		    getString(R.string.jaumo)));
	    gridArray.add(new Item(R.drawable.mig_me,	 "Mig Me",      		getString(R.string.mig_me)));
	    gridArray.add(new Item(R.drawable.icq,		 "ICQ",      			getString(R.string.icq)));
	    gridArray.add(new Item(R.drawable.tuenti,	 "Tuenti",      	    getString(R.string.tuenti)));
	    gridArray.add(new Item(R.drawable.vkontakte, "VKontakte (VK)",      getString(R.string.VKontakte)));
	    gridArray.add(new Item(R.drawable.nine_gag,  "9 Gag",      			getString(R.string.Gag)));	    
	    gridArray.add(new Item(R.drawable.hi_five, 	 "Hi 5",      			getString(R.string.hi_five)));
	    gridArray.add(new Item(R.drawable.topface,   "Top Face",      	    getString(R.string.topface)));
	    gridArray.add(new Item(R.drawable.mico, 	  "Mico",      			getString(R.string.mico)));
	    gridArray.add(new Item(R.drawable.lifehacker,"Life Hacker",    		getString(R.string.Life_Hacker)));
	    gridArray.add(new Item(R.drawable.grape,     "Grape",        		getString(R.string.grape)));	    
	    gridArray.add(new Item(R.drawable.cyworld,	 "CyWrold",      		getString(R.string.CyWrold)));
	    gridArray.add(new Item(R.drawable.imgur, 	 "Imgur",      			getString(R.string.Imgur)));
	    gridArray.add(new Item(R.drawable.buzzfeed,  "Buzzfeed",      		getString(R.string.Buzzfeed)));
	    gridArray.add(new Item(R.drawable.sound_cloud,"SoundCloud",      	getString(R.string.SoundCloud)));
	    gridArray.add(new Item(R.drawable.my_space,	 "MySpace",      		getString(R.string.MySpace)));	    
	    gridArray.add(new Item(R.drawable.path,  "Path",      				getString(R.string.Path)));
	    gridArray.add(new Item(R.drawable.digg,  "Digg",      				getString(R.string.Digg)));
	    gridArray.add(new Item(R.drawable.stumbleupon,  "Stumbleupon",      getString(R.string.Stumbleupon)));
	    gridArray.add(new Item(R.drawable.xanga,  "Xanga",      			getString(R.string.Xanga)));
	    gridArray.add(new Item(R.drawable.netflix,  "Netflix",      		getString(R.string.Netflix)));
	    gridArray.add(new Item(R.drawable.baddo,    "Baddo",      			getString(R.string.Baddo)));	    
	    gridArray.add(new Item(R.drawable.classmates, 			 "Classmate",       getString(R.string.Classmate)));
	    gridArray.add(new Item(R.drawable.flixster, 			 "Flixster",        getString(R.string.Flixster)));
	    gridArray.add(new Item(R.drawable.waplog, 			     "Waplog",          getString(R.string.waplog)));
	    gridArray.add(new Item(R.drawable.groupme, 			     "Group Me",        getString(R.string.groupme)));
	    gridArray.add(new Item(R.drawable.deviantart, 			 "Deviant Art",     getString(R.string.Deviant_Art)));	    
	    gridArray.add(new Item(R.drawable.skyrock, 			     "Skyrock",        	getString(R.string.Skyrock)));
	    gridArray.add(new Item(R.drawable.vine, 			     "Vine",            getString(R.string.Vine)));
	    gridArray.add(new Item(R.drawable.habbo, 				 "Habbo",           getString(R.string.Habbo)));
	    gridArray.add(new Item(R.drawable.fotolog, 			     "Fotolog",         getString(R.string.Fotolog)));
	    gridArray.add(new Item(R.drawable.blackplanet, 			 "Black Planet",    getString(R.string.Black_Planet)));	    
	    gridArray.add(new Item(R.drawable.gaia, 				 "Gaia Online",     getString(R.string.Gaia)));
	    gridArray.add(new Item(R.drawable.box, 					 "Box",         	getString(R.string.Box)));
	    gridArray.add(new Item(R.drawable.twoo, 				 "Twoo",     		getString(R.string.Twoo)));	    
	    gridArray.add(new Item(R.drawable.lastfm, 				 "Last.fm",         getString(R.string.Last_fm)));
	    gridArray.add(new Item(R.drawable.noysi, 				 "Noysi",           getString(R.string.noysi)));	    
	    gridArray.add(new Item(R.drawable.qzone, 				 "Qzone",     		getString(R.string.Qzone)));	    
	    gridArray.add(new Item(R.drawable.travian, 				 "Travian",         getString(R.string.Travian)));
	    gridArray.add(new Item(R.drawable.mylife, 				 "My Life",         getString(R.string.My_Life)));
	    gridArray.add(new Item(R.drawable.heart_it, 			 "We Heart It",     getString(R.string.We_Heart_It)));
	    gridArray.add(new Item(R.drawable.weibo, 				 "Sina Weibo",      getString(R.string.Sina_Weibo)));	    
	    gridArray.add(new Item(R.drawable.slack, 				 "Slack",       	getString(R.string.Slack)));
	    gridArray.add(new Item(R.drawable.flickr, 			     "Flickr",   	    getString(R.string.Flickr)));
	    gridArray.add(new Item(R.drawable.medium, 			     "Medium",          getString(R.string.Medium)));
	    gridArray.add(new Item(R.drawable.wayn, 				 "WAYN",            getString(R.string.Wayn)));
	    gridArray.add(new Item(R.drawable.mymfb, 				 "mymfb",       	getString(R.string.mymfb)));	    
	    gridArray.add(new Item(R.drawable.yikyak, 			     "yikyak",   	    getString(R.string.yikyak)));
	    gridArray.add(new Item(R.drawable.okcupid, 			     "Okcupid",   	    getString(R.string.okcupid)));	    
	    
	    gridView = rootView.findViewById(R.id.gridView1);
	    // The adapter gets the same list the click handler indexes, so adapter position and
	    // gridArray index stay aligned as long as the list isn't changed after this.
	    customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.gridview_raw, gridArray);
	    gridView.setAdapter(customGridAdapter);	
	    
	    ((GridView) rootView.findViewById(R.id.gridView1)).setOnItemClickListener(new AdapterView.OnItemClickListener() {			
	         @Override
	    	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	    		// Launch Website View
	    		 final Item item = gridArray.get(position);
	    	     // A click either shows a ready interstitial and leaves navigation to onAdClosed,
	    	     // or, when none has loaded yet, starts Website_View at once.
	    	     if (mInterstitialAd.isLoaded())  mInterstitialAd.show();
				 else {
					 // The icon goes in through a Bundle while header and Title go in one by one;
					 // all three end up in the same extras, and the keys must match what
					 // Website_View reads.
					 Intent myWebLink = new Intent(getActivity(), Website_View.class);
	    		     Bundle bundle = new Bundle();
	                bundle.putInt("Icon", item.getImage());
	                myWebLink.putExtras(bundle);
	    	        myWebLink.putExtra("header", item.getLink());
	    	        myWebLink.putExtra("Title", item.getTitle());
	    	        startActivity(myWebLink);
				 }
	    	     // The listener is replaced on every click and captures that click's final item,
	    	     // so closing an ad opens the page for the most recently clicked tile.
	    	     mInterstitialAd.setAdListener(new AdListener() 
				    {
				        @Override
				        public void onAdClosed() 
				        {
				            // An interstitial is shown once per load, so without this request
				            // every later click would take the no-ad branch; the request is made
				            // before navigating so the next ad can load meanwhile.
				            requestNewInterstitial();//Refresh ads for next time
				            // Builds the same intent as the no-ad branch above; the two must use
				            // the same keys and values or the page opens differently depending on
				            // whether an ad ran.
				            Intent myWebLink = new Intent(getActivity(), Website_View.class);
			    		    Bundle bundle = new Bundle();
			                bundle.putInt("Icon", item.getImage());
			                myWebLink.putExtras(bundle);
			    	        myWebLink.putExtra("header", item.getLink());
			    	        myWebLink.putExtra("Title", item.getTitle());
			    	        startActivity(myWebLink);
				        }
				    });
	      	}	         
		 });
	   
	    // ADS
        mAdView = rootView.findViewById(R.id.adView);
		// The banner uses a default request with no targeting options.
		AdRequest adRequest = new AdRequest.Builder().build();    
	    mAdView.loadAd(adRequest);
		
	    // Interstitial Ads
	    mInterstitialAd = new InterstitialAd(getActivity());
		// The unit ID must be set before loadAd is called, which happens in requestNewInterstitial
		// just below.
		mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Ads_ID));
		 
		// Loading is asynchronous, so clicks made before it finishes find isLoaded false and go
		// straight to the page.
		requestNewInterstitial();
		
	    return rootView;
	}
	/**
	 * Builds a fresh request on each call; it is used for the first load and again after each ad
	 * is closed.
	 */
	private void requestNewInterstitial() 
	{    
	     AdRequest adRequest = new AdRequest.Builder().build();    
	     mInterstitialAd.loadAd(adRequest);
	}
	
	/** Called when leaving the fragment */
	@Override
	public void onPause() {
	    // mAdView is only assigned in onCreateView, so this check and the ones in onResume and
	    // onDestroy skip ad calls if no view was created.
	    if (mAdView != null) {
	        mAdView.pause();
	    }
	    super.onPause();
	}

	/** Called when returning to the fragment */
	@Override
	public void onResume() {
	    // The banner resumes after the superclass, mirroring onPause, which pauses the banner
	    // before calling the superclass.
	    super.onResume();
	    if (mAdView != null) {
	        mAdView.resume();
	    }
	}

	/** Called before the fragment is destroyed */
	@Override
	public void onDestroy() {
	    // Destroying the banner before the superclass releases the ad view while the fragment is
	    // still in its destroy step.
	    if (mAdView != null) {
	        mAdView.destroy();
	    }
	    super.onDestroy();
	}	

}
