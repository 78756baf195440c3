/*
 * Runs a timed scanning display over the active friends. Each friend gets a random delay of 1 to
 * 10 seconds and random violence, bomb and kill values; when its timer ends, a blinking point is
 * added at a random spot and a sound plays. One more timer, set to the sum of all delays, stops
 * the sweeping bar animations and the looping sound and shows the new-search button. Tapping a
 * point opens ResultFragment for that friend, with an interstitial on every third tap, starting
 * with the first. All timers are kept in one list so back and onDestroy can cancel them.
 */
package com.Smart.Phone.on.tv.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Smart.Phone.on.tv.R;
import com.Smart.Phone.on.tv.models.DataManager;
import com.Smart.Phone.on.tv.models.Myfriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScannerActivity extends FragmentActivity {

	private Context context;
	private RelativeLayout rlGlobal;
	private DataManager dataManager;
	private List<CountDownTimer> allCountDownTimer;
	private RelativeLayout scannerBarHor;
	private RelativeLayout scannerBarVer;
	private Animation animationLineHor;
	private Animation animationLineVer;
	private TextView tvScanningStatus;
	private Button btnNewSearch;
	private MediaPlayer mediaPlayer;
	
	private int height;
	private int width;
	/**
	 * Sum of the point delays in milliseconds. For delays of 3000 and 5000, points appear at 3 s
	 * and 5 s and the scan ends at 8 s, never before the last point.
	 */
	private long fullTime=0;
	
	/**
	 * Counts result taps in displayFriend; with adsNumber 3, an interstitial shows on taps 1, 4, 7
	 * and so on.
	 */
	private int adsCounter = 0; 
	private int adsNumber = 3; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanner_activity);
		context = this;
		dataManager = new DataManager();
		allCountDownTimer = new ArrayList<CountDownTimer>();
		Display display = getWindowManager().getDefaultDisplay();
		height = display.getHeight();
		width = display.getWidth();
		rlGlobal = (RelativeLayout) findViewById(R.id.rlScanner);
		tvScanningStatus = (TextView) findViewById(R.id.tvScanningStatus);
		btnNewSearch = (Button) findViewById(R.id.btnNewSearch);
		btnNewSearch.setVisibility(View.INVISIBLE);
		
        Animation aniScanning = new AlphaAnimation(0.0f, 1.0f);
        aniScanning.setDuration(2000);
        aniScanning.setRepeatCount(Animation.INFINITE);
        tvScanningStatus.setAnimation(aniScanning);
        
		mediaPlayer = MediaPlayer.create(context, R.raw.scanner);
		mediaPlayer.setLooping(true);
		
		// Moves the horizontal bar from +height/2 to -height/2 pixels and back, 2 seconds each
		// way. For a height of 800, that is from 400 to -400.
		animationLineHor = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, height/2, TranslateAnimation.ABSOLUTE, -height/2);
		animationLineHor.setDuration(2000);
		animationLineHor.setRepeatCount(Animation.INFINITE);
		animationLineHor.setRepeatMode(Animation.REVERSE);
		
		// Same sweep sideways, from +width/2 to -width/2 pixels.
		animationLineVer = new TranslateAnimation(TranslateAnimation.ABSOLUTE, width/2, TranslateAnimation.ABSOLUTE, -width/2, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f);
		animationLineVer.setDuration(2000);
		animationLineVer.setRepeatCount(Animation.INFINITE);
		animationLineVer.setRepeatMode(Animation.REVERSE);
		scannerBarHor = (RelativeLayout) findViewById(R.id.llScannerBarHor);
		scannerBarHor.setAnimation(animationLineHor);
		scannerBarVer = (RelativeLayout) findViewById(R.id.llScannerBarVer);
		scannerBarVer.setAnimation(animationLineVer);
		
		
		List<Myfriend> friends = dataManager.findAllActiveFriends();
		// With no active friends, no timer starts, the scanner sound stays off and the new-search
		// button stays hidden.
		if(friends!=null&&!friends.isEmpty()){
			fullTime=0;
			for (Myfriend myfriend : friends) {
				// A roll from 1 to 10 gives 1000 to 10000 ms.
				long time = (random1to10()*1000);
				fullTime+=time;
				// completeInfo sets the random fields before the timer starts, so the point
				// carries them when tapped.
				addAfterTime(time, completeInfo(myfriend));
			}
			
			mediaPlayer.start();
			tvScanningStatus.setText(getResources().getString(R.string.looking_for_terrorist));
			showScanningMessage();
		}
		btnNewSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarts with the same intent; the finishing instance's onDestroy cancels its
				// timers and releases its sound.
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		});
		

	}
	private Myfriend completeInfo(Myfriend myfriend) {
		String yes = getResources().getString(R.string.terrorist_popup_yes);
		String no = getResources().getString(R.string.terrorist_popup_no);
		// random1to10 returns 1 to 10, so the score runs from 0/5 to 5/5. For example, a roll of 7
		// gives "3/5".
		myfriend.setViolence(random1to10()/2+"/5");
		myfriend.setBomb(random1to10()%2==0?yes:no);
		myfriend.setKill(random1to10()%2==0?yes:no);
		return myfriend;
	}
	private void showScanningMessage() {
		
		// onTick is empty, so the 250 ms interval does nothing; only onFinish acts.
		CountDownTimer s = new CountDownTimer(fullTime, 250) {
		     
		     public void onTick(long millisUntilFinished) {
		     }
		     public void onFinish() {
		    	 animationLineHor.cancel();
		    	 animationLineVer.cancel();
		    	 mediaPlayer.stop();
		    	 tvScanningStatus.setText(getResources().getString(R.string.all_terrorist_found));
		         tvScanningStatus.setAnimation(null);
		         btnNewSearch.setVisibility(View.VISIBLE);
		         playSound(R.raw.result);

		     }
		};

		s.start();
		// Listed so onBackPressed and onDestroy can cancel it.
		allCountDownTimer.add(s);
	}

	private void addAfterTime(long time, final Myfriend myfriend) {
		CountDownTimer s = new CountDownTimer(time, 250) {
		     public void onTick(long millisUntilFinished) {
		     }
		     public void onFinish() {
		         playSound(R.raw.found);
		         rlGlobal.addView(generatePoint(context, myfriend),
		 				randomPosition(width, height));
		         tvScanningStatus.setText(getResources().getString(R.string.a_terrorist_found));

		     }
		};

		s.start();
		allCountDownTimer.add(s);
		tvScanningStatus.setText(getResources().getString(R.string.looking_for_terrorist));

	}
	/**
	 * Each margin is the size divided by a number from 2 to 11, so a point lands in the top-left
	 * half. For a width of 1080 and a divisor of 4, the left margin is 270.
	 */
	public RelativeLayout.LayoutParams randomPosition(int width, int height){
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		lParams.leftMargin = findAWidth(width);
		lParams.topMargin = findAHeight(height);
		
		return lParams;
	}
	public int findAWidth(int width) {
        // nextInt(10)+2 gives 2 to 11, so the result runs from width/11 to width/2.
        return width/(new Random().nextInt(10)+2);
    }
	public int findAHeight(int height) {
        return height/(new Random().nextInt(10)+2);
    }
	@Override
	public void onBackPressed() {
		// Nulled after release so onDestroy skips a second release.
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer=null;
		for (CountDownTimer countDownTimer : allCountDownTimer) {
			countDownTimer.cancel();
		}
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		// Leaving by the new-search restart or a rotation also ends this scan: its sound is
		// released and its timers are cancelled, as on back.
		if(mediaPlayer!=null){
			mediaPlayer.release();
			mediaPlayer=null;
		}
		for (CountDownTimer countDownTimer : allCountDownTimer) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
	
	/**
	 * Each point fades in over its own random 1 to 10 s, so points blink out of step.
	 */
	private RelativeLayout generatePoint(Context context, final Myfriend myfriend) {
		RelativeLayout ll = new RelativeLayout(context);
		ImageView iv = new ImageView(context); 
		iv.setImageResource(R.drawable.green_point);
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		ll.setLayoutParams(lParams);
		ll.addView(iv);
		
        Animation an = new AlphaAnimation(0.0f, 1.0f);
        an.setDuration(random1to10()*1000);
        an.setRepeatCount(Animation.INFINITE);
        ll.setAnimation(an);
        
        iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				displayFriend(myfriend);
			}
		});

		
		return ll;
	}
	private int random1to10() {
        return new Random().nextInt(10)+1;
    }
	public void displayFriend(Myfriend myfriend){
		Bundle b = new Bundle();
        b.putSerializable("myfriend", myfriend);
        DialogFragment newFragment = new ResultFragment();
        newFragment.setArguments(b);
        newFragment.show(getSupportFragmentManager(), "RESULT");
        
        int currentAds = adsCounter % adsNumber; // 0, 1, 2, 0, 1, 2...
		// adsCounter is raised after the check, so the first tap, with a count of 0, shows an ad.
		if ( currentAds == 0) {
			MainActivity.adsNetwork.showFullInterstitial();
		}
		adsCounter++;
	}
	private void playSound(int son){
		// Creates a new player on each call, separate from the looping scanner sound, and
		// releases it once the sound ends.
		MediaPlayer mediaPlayer = MediaPlayer.create(context, son);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	   mediaPlayer.start();
	}
}
