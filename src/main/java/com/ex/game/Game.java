/*
 * Abstract landscape, full-screen activity base that sets up an ad banner and a frame layout
 * before the subclass builds its screen. onCreate creates the AdView, the FrameLayout and two
 * layout params (full size for the game, bottom-centred for the ad), starts the ad request, and
 * calls onSetScreen last, so the subclass finds all of these already built. The static fields let
 * other classes reach shared preferences, models and the game view.
 */
package com.ex.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ex.paintedmanfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class Game  extends Activity {

    public abstract void onSetScreen();
    public static String filename="savescore";
    public static SharedPreferences save;
	public static Models models;
	public static GameView gameView;
    public FrameLayout layout;
    public FrameLayout.LayoutParams adsParams;
    public FrameLayout.LayoutParams gameParams;
    public AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On Android, window features must be requested before any content view is set, which here
        // happens no earlier than onSetScreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String adID = getResources().getString(R.string.adID);

        adView = new AdView(this);
        adView.setAdUnitId(adID);
        adView.setAdSize(AdSize.SMART_BANNER);

        layout = new FrameLayout(this);

        gameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        adsParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        );
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Subclass hook; nothing here attaches layout or adView to the window.
        onSetScreen();

	}

    @Override
    public void onBackPressed() {
        // Ends the whole process instead of just finishing this activity.
        System.exit(0);
    }

}
