/*
 * Shows level 3 full screen in landscape without a title, using a Lvl3GameView as the whole
 * content. Back ends the process rather than finishing the activity.
 */
package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Lvl3MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new Lvl3GameView(this, null));
    }

    public void onBackPressed() {
        System.exit(0);
    }
}
