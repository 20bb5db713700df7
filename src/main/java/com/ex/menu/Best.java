/*
 * Builds a full-screen, landscape, untitled host screen with three tabs, Survive, Punch and Catch.
 * Each tab runs its own list activity, started by an explicit Intent, and all three tabs use the
 * same indicator drawable.
 */
package com.ex.menu;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.ex.paintedmanfree.R;

public class Best extends TabActivity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    // Window features must be requested before setContentView adds content, or the
		    // framework throws, so this call has to stay above it.
		    requestWindowFeature(Window.FEATURE_NO_TITLE);						
		setContentView(R.layout.best);
		TabHost tabHost = getTabHost();
		TabSpec survivetab = tabHost.newTabSpec("Survive");
		survivetab.setIndicator("Survive", getResources().getDrawable(R.drawable.klaksa1));
		Intent surviveIntent = new Intent(this, BestSurvive.class);
		survivetab.setContent(surviveIntent);
		
		TabSpec punchtab = tabHost.newTabSpec("Punch");
		punchtab.setIndicator("Punch", getResources().getDrawable(R.drawable.klaksa1));
		Intent punchIntent = new Intent(this, BestPunch.class);
		punchtab.setContent(punchIntent);
		
		TabSpec catchtab = tabHost.newTabSpec("Catch");
		catchtab.setIndicator("Catch", getResources().getDrawable(R.drawable.klaksa1));
		Intent catchIntent = new Intent(this, BestCatch.class);
		catchtab.setContent(catchIntent);
		
		// Tabs appear in the order they are added, so Survive is first and is the one shown when
		// the screen opens.
		tabHost.addTab(survivetab);
		tabHost.addTab(punchtab);		
		tabHost.addTab(catchtab);	
	}
}
