/*
 * Shows the mode picker, and on creation may jump straight to a game or the main menu when the
 * shared "savescore" preferences hold a pending "rest" value left by a game screen. That value is
 * cleared before launching, so the jump happens once. The screen also stops the Music service,
 * adds a banner ad and counts creations so an interstitial appears on every fifth visit. Buttons
 * start GameSurvive, GameCatch or GamePunch; Back or the back key finish.
 */
package com.ex.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ex.modecatch.GameCatch;
import com.ex.modepunch.GamePunch;
import com.ex.modesurvive.GameSurvive;
import com.ex.paintedmanfree.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Choosestart extends Activity implements OnClickListener {
	Button Survive, Catch, Campain, Back;
	SharedPreferences save;
	/**
	 * Start uses the same preferences file name, so both screens read and write the same "msc" and
	 * "snd" keys.
	 */
	public static String filename = "savescore";
	int rest;
	private AdView adView;
	private InterstitialAd interstitial; 

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.choosestart);
		Survive = (Button) findViewById(R.id.Survive);
		Catch = (Button) findViewById(R.id.Catch);
		Campain = (Button) findViewById(R.id.Campain);
		Back = (Button) findViewById(R.id.Back);
		Survive.setOnClickListener(this);
		Catch.setOnClickListener(this);
		Campain.setOnClickListener(this);
		Back.setOnClickListener(this);

		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		// Values 1, 2, 3 and 9 open GameSurvive, GamePunch, GameCatch and Start. Each branch
		// writes 0 back before starting, and because rest is then 0 the later checks fail, so at
		// most one screen opens. Any other value, including the default 0, leaves this screen
		// shown.
		rest = save.getInt("rest", 0);
		if (rest == 1) {
			rest = 0;
			SharedPreferences.Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			startActivity(new Intent(this, GameSurvive.class));
		}
		if (rest == 2) {
			rest = 0;
			SharedPreferences.Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			startActivity(new Intent(this, GamePunch.class));
		}
		if (rest == 3) {
			rest = 0;
			SharedPreferences.Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			startActivity(new Intent(this, GameCatch.class));
		}
		if (rest == 9) {
			rest = 0;
			SharedPreferences.Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			startActivity(new Intent(this, Start.class));
		}
		stopService(new Intent(this, Music.class)); // Stop Music
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
		this.adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.adID));
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		layout.addView(adView);
		
		////////interstitial ads/////////////////////////////////////////////////////
        interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interestitialID));
		AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
		adRequestBuilder2.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		interstitial.loadAd(adRequestBuilder2.build());
        // Called on every creation, so each visit advances the persisted counter.
        displayInterstitial();
        ////////////////////////////////////////////////////////////////////////////
	}


	/**
	 * Increments the persisted "count". Once it reaches 5, this registers a listener that shows
	 * the interstitial when onAdLoaded fires, then stores 0. Example: visits one to four store 1
	 * to 4 and show no ad; the fifth stores 5, sets the listener and resets to 0, so the log
	 * prints "ShowADS0".
	 */
	public void displayInterstitial() {
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		int count = save.getInt("count", 0);
		count++; 
		SharedPreferences.Editor editor = save.edit();
		editor.putInt("count", count);
		editor.commit();
		
		if (count >= 5) {
		interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	            if (interstitial.isLoaded()) {
	                interstitial.show();
	            }
	        }
	    });
		count = 0;
		editor.putInt("count", count);
		editor.commit();
		}	
		Log.d("MyLog", "ShowADS" + count);
	}

	@Override
	public void onClick(View v) {
		// The Campain button opens GamePunch, not a campaign screen.
		switch (v.getId()) {
		case R.id.Survive:
			startActivity(new Intent(this, GameSurvive.class));
			break;
		case R.id.Catch:
			startActivity(new Intent(this, GameCatch.class));
			break;
		case R.id.Campain:
			startActivity(new Intent(this, GamePunch.class));
			break;
		case R.id.Back:
			finish();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
