/*
 * Landscape, full-screen activity for level 18: a FrameLayout holds the game view with a banner
 * laid over its bottom edge, and a test ad request is loaded at creation. The game view calls
 * onAdStop a single time, on a touch after its timer's minutes exceed 0, which removes the banner;
 * back exits the process.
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

public class Lvl18MainActivity extends Activity {

	private Lvl18GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which comes later here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_B");
		
		// The view keeps this activity to call onAdStop.
		gameView = new Lvl18GameView(this, null , this);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// Being the later child, the banner is drawn on top of the game at the bottom.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 
		 AdRequest adRequest = new AdRequest();
		 adRequest.setTesting(true);
		 adView.loadAd(adRequest); 

	}
	



	public void onAdStop() 
	      {
		    // Destroys the ad before clearing its child views.
		    adView.destroy();   
		    adView.removeAllViews(); 
	      }
	
	
    @Override
    	public void onBackPressed() {
    		    System.exit(0);
    	}
	
}
