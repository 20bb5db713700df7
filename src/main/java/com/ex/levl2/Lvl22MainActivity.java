/*
 * Full-screen landscape activity for level 22 that lays a bottom banner over its game view and
 * loads a test ad request. The game view calls onAdStop once, on a touch after its timer's minutes
 * exceed zero, to destroy the banner; pressing back ends the process.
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

public class Lvl22MainActivity extends Activity {

	private Lvl22GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Requested before the setContentView call below, as it must be.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_B");
		
		// Passes itself so the view can call onAdStop.
		gameView = new Lvl22GameView(this, null , this);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// Added second, so the banner draws on top of the game along the bottom.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 
		 AdRequest adRequest = new AdRequest();
		 adRequest.setTesting(true);
		 adView.loadAd(adRequest); 

	}
	



	public void onAdStop() 
	      {
		    // Destroys the ad first, then clears its child views.
		    adView.destroy();   
		    adView.removeAllViews(); 
	      }
	
	
    @Override
    	public void onBackPressed() {
    		    System.exit(0);
    	}
	
}
