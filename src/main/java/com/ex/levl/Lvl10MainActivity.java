/*
 * Sets up the level 10 screen in landscape, fullscreen and without a title bar. It then stacks a
 * banner AdView over a full-size Lvl10GameView in a FrameLayout and requests an ad for it.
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

public class Lvl10MainActivity extends Activity {

	private Lvl10GameView gameView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 가로모드
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 전체화면
		// Window features must be requested before setContentView, which comes later in this
		// method.
		requestWindowFeature(getWindow().FEATURE_NO_TITLE); // 타이틀 바 없음
		// 1. adView를 만들어 줍니다.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		gameView = new Lvl10GameView(this, null);	
 		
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
        // Added after the game view, so the banner is drawn over the bottom edge of the game
        // surface.
        layout.addView(adView, adsParams);
        // 5. 이제 setContentView를 통해서 MainActivity에 layout을 추가한다.
        setContentView(layout);
        adView.loadAd(new AdRequest());
        
	}
	/**
	 * Back ends the whole process through System.exit instead of the default finish of this
	 * activity.
	 */
	public void onBackPressed() {
		
		System.exit(0);
	}
}
