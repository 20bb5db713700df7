/*
 * Opens the dance screen as a fullscreen landscape activity with no title bar, using a DanceView
 * as its whole content; the back key ends the process.
 */
package com.ex.win;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class MainActivityDance extends Activity {
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(new DanceView(this, null));
	}

	 @Override
	    public void onBackPressed() {    	 
		 System.exit(0);
	    }
}
