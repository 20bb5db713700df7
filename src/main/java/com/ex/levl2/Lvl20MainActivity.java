/*
 * Full-screen landscape activity for level 20 that places the game view and a banner ad in one
 * FrameLayout and loads an ad once at creation; back ends the whole process.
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

public class Lvl20MainActivity extends Activity {

	private Lvl20GameView gameView;
	private AdView adView;;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Needs to precede setContentView, called later in this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID_A");
		
		gameView = new Lvl20GameView(this, null);
		
		FrameLayout frame = new FrameLayout(this);


		FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY | Gravity.BOTTOM | Gravity.RIGHT);
		
		frame.addView(gameView, gameParams);
		// Added second, so the banner is drawn over the game at the bottom with its wrapped
		// height.
		frame.addView(adView, adsParams);

		 setContentView(frame);
		 adView.loadAd(new AdRequest());

	}
	
	
    @Override
    	public void onBackPressed() {
    		    // Ends the process with status 0 instead of finishing the activity.
    		    System.exit(0);
    	}
	
}
