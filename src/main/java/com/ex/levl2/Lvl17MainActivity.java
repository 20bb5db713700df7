/*
 * Full-screen landscape activity for level 17 that puts its game view under a bottom banner and
 * loads a test ad request. The game view keeps this activity and, on a touch once its timer's
 * minutes pass zero, calls onAdStop once to tear the banner down; back ends the process.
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

public class Lvl17MainActivity extends Activity {

	private Lvl17GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Has to come before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_B");
		
		// Passes itself so the view can call onAdStop later.
		gameView = new Lvl17GameView(this, null , this);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// Added second, so the FrameLayout draws the banner over the game along the bottom edge.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 
		 AdRequest adRequest = new AdRequest();
		 adRequest.setTesting(true);
		 adView.loadAd(adRequest); 

	}
	



	public void onAdStop() 
	      {
		    // The ad is destroyed first, then its child views are removed.
		    adView.destroy();   
		    adView.removeAllViews(); 
	      }
	
	
    @Override
    	public void onBackPressed() {
    		    System.exit(0);
    	}
	
}
