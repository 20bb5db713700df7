/*
 * Full-screen landscape activity for level 16 that stacks its game view and a banner ad in one
 * FrameLayout and requests an ad once on creation; pressing back ends the whole process.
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

public class Lvl16MainActivity extends Activity {

	private Lvl16GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The title feature has to be requested before setContentView, which runs further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_A");
		
		gameView = new Lvl16GameView(this, null);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// Added after the game view, so the banner draws over it along the bottom edge at its own
		// wrapped height.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 adView.loadAd(new AdRequest());

	}
	
	
    @Override
    	public void onBackPressed() {
    		    // Exits the process with status 0 rather than finishing the activity.
    		    System.exit(0);
    	}
	
}
