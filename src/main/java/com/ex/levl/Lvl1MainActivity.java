/*
 * Shows level 1 as a landscape, fullscreen, untitled activity whose only content is a
 * Lvl1GameView, with no ad layout. Back ends the process.
 */
package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

public class Lvl1MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 가로모드
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 전체화면
		requestWindowFeature(getWindow().FEATURE_NO_TITLE); // 타이틀 바 없음
		setContentView(new Lvl1GameView(this, null));
	}
	
	public void onBackPressed() {
		
		System.exit(0);
	}
}
