/*
 * Builds the level 11 screen: landscape, fullscreen and untitled, with a full-size Lvl11GameView
 * and a banner AdView laid over its bottom edge. The ad request is sent in test mode, and onAdStop
 * lets the game view take the banner down.
 */
package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Lvl11MainActivity extends Activity {

	private Lvl11GameView gameView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 가로모드
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 전체화면
		requestWindowFeature(getWindow().FEATURE_NO_TITLE); // 타이틀 바 없음
		// 1. adView를 만들어 줍니다.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// Passes itself as the third argument so the view can call onAdStop later.
		gameView = new Lvl11GameView(this, null, this);	
 		
		// 2. xml이 아닌 activity에 직접 넣기 위해서는 먼저 layout을 만든다.
        FrameLayout layout = new FrameLayout(this);

        // 3. 게임 화면은 화면 전체, 광고는 오른쪽 아래
        FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM| Gravity.RIGHT);
        layout.addView(gameView, gameParams);
        layout.addView(adView, adsParams);
        // 5. 이제 setContentView를 통해서 MainActivity에 layout을 추가한다.
        setContentView(layout);
		
        AdRequest adRequest = new AdRequest();
	    // Marks the request as a test request before loadAd sends it.
	    adRequest.setTesting(true);
        adView.loadAd(adRequest);
	}
	
	public void onAdStop() {
		// Called from the game view's onTouchEvent, so it runs on the UI thread. The AdView is
		// destroyed and emptied but stays in the FrameLayout.
		adView.destroy();
		adView.removeAllViews();
	}
	
	/**
	 * Back ends the process through System.exit rather than finishing only this activity.
	 */
	public void onBackPressed() {
		
		System.exit(0);
	}
}
