/*
 * Landscape, full-screen activity for level 21 that puts its game view below a bottom banner and
 * loads a test ad request. The game view calls onAdStop once, on a touch after its timer's minutes
 * pass zero, to take the banner down; back exits the process.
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

public class Lvl21MainActivity extends Activity {

	private Lvl21GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must be called before setContentView further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_B");
		
		// The view keeps this activity to call onAdStop.
		gameView = new Lvl21GameView(this, null , this);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// The later child of the FrameLayout, so the banner sits over the game at the bottom.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 
		 AdRequest adRequest = new AdRequest();
		 adRequest.setTesting(true);
		 adView.loadAd(adRequest); 

	}
	



	public void onAdStop() 
	      {
		    // The ad is destroyed and only then are its child views removed.
		    adView.destroy();   
		    adView.removeAllViews(); 
	      }
	
	
    @Override
    	public void onBackPressed() {
    		    System.exit(0);
    	}
	
}
