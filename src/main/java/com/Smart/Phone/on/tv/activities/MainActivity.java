/*
 * Builds the start screen. onCreate stores the running activity and a new ADSNetwork in static
 * fields, then setContent inflates activity_main, puts the ad banner at the top of llMain and
 * wires the two buttons to start MyfriendsActivity and ScannerActivity. setContent and openOnClick
 * are static and act through the stored activity, so onCreate must run before either is called.
 */
package com.Smart.Phone.on.tv.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.Smart.Phone.on.tv.R;
import com.Smart.Phone.on.tv.commun.ADSNetwork;

/**
 * Start screen: the ad banner and the buttons that open the friends list and the scanner.
 */
public class MainActivity extends Activity {

	// Placeholder ad unit ids; the ad stand-in ignores them.
	public static final String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000000";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000001";

	/**
	 * Replaced on every onCreate, so readers always get the newest start screen's ads. Being
	 * static and public, it can also be swapped from outside, as the scanner test does to count
	 * interstitial calls.
	 */
	public static ADSNetwork adsNetwork;
	
	// The running start screen, which setContent lays out again after a dialog closes.
	private static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		adsNetwork = new ADSNetwork(this);
		setContent();
	}

	public static void setContent(){
		activity.setContentView(R.layout.activity_main);
		LinearLayout llMain = (LinearLayout) activity.findViewById(R.id.llMain);
		// Index 0 places the banner above every child that the layout already declares.
		llMain.addView(adsNetwork.banner(), 0);
		openOnClick(R.id.btnMyFriends, MyfriendsActivity.class);
		openOnClick(R.id.btnScanner, ScannerActivity.class);
	}
	
	private static void openOnClick(int buttonId, final Class<? extends Activity> target){
		activity.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a fresh Intent for the captured target class, so the two buttons
				// never share state.
				activity.startActivity(new Intent(activity, target));
			}
		});
	}
}
