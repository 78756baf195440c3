/*
 * Wraps the Google Mobile Ads SDK for one Context. The constructor creates an interstitial and
 * starts loading it, and a listener reloads it after each close or failed load, so
 * showFullInterstitial can show a ready ad whenever one exists. The banner helpers build a new
 * AdView on each call, start its request and return it inside a new LinearLayout for the caller to
 * attach. Ad unit ids come from constants on MainActivity.
 */
package com.Smart.Phone.on.tv.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.Smart.Phone.on.tv.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {

	/**
	 * One interstitial is reused for every show, and the listener reloads it in place.
	 */
	private InterstitialAd interstitialAd;

	private Context context;

	public ADSNetwork(Context context){
		this.context = context;
		try {
			findAd();
			
		} catch (Exception e) {
 
		}
	} 
	
	private void findAd() {		 
			interstitialAd = new InterstitialAd(context);			 
			interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
			
			interstitialAd.loadAd(new AdRequest.Builder().build()); 		
			interstitialAd.setAdListener(new AdListener() {		 
				@Override
				public void onAdClosed() {		 
					super.onAdClosed();
					// Requesting the next ad right after a close keeps one loading for the next
					// showFullInterstitial call.
					interstitialAd.loadAd(new AdRequest.Builder().build()); 
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {		 
					super.onAdFailedToLoad(errorCode);
					interstitialAd.loadAd(new AdRequest.Builder().build());  
				}
			});		 
		
	}
	  
	public void showFullInterstitial(){
		    // When no ad has finished loading, the call does nothing and the ad is not queued for
		    // later.
		    if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}		    
	}
	  
	@SuppressLint("NewApi")
	public LinearLayout banner(){
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);		
		AdRequest adRequest = new AdRequest.Builder().build();		 
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,Gravity.CENTER);		
		adView.setLayoutParams(lParams);		
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);					
		adView.loadAd(adRequest);			
		ll.addView(adView);
		return ll;
	}	
	  

	
	public LinearLayout smartBanner(){
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		  
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);					
		adView.loadAd(adRequest);
			
		ll.addView(adView);
		return ll;
	}	
	  
	

}
