/*
 * Level-select screen for the first fifteen levels, driven by values stored in the "savescore"
 * preferences. onCreate reads the player's progress and enables each level button only once that
 * progress reaches it. It gives each button a background from that level's stored value. If a
 * pending "rest" value is set, it clears it and opens GameLevel for that level at once. It then
 * stops the Music service, adds a banner ad and starts loading an interstitial, which
 * displayInterstitial lets show on every fifth creation. Clicks open GameLevel with "level" and
 * "type" extras, the next level page, or the start screen.
 */
package com.ex.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ex.levels.GameLevel;
import com.ex.paintedmanfree.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kskkbys.rate.RateThisApp;

/**
 * The activity is its own click listener for all seventeen buttons, so onClick tells them apart
 * only by view id.
 */
public class Campaign extends Activity implements OnClickListener {

	/**
	 * Banner created in onCreate and added to the root RelativeLayout; it is never removed or
	 * destroyed here.
	 */
	private AdView adView;
	/**
	 * Loaded in onCreate; it is shown only by the listener that displayInterstitial attaches when
	 * the visit count reaches its threshold.
	 */
	private InterstitialAd interstitial;

	/**
	 * lvlN is bound to layout id Button(N-1), so lvl1 is Button00 and lvl15 is Button14; btnnext
	 * is buttonvpered and back is Back.
	 */
	Button lvl1, lvl2, lvl3, lvl4, lvl5, lvl6, lvl7, lvl8, lvl9, lvl10,
			lvl11, lvl12, lvl13, lvl14, lvl15, btnnext, back;
	/**
	 * Handle on the "savescore" file; onCreate and displayInterstitial each assign it again from
	 * the same file.
	 */
	SharedPreferences save;
	/**
	 * Unlocked progress: button lvl(k+1) stays enabled only when levl >= k, and btnnext needs 15
	 * or more.
	 */
	int levl;
	/**
	 * levl1 to levl15 hold one stored value per level; only 1, 2 and 3 change a button's
	 * background, and any other value leaves the layout's default.
	 */
	int levl1;
	int levl2;
	int levl3;
	int levl4;
	int levl5;
	int levl6;
	int levl7;
	int levl8;
	int levl9;
	int levl10;
	int levl11;
	int levl12;
	int levl13;
	int levl14;
	int levl15;
	/**
	 * A second stored progress value, merged into levl when it is larger.
	 */
	int levlnew;
	/**
	 * Pending level to reopen on entry: 1 to 15 launch that level, 99 is only cleared, and 0 or
	 * anything else does nothing.
	 */
	int rest;
	/**
	 * Preference file name, public and static, so it is reachable from other classes.
	 */
	public static String filename = "savescore";

	/**
	 * Window setup, progress loading, button state, a possible immediate relaunch and ad setup all
	 * run in this one pass, in that order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires requestWindowFeature before setContentView and throws if it is called
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.campighn);

		// The rate library is told of this start before it checks whether to show its dialog.
		RateThisApp.onStart(this);
		RateThisApp.showRateDialogIfNeeded(this);

		// Missing keys read as 0, so on a fresh install levl is 0 and only lvl1 is enabled.
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		levl = save.getInt("levl", 0);
		levlnew = save.getInt("levlnew", 0);

		// posnovemy levl
		if (levlnew > levl) {
			// Example: levl 3 and levlnew 5 make levl 5 and store it back under "levl"; with
			// levlnew 2 nothing changes, so progress is never lowered here.
			levl = levlnew;
			Editor editor = save.edit();
			editor.putInt("levl", levl);
			editor.commit();
		}

		// Read once per creation; the backgrounds are not refreshed if the values change while
		// this screen stays open.
		levl1 = save.getInt("levl1", 0);
		levl2 = save.getInt("levl2", 0);
		levl3 = save.getInt("levl3", 0);
		levl4 = save.getInt("levl4", 0);
		levl5 = save.getInt("levl5", 0);
		levl6 = save.getInt("levl6", 0);
		levl7 = save.getInt("levl7", 0);
		levl8 = save.getInt("levl8", 0);
		levl9 = save.getInt("levl9", 0);
		levl10 = save.getInt("levl10", 0);
		levl11 = save.getInt("levl11", 0);
		levl12 = save.getInt("levl12", 0);
		levl13 = save.getInt("levl13", 0);
		levl14 = save.getInt("levl14", 0);
		levl15 = save.getInt("levl15", 0);

		lvl1 = (Button) findViewById(R.id.Button00);
		lvl2 = (Button) findViewById(R.id.Button01);
		lvl3 = (Button) findViewById(R.id.Button02);
		lvl4 = (Button) findViewById(R.id.Button03);
		lvl5 = (Button) findViewById(R.id.Button04);
		lvl6 = (Button) findViewById(R.id.Button05);
		lvl7 = (Button) findViewById(R.id.Button06);
		lvl8 = (Button) findViewById(R.id.Button07);
		lvl9 = (Button) findViewById(R.id.Button08);
		lvl10 = (Button) findViewById(R.id.Button09);
		lvl11 = (Button) findViewById(R.id.Button10);
		lvl12 = (Button) findViewById(R.id.Button11);
		lvl13 = (Button) findViewById(R.id.Button12);
		lvl14 = (Button) findViewById(R.id.Button13);
		lvl15 = (Button) findViewById(R.id.Button14);

		btnnext = (Button) findViewById(R.id.buttonvpered);
		back = (Button) findViewById(R.id.Back);

		// The listeners must be set before any relaunch below, because onCreate keeps running
		// after startActivity returns.
		lvl1.setOnClickListener(this);
		lvl2.setOnClickListener(this);
		lvl3.setOnClickListener(this);
		lvl4.setOnClickListener(this);
		lvl5.setOnClickListener(this);
		lvl6.setOnClickListener(this);
		lvl7.setOnClickListener(this);
		lvl8.setOnClickListener(this);
		lvl9.setOnClickListener(this);
		lvl10.setOnClickListener(this);
		lvl11.setOnClickListener(this);
		lvl12.setOnClickListener(this);
		lvl13.setOnClickListener(this);
		lvl14.setOnClickListener(this);
		lvl15.setOnClickListener(this);

		back.setOnClickListener(this);
		btnnext.setOnClickListener(this);
		// блок левелов
		if (levl < 1) {
			lvl2.setEnabled(false);
		}
		if (levl < 2) {
			lvl3.setEnabled(false);
		}
		if (levl < 3) {
			lvl4.setEnabled(false);
		}
		if (levl < 4) {
			lvl5.setEnabled(false);
		}
		if (levl < 5) {
			lvl6.setEnabled(false);
		}
		if (levl < 6) {
			lvl7.setEnabled(false);
		}
		if (levl < 7) {
			lvl8.setEnabled(false);
		}
		if (levl < 8) {
			lvl9.setEnabled(false);
		}
		if (levl < 9) {
			lvl10.setEnabled(false);
		}
		if (levl < 10) {
			lvl11.setEnabled(false);
		}
		if (levl < 11) {
			lvl12.setEnabled(false);
		}
		if (levl < 12) {
			lvl13.setEnabled(false);
		}
		if (levl < 13) {
			lvl14.setEnabled(false);
		}
		if (levl < 14) {
			lvl15.setEnabled(false);
		}

		// These two tests are complementary at the 14/15 boundary: below 15 the next button is
		// disabled and keeps its default look, and at 15 or more it is enabled with the btnvpered
		// background.
		if (levl < 15) {
			btnnext.setEnabled(false);
		}
		if (levl > 14) {
			btnnext.setBackgroundResource(R.drawable.btnvpered);
		}

		// Each level's value picks one of three drawables. For example, levl7 == 2 gives lvl7 the
		// levl2 drawable, and levl7 == 0 keeps the default background.
		if (levl1 == 1) {
			lvl1.setBackgroundResource(R.drawable.levl1);
		}
		if (levl1 == 2) {
			lvl1.setBackgroundResource(R.drawable.levl2);
		}
		if (levl1 == 3) {
			lvl1.setBackgroundResource(R.drawable.levl3);
		}
		if (levl2 == 1) {
			lvl2.setBackgroundResource(R.drawable.levl1);
		}
		if (levl2 == 2) {
			lvl2.setBackgroundResource(R.drawable.levl2);
		}
		if (levl2 == 3) {
			lvl2.setBackgroundResource(R.drawable.levl3);
		}
		if (levl3 == 1) {
			lvl3.setBackgroundResource(R.drawable.levl1);
		}
		if (levl3 == 2) {
			lvl3.setBackgroundResource(R.drawable.levl2);
		}
		if (levl3 == 3) {
			lvl3.setBackgroundResource(R.drawable.levl3);
		}
		if (levl4 == 1) {
			lvl4.setBackgroundResource(R.drawable.levl1);
		}
		if (levl4 == 2) {
			lvl4.setBackgroundResource(R.drawable.levl2);
		}
		if (levl4 == 3) {
			lvl4.setBackgroundResource(R.drawable.levl3);
		}
		if (levl5 == 1) {
			lvl5.setBackgroundResource(R.drawable.levl1);
		}
		if (levl5 == 2) {
			lvl5.setBackgroundResource(R.drawable.levl2);
		}
		if (levl5 == 3) {
			lvl5.setBackgroundResource(R.drawable.levl3);
		}
		if (levl6 == 1) {
			lvl6.setBackgroundResource(R.drawable.levl1);
		}
		if (levl6 == 2) {
			lvl6.setBackgroundResource(R.drawable.levl2);
		}
		if (levl6 == 3) {
			lvl6.setBackgroundResource(R.drawable.levl3);
		}
		if (levl7 == 1) {
			lvl7.setBackgroundResource(R.drawable.levl1);
		}
		if (levl7 == 2) {
			lvl7.setBackgroundResource(R.drawable.levl2);
		}
		if (levl7 == 3) {
			lvl7.setBackgroundResource(R.drawable.levl3);
		}
		if (levl8 == 1) {
			lvl8.setBackgroundResource(R.drawable.levl1);
		}
		if (levl8 == 2) {
			lvl8.setBackgroundResource(R.drawable.levl2);
		}
		if (levl8 == 3) {
			lvl8.setBackgroundResource(R.drawable.levl3);
		}
		if (levl9 == 1) {
			lvl9.setBackgroundResource(R.drawable.levl1);
		}
		if (levl9 == 2) {
			lvl9.setBackgroundResource(R.drawable.levl2);
		}
		if (levl9 == 3) {
			lvl9.setBackgroundResource(R.drawable.levl3);
		}
		if (levl10 == 1) {
			lvl10.setBackgroundResource(R.drawable.levl1);
		}
		if (levl10 == 2) {
			lvl10.setBackgroundResource(R.drawable.levl2);
		}
		if (levl10 == 3) {
			lvl10.setBackgroundResource(R.drawable.levl3);
		}
		if (levl11 == 1) {
			lvl11.setBackgroundResource(R.drawable.levl1);
		}
		if (levl11 == 2) {
			lvl11.setBackgroundResource(R.drawable.levl2);
		}
		if (levl11 == 3) {
			lvl11.setBackgroundResource(R.drawable.levl3);
		}
		if (levl12 == 1) {
			lvl12.setBackgroundResource(R.drawable.levl1);
		}
		if (levl12 == 2) {
			lvl12.setBackgroundResource(R.drawable.levl2);
		}
		if (levl12 == 3) {
			lvl12.setBackgroundResource(R.drawable.levl3);
		}
		if (levl13 == 1) {
			lvl13.setBackgroundResource(R.drawable.levl1);
		}
		if (levl13 == 2) {
			lvl13.setBackgroundResource(R.drawable.levl2);
		}
		if (levl13 == 3) {
			lvl13.setBackgroundResource(R.drawable.levl3);
		}
		if (levl14 == 1) {
			lvl14.setBackgroundResource(R.drawable.levl1);
		}
		if (levl14 == 2) {
			lvl14.setBackgroundResource(R.drawable.levl2);
		}
		if (levl14 == 3) {
			lvl14.setBackgroundResource(R.drawable.levl3);
		}
		if (levl15 == 1) {
			lvl15.setBackgroundResource(R.drawable.levl1);
		}
		if (levl15 == 2) {
			lvl15.setBackgroundResource(R.drawable.levl2);
		}
		if (levl15 == 3) {
			lvl15.setBackgroundResource(R.drawable.levl3);
		}

		// The same file is fetched again; "rest" is read only here.
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		rest = save.getInt("rest", 0);
		// rest is zeroed and committed before the launch, so the relaunch happens once. A later
		// onCreate reads 0 unless something writes "rest" again. Each level/type pair below
		// matches the one onClick sends for the same level.
		if (rest == 1) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 1);
			intent.putExtra("type", 1);
			startActivity(intent);
		}

		// Same pattern for level 2 with type 2; each later branch differs only in the two extras.
		if (rest == 2) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 2);
			intent.putExtra("type", 2);
			startActivity(intent);
		}

		if (rest == 3) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 3);
			intent.putExtra("type", 3);
			startActivity(intent);
		}

		if (rest == 4) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 4);
			// Types do not follow the level number: level 4 uses type 2, and the 15-entry sequence
			// is 1,2,3,2,1,3,2,1,3,1,2,3,2,3,1.
			intent.putExtra("type", 2);
			startActivity(intent);
		}

		if (rest == 5) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 5);
			intent.putExtra("type", 1);
			startActivity(intent);
		}

		if (rest == 6) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 6);
			intent.putExtra("type", 3);
			startActivity(intent);
		}

		if (rest == 7) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 7);
			intent.putExtra("type", 2);
			startActivity(intent);
		}

		if (rest == 8) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 8);
			intent.putExtra("type", 1);
			startActivity(intent);
		}

		if (rest == 9) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 9);
			intent.putExtra("type", 3);
			startActivity(intent);
		}

		if (rest == 10) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 10);
			intent.putExtra("type", 1);
			startActivity(intent);
		}

		if (rest == 11) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 11);
			intent.putExtra("type", 2);
			startActivity(intent);
		}

		if (rest == 12) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 12);
			intent.putExtra("type", 3);
			startActivity(intent);
		}

		if (rest == 13) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 13);
			intent.putExtra("type", 2);
			startActivity(intent);
		}

		if (rest == 14) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 14);
			intent.putExtra("type", 3);
			startActivity(intent);
		}

		if (rest == 15) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 15);
			intent.putExtra("type", 1);
			startActivity(intent);
		}

		// 99 only resets the stored flag and opens nothing.
		if (rest == 99) {
			rest = 0;
			Editor editor = save.edit();
			editor.putInt("rest", rest);
			editor.commit();
		}
		// Stop music
		stopService(new Intent(this, Music.class));

		// The banner is attached to the layout's root with id layout, after the views above are
		// set up.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);

		// Add an AdView programmatically.
		adView = new AdView(this);
		// The unit id comes from a string resource; SMART_BANNER sizes the banner to the screen
		// width.
		adView.setAdUnitId(getResources().getString(R.string.adID));
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		layout.addView(adView);

		// полная реклама
		interstitial = new InterstitialAd(this);

		// The interstitial uses its own unit id resource, separate from the banner's.
		interstitial.setAdUnitId(getResources().getString(R.string.interestitialID));

		// Create ad request.
		AdRequest.Builder adRequest2 = new AdRequest.Builder();
		// Marks the emulator as a test device, so requests made on an emulator get test ads.
		adRequest2.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest2.build());

		// Called after loadAd so that, when the count reaches its threshold, the listener is in
		// place for this same load.
		displayInterstitial();
	}

	/**
	 * Counts creations of this screen in the stored "count". For example, a stored 3 becomes 4, is
	 * saved, and no ad is shown. A stored 4 becomes 5, a show-on-load listener is set, and count
	 * is stored back as 0. The log then prints the value after any reset.
	 */
	public void displayInterstitial() {

		int count;
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		count = save.getInt("count", 0);

		count++;

		Editor editor = save.edit();
		editor.putInt("count", count);
		editor.commit();

		// ">=" also catches a stored count already above 5, which still resets to 0.
		if (count >= 5) {

			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Guards show() so it only runs on a completed load; if the load fails,
					// nothing is shown and the count is still reset.
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

			});

			// The same editor is reused to overwrite the increment committed just above with 0.
			count = 0;
			editor.putInt("count", count);
			editor.commit();
		}

		// лог
		Log.d("MyLog", "ShowADS" + count);
	}

	/**
	 * Every level button starts GameLevel with "level" set to its 1-based number and "type" from
	 * the fixed sequence also used by the "rest" relaunch; changing a type here without changing
	 * it there makes the two paths differ.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Button00:
			Intent intent = new Intent(this, GameLevel.class);
			intent.putExtra("level", 1);
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		case R.id.Button01:
			Intent intent2 = new Intent(this, GameLevel.class);
			intent2.putExtra("level", 2);
			intent2.putExtra("type", 2);
			startActivity(intent2);
			break;
		case R.id.Button02:
			Intent intent3 = new Intent(this, GameLevel.class);
			intent3.putExtra("level", 3);
			intent3.putExtra("type", 3);
			startActivity(intent3);
			break;
		case R.id.Button03:
			Intent intent4 = new Intent(this, GameLevel.class);
			intent4.putExtra("level", 4);
			intent4.putExtra("type", 2);
			startActivity(intent4);
			break;
		case R.id.Button04:
			Intent intent5 = new Intent(this, GameLevel.class);
			intent5.putExtra("level", 5);
			intent5.putExtra("type", 1);
			startActivity(intent5);
			break;
		case R.id.Button05:
			Intent intent6 = new Intent(this, GameLevel.class);
			intent6.putExtra("level", 6);
			intent6.putExtra("type", 3);
			startActivity(intent6);
			break;
		case R.id.Button06:
			Intent intent7 = new Intent(this, GameLevel.class);
			intent7.putExtra("level", 7);
			intent7.putExtra("type", 2);
			startActivity(intent7);
			break;
		case R.id.Button07:
			Intent intent8 = new Intent(this, GameLevel.class);
			intent8.putExtra("level", 8);
			intent8.putExtra("type", 1);
			startActivity(intent8);
			break;
		case R.id.Button08:
			Intent intent9 = new Intent(this, GameLevel.class);
			intent9.putExtra("level", 9);
			intent9.putExtra("type", 3);
			startActivity(intent9);
			break;
		case R.id.Button09:
			Intent intent10 = new Intent(this, GameLevel.class);
			intent10.putExtra("level", 10);
			intent10.putExtra("type", 1);
			startActivity(intent10);
			break;
		case R.id.Button10:
			Intent intent11 = new Intent(this, GameLevel.class);
			intent11.putExtra("level", 11);
			intent11.putExtra("type", 2);
			startActivity(intent11);
			break;
		case R.id.Button11:
			Intent intent12 = new Intent(this, GameLevel.class);
			intent12.putExtra("level", 12);
			intent12.putExtra("type", 3);
			startActivity(intent12);
			break;
		case R.id.Button12:
			Intent intent13 = new Intent(this, GameLevel.class);
			intent13.putExtra("level", 13);
			intent13.putExtra("type", 2);
			startActivity(intent13);
			break;
		case R.id.Button13:
			Intent intent14 = new Intent(this, GameLevel.class);
			intent14.putExtra("level", 14);
			intent14.putExtra("type", 3);
			startActivity(intent14);
			break;
		case R.id.Button14:
			Intent intent15 = new Intent(this, GameLevel.class);
			intent15.putExtra("level", 15);
			intent15.putExtra("type", 1);
			startActivity(intent15);
			break;
		// Reachable only when btnnext is enabled, which needs levl 15 or more.
		case R.id.buttonvpered:
			startActivity(new Intent(this, CampaignTwo.class));
			break;
		// Opens Start as a new activity without finishing this one, so this screen stays on the
		// back stack.
		case R.id.Back:
			startActivity(new Intent(this, Start.class));
			break;
		}
	}

	/**
	 * System back just finishes this screen; unlike the Back button, it starts no activity.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
}
