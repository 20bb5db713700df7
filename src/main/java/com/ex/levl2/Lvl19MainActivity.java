/*
 * Full-screen landscape activity for level 19 that layers its game view beneath a bottom banner
 * and loads a test ad request. The game view calls onAdStop once, on a touch after its timer's
 * minutes pass zero, to destroy the banner; pressing back ends the process.
 */
package com.ex.levl2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Lvl19MainActivity extends Activity {

	private Lvl19GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before the setContentView call below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_B");
		
		// Passes itself so the view can call onAdStop.
		gameView = new Lvl19GameView(this, null , this);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// As the second child it is drawn above the game view, pinned to the bottom.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 
		 AdRequest adRequest = new AdRequest();
		 adRequest.setTesting(true);
		 adView.loadAd(adRequest); 

	}
	



	public void onAdStop() 
	      {
		    // Destroy runs first, then the ad's child views are removed.
		    adView.destroy();   
		    adView.removeAllViews(); 
	      }
	
	
    @Override
    	public void onBackPressed() {
    		    System.exit(0);
    	}
	
}
