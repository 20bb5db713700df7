package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

/**
 * Level-15 screen with a banner and an interstitial; listens for ad events so the interstitial is
 * shown as soon as it loads.
 */
public class Lvl15MainActivity extends Activity implements AdListener {


	private Lvl15GameView gameView;
	private AdView adView; // 배너
	private InterstitialAd interstitial; //전면광고 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 가로모드
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 전체화면
		// Window features must be requested before setContentView below.
		requestWindowFeature(getWindow().FEATURE_NO_TITLE); // 타이틀 바 없음
		// 1. adView를 만들어 줍니다.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// interstitial을 생성한다.
        interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
        
		// The view keeps this activity to call onAdStart later.
		gameView = new Lvl15GameView(this, null, this);	
 		
		// 2. xml이 아닌 activity에 직접 넣기 위해서는 먼저 layout을 만든다.
        FrameLayout layout = new FrameLayout(this);

        // 3. 게임 화면은 화면 전체, 광고는 오른쪽 아래
        FrameLayout.LayoutParams gameParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // Game view first so the banner draws on top of it.
        layout.addView(gameView, gameParams);
        layout.addView(adView, adsParams);
        // 5. 이제 setContentView를 통해서 MainActivity에 layout을 추가한다.
        setContentView(layout);
        adView.loadAd(new AdRequest());
        
	}
	

	
	 /**
	  * Called once by the game view; loads an interstitial and registers this activity to show it
	  * on arrival.
	  */
	 public void onAdStart() {	
		 
	        // Request an ad
			
	        AdRequest adRequest = new AdRequest();
	        interstitial.loadAd(adRequest);
	        interstitial.setAdListener(this);
    }


	//Ad 리스너
	@Override
	public void onDismissScreen(Ad ad) {
		
		
	}
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}
	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
	@Override
	public void onPresentScreen(Ad ad) {
	}
	/**
	 * The banner gets no listener here, so only the interstitial is shown on load.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
	    //  If the Ad loaded is the same as that stored in the interstitial member variable,
	    //  then display the interstitial.
		if (ad == interstitial) {
			//전면광고 보여준다.
			interstitial.show();
		}
	}
	
	/**
	 * Back ends the whole process instead of finishing the activity.
	 */
	public void onBackPressed() {
		
		System.exit(0);
	};
	
}
