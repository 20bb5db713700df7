/*
 * Shows the level-select screen for levels 16 to 30, reading saved progress and per-level results
 * from the "savescore" preferences file in onCreate to decide which of the 15 level buttons are
 * enabled and what background each shows. onCreate also checks a pending "rest" value and, when it
 * names one of these levels, clears it and starts GameLevel at once with no tap needed. Taps go
 * through onClick, which starts GameLevel with "level" and "type" extras; the level-to-type pairs
 * in onClick and in the "rest" branches match and must be kept in step. Each creation stops the
 * Music service, adds a banner ad and calls displayInterstitial, which counts creations and arms
 * an interstitial on every fifth one.
 */
package com.ex.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

/**
 * Implements View.OnClickListener so that one onClick method serves all 16 buttons, telling them
 * apart by view id.
 */
public class CampaignTwo extends Activity implements View.OnClickListener {

	/**
	 * Name of the SharedPreferences file holding progress, per-level results, the "rest" request
	 * and the ad counter; being public static, it can be read from other classes without an
	 * instance.
	 */
	public static String filename = "savescore";
	/**
	 * Preferences handle, assigned in onCreate and assigned again in displayInterstitial.
	 */
	SharedPreferences save;   
	/**
	 * levl is the progress value used for unlocking; levl1 to levl15 hold the stored results for
	 * levels 16 to 30 in order, so levl1 comes from key "levl16" and levl15 from "levl30"; rest is
	 * the level to reopen on arrival.
	 */
	int levl,levlnew,levl1,levl2,levl3,levl4,levl5,levl6,levl7,levl8,levl9,levl10,levl11,levl12,levl13,levl14,levl15,rest;
	/**
	 * lvl1 to lvl15 are bound to Button00 to Button14, which open levels 16 to 30; back returns to
	 * Campaign.
	 */
	Button lvl1, lvl2, lvl3, lvl4, lvl5, lvl6, lvl7, lvl8, lvl9, lvl10, lvl11, lvl12, lvl13, lvl14, lvl15,back;
	private InterstitialAd interstitial; // реклама
	private AdView adView; // реклама
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Android requires window features to be requested before setContentView and throws
			// otherwise, so this call must stay above the next line.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.campighntwo);

			save = getSharedPreferences(filename, MODE_PRIVATE);
			// Progress is the larger of "levl" and "levlnew".
			levl=save.getInt("levl", 0);
			levlnew=save.getInt("levlnew", 0);
			// When levlnew is larger, it is written back to "levl" so that later reads of "levl"
			// alone see it; for example levl 18 and levlnew 20 leave levl at 20 and commit 20.
			if(levlnew>levl)
			{
				levl=levlnew;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("levl", levl);
	       		 ed.commit();
			}
			// Each result is read with default 0, so a level never finished gives 0 and keeps the
			// layout's own background in the checks below.
			levl1=save.getInt("levl16", 0);
			levl2=save.getInt("levl17", 0);
			levl3=save.getInt("levl18", 0);
			levl4=save.getInt("levl19", 0);
			levl5=save.getInt("levl20", 0);
			levl6=save.getInt("levl21", 0);
			levl7=save.getInt("levl22", 0);
			levl8=save.getInt("levl23", 0);
			levl9=save.getInt("levl24", 0);
			levl10=save.getInt("levl25", 0);
			levl11=save.getInt("levl26", 0);
			levl12=save.getInt("levl27", 0);
			levl13=save.getInt("levl28", 0);
			levl14=save.getInt("levl29", 0);
			levl15=save.getInt("levl30", 0);
			
			// Ids must exist in the campighntwo layout; if findViewById finds none it returns null
			// and the setOnClickListener calls below throw.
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
			back = (Button) findViewById(R.id.Back);
			
			// Disabled buttons keep the listener but do not deliver clicks, so onClick only sees
			// unlocked levels.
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
			
			// Button lvlK stays enabled only when levl is at least 14 + K, so lvl2 needs 16 and
			// lvl15 needs 29, while lvl1 is never disabled. Example: levl 20 leaves lvl1 to lvl6
			// enabled and disables lvl7 onward, since 20 < 21.
			if(levl<16){
				lvl2.setEnabled(false);
			}
			if(levl<17){
				lvl3.setEnabled(false);
				}
			if(levl<18){
				lvl4.setEnabled(false);
				}
			if(levl<19){
				lvl5.setEnabled(false);
				}
			if(levl<20){
				lvl6.setEnabled(false);
				}
			if(levl<21){
				lvl7.setEnabled(false);
				}
			if(levl<22){
				lvl8.setEnabled(false);
				}
			if(levl<23){
				lvl9.setEnabled(false);
				}
			if(levl<24){
				lvl10.setEnabled(false);
				}
			if(levl<25){
				lvl11.setEnabled(false);
				}
			if(levl<26){
				lvl12.setEnabled(false);
				}
			if(levl<27){
				lvl13.setEnabled(false);
				}
			if(levl<28){
				lvl14.setEnabled(false);
				}
			if(levl<29){
				lvl15.setEnabled(false);
				}
			
			// Result values 1, 2 and 3 select drawables levl1, levl2 and levl3; any other value,
			// such as 0 or a number above 3, leaves the background set by the layout. A value can
			// match only one of the three independent checks.
			if(levl1==1){
			    lvl1.setBackgroundResource(R.drawable.levl1);
			}
			if(levl1==2){
			    lvl1.setBackgroundResource(R.drawable.levl2);
			}
			if(levl1==3){
			    lvl1.setBackgroundResource(R.drawable.levl3);
			}
			
			if(levl2==1){
			    lvl2.setBackgroundResource(R.drawable.levl1);
			}
			if(levl2==2){
			    lvl2.setBackgroundResource(R.drawable.levl2);
			}
			if(levl2==3){
			    lvl2.setBackgroundResource(R.drawable.levl3);
			}
			
			if(levl3==1){
			    lvl3.setBackgroundResource(R.drawable.levl1);
			}
			if(levl3==2){
			    lvl3.setBackgroundResource(R.drawable.levl2);
			}
			if(levl3==3){
			    lvl3.setBackgroundResource(R.drawable.levl3);
			}
			if(levl4==1){
			    lvl4.setBackgroundResource(R.drawable.levl1);
			}
			if(levl4==2){
			    lvl4.setBackgroundResource(R.drawable.levl2);
			}
			if(levl4==3){
			    lvl4.setBackgroundResource(R.drawable.levl3);
			}
			if(levl5==1){
			    lvl5.setBackgroundResource(R.drawable.levl1);
			}
			if(levl5==2){
			    lvl5.setBackgroundResource(R.drawable.levl2);
			}
			if(levl5==3){
			    lvl5.setBackgroundResource(R.drawable.levl3);
			}
			if(levl6==1){
			    lvl6.setBackgroundResource(R.drawable.levl1);
			}
			if(levl6==2){
			    lvl6.setBackgroundResource(R.drawable.levl2);
			}
			if(levl6==3){
			    lvl6.setBackgroundResource(R.drawable.levl3);
			}
			if(levl7==1){
			    lvl7.setBackgroundResource(R.drawable.levl1);
			}
			if(levl7==2){
			    lvl7.setBackgroundResource(R.drawable.levl2);
			}
			if(levl7==3){
			    lvl7.setBackgroundResource(R.drawable.levl3);
			}
			if(levl8==1){
			    lvl8.setBackgroundResource(R.drawable.levl1);
			}
			if(levl8==2){
			    lvl8.setBackgroundResource(R.drawable.levl2);
			}
			if(levl8==3){
			    lvl8.setBackgroundResource(R.drawable.levl3);
			}
			if(levl9==1){
			    lvl9.setBackgroundResource(R.drawable.levl1);
			}
			if(levl9==2){
			    lvl9.setBackgroundResource(R.drawable.levl2);
			}
			if(levl9==3){
			    lvl9.setBackgroundResource(R.drawable.levl3);
			}
			if(levl10==1){
			    lvl10.setBackgroundResource(R.drawable.levl1);
			}
			if(levl10==2){
			    lvl10.setBackgroundResource(R.drawable.levl2);
			}
			if(levl10==3){
			    lvl10.setBackgroundResource(R.drawable.levl3);
			}
			if(levl11==1){
			    lvl11.setBackgroundResource(R.drawable.levl1);
			}
			if(levl11==2){
			    lvl11.setBackgroundResource(R.drawable.levl2);
			}
			if(levl11==3){
			    lvl11.setBackgroundResource(R.drawable.levl3);
			}
			if(levl12==1){
			    lvl12.setBackgroundResource(R.drawable.levl1);
			}
			if(levl12==2){
			    lvl12.setBackgroundResource(R.drawable.levl2);
			}
			if(levl12==3){
			    lvl12.setBackgroundResource(R.drawable.levl3);
			}
			if(levl13==1){
			    lvl13.setBackgroundResource(R.drawable.levl1);
			}
			if(levl13==2){
			    lvl13.setBackgroundResource(R.drawable.levl2);
			}
			if(levl13==3){
			    lvl13.setBackgroundResource(R.drawable.levl3);
			}
			if(levl14==1){
			    lvl14.setBackgroundResource(R.drawable.levl1);
			}
			if(levl14==2){
			    lvl14.setBackgroundResource(R.drawable.levl2);
			}
			if(levl14==3){
			    lvl14.setBackgroundResource(R.drawable.levl3);
			}
			if(levl15==1){
			    lvl15.setBackgroundResource(R.drawable.levl1);
			}
			if(levl15==2){
			    lvl15.setBackgroundResource(R.drawable.levl2);
			}
			if(levl15==3){
			    lvl15.setBackgroundResource(R.drawable.levl3);
			}
			
			// The same file is fetched again, so this handle reads the same data as the one
			// obtained at the top of onCreate.
			save = getSharedPreferences(filename, MODE_PRIVATE);
			// A value of 0 means no level is pending.
			rest=save.getInt("rest", 0);
			// Each branch for 16 to 30 resets "rest" to 0 and commits before starting the level,
			// so returning to this screen does not launch the same level a second time.
			if(rest==16){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 16);
	  	    	// The type sent here must equal the one onClick sends for the same level, as with
	  	    	// level 16 and type 1, so that a relaunched level matches a tapped one.
	  	    	intent.putExtra("type", 1);
	  			// startActivity does not end this method: the rest of the setup below still runs
	  			// for this screen, which stays underneath the started level.
	  			startActivity(intent);
			}
			if(rest==17){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 17);
	  	    	intent.putExtra("type", 2);
	  			startActivity(intent);
			}
			if(rest==18){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 18);
	  	    	intent.putExtra("type", 3);
	  			startActivity(intent);
			}
			if(rest==19){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 19);
	  	    	intent.putExtra("type", 2);
	  			startActivity(intent);
			}
			if(rest==20){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 20);
	  	    	intent.putExtra("type", 1);
	  			startActivity(intent);
			}
			if(rest==21){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 21);
	  	    	intent.putExtra("type", 3);
	  			startActivity(intent);
			}
			if(rest==22){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 22);
	  	    	intent.putExtra("type", 2);
	  			startActivity(intent);
			}
			if(rest==23){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 23);
	  	    	intent.putExtra("type", 3);
	  			startActivity(intent);
			}
			if(rest==24){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 24);
	  	    	intent.putExtra("type", 1);
	  			startActivity(intent);
			}
			if(rest==25){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 25);
	  	    	intent.putExtra("type", 1);
	  			startActivity(intent);
			}
			if(rest==26){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 26);
	  	    	intent.putExtra("type", 2);
	  			startActivity(intent);
			}
			if(rest==27){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 27);
	  	    	intent.putExtra("type", 3);
	  			startActivity(intent);
			}
			if(rest==28){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 28);
	  	    	intent.putExtra("type", 2);
	  			startActivity(intent);
			}
			if(rest==29){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 29);
	  	    	intent.putExtra("type", 3);
	  			startActivity(intent);
			}
			if(rest==30){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();	
				Intent intent = new Intent(this, GameLevel.class);
	  	    	intent.putExtra("level", 30);
	  	    	intent.putExtra("type", 1);
	  			startActivity(intent);
			}
			// The value 99 is only cleared, with no level started; any other value outside 16 to
			// 30 is left stored as it was.
			if(rest==99){
				rest=0;
				SharedPreferences.Editor ed = save.edit();
	       		 ed.putInt("rest", rest);
	       		 ed.commit();		
			}
			
			
			// Stops the Music service every time this screen is created; stopping a service that
			// is not running has no effect.
			stopService(new Intent(this, Music.class)); 
		  	
			
			// реклама
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
			   // The banner is built in code and appended to the RelativeLayout with id layout;
			   // its unit id comes from the adID string resource, and SMART_BANNER sizes it to the
			   // screen width.
			   adView = new AdView(this);
			   adView.setAdUnitId(getResources().getString(R.string.adID));
			   adView.setAdSize(AdSize.SMART_BANNER);
			   AdRequest adRequest1=new AdRequest.Builder().build();
			   adView.loadAd(adRequest1);
			   layout.addView(adView);
			   // The interstitial loads on every creation, but it is only shown if
			   // displayInterstitial attaches its listener.
			   interstitial = new InterstitialAd(this);
		       interstitial.setAdUnitId(getResources().getString(R.string.interestitialID));
		       AdRequest.Builder builder = new AdRequest.Builder();
		       // Registers the emulator as a test device so that it receives test ads.
		       builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		       interstitial.loadAd(builder.build());
		       // Must come after the interstitial is created, since displayInterstitial uses that
		       // field.
		       displayInterstitial();
		}
	/**
	 * Keeps a persistent counter under "count" and, on reaching 5, attaches a listener that shows
	 * the interstitial once it loads, then stores 0. Example: a stored 4 becomes 5, so the
	 * listener is attached and 0 is committed; a stored 0 becomes 1, which is committed and
	 * nothing is shown.
	 */
	public void displayInterstitial() {
		  
		save = getSharedPreferences(filename, MODE_PRIVATE);
	    int ads = save.getInt("count", 0);
	    // The incremented count is committed before the check, so this creation is recorded even
	    // when no ad is armed.
	    ads++;
		    SharedPreferences.Editor ed = save.edit();
		     ed.putInt("count", ads);
		     ed.commit();
		// Uses >= rather than ==, so a stored count already above 4 also arms the ad and resets
		// the counter.
		if (ads>=5) {
		      interstitial.setAdListener(new AdListener() {
		    	    public void onAdLoaded() {
		    	    	// isLoaded is checked again before show.
		    	    	if (interstitial.isLoaded()) {
		  		          interstitial.show();
		  		        }
		    	    }
		    	});
		     // Reuses the same editor; the 0 replaces the count committed just above.
		     ads=0;
		     ed.putInt("count", ads);
		     ed.commit();
		    }
		    // Logs the value last stored, which reads 0 on the creation that armed an ad.
		    Log.d("MyLog", "ShowADS" + ads);
		    }	
	/**
	 * Back starts Campaign without finishing this activity, so this screen stays on the back
	 * stack; each level button starts GameLevel with its level and type, and ids with no case are
	 * ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Back:
			 startActivity(new Intent(this, Campaign.class));
			break;
		// Types for levels 16 to 30 run 1, 2, 3, 2, 1, 3, 2, 3, 1, 1, 2, 3, 2, 3, 1; changing one
		// here requires the same change in the matching "rest" branch in onCreate.
		case R.id.Button00:
			 Intent intent = new Intent(this, GameLevel.class);
		  	 intent.putExtra("level", 16);
		  	 intent.putExtra("type", 1);
			startActivity(intent);
			break;
		case R.id.Button01:
			 Intent intent1 = new Intent(this, GameLevel.class);
		  	 intent1.putExtra("level", 17);
		  	 intent1.putExtra("type", 2);
			startActivity(intent1);
			break;
		case R.id.Button02:
			 Intent intent2 = new Intent(this, GameLevel.class);
		  	 intent2.putExtra("level", 18);
		  	 intent2.putExtra("type", 3);
			startActivity(intent2);
			break;
		case R.id.Button03:
			 Intent intent3 = new Intent(this, GameLevel.class);
		  	 intent3.putExtra("level", 19);
		  	intent3.putExtra("type", 2);
			startActivity(intent3);
			break;
		case R.id.Button04:
			 Intent intent4 = new Intent(this, GameLevel.class);
		  	 intent4.putExtra("level", 20);
		  	 intent4.putExtra("type", 1);
			startActivity(intent4);
			break;
		case R.id.Button05:
			 Intent intent5 = new Intent(this, GameLevel.class);
		  	 intent5.putExtra("level", 21);
		  	intent5.putExtra("type", 3);
			startActivity(intent5);
			break;
		case R.id.Button06:
			 Intent intent6 = new Intent(this, GameLevel.class);
		  	 intent6.putExtra("level", 22);
		  	 intent6.putExtra("type", 2);
			startActivity(intent6);
			break;
		case R.id.Button07:
			 Intent intent7 = new Intent(this, GameLevel.class);
		  	 intent7.putExtra("level", 23);
		  	 intent7.putExtra("type", 3);
			startActivity(intent7);
			break;
		case R.id.Button08:
			 Intent intent8 = new Intent(this, GameLevel.class);
		  	 intent8.putExtra("level", 24);
		  	 intent8.putExtra("type", 1);
			startActivity(intent8);
			break;
		case R.id.Button09:
			 Intent intent9 = new Intent(this, GameLevel.class);
		  	 intent9.putExtra("level", 25);
		  	 intent9.putExtra("type", 1);
			startActivity(intent9);
			break;
		case R.id.Button10:
			 Intent intent10 = new Intent(this, GameLevel.class);
		  	 intent10.putExtra("level", 26);
		  	 intent10.putExtra("type", 2);
			startActivity(intent10);
			break;
		case R.id.Button11:
			 Intent intent11 = new Intent(this, GameLevel.class);
		  	 intent11.putExtra("level", 27);
		  	 intent11.putExtra("type", 3);
			startActivity(intent11);
			break;
		case R.id.Button12:
			 Intent intent12 = new Intent(this, GameLevel.class);
		  	 intent12.putExtra("level", 28);
		  	 intent12.putExtra("type", 2);
			startActivity(intent12);
			break;
		case R.id.Button13:
			 Intent intent13 = new Intent(this, GameLevel.class);
		  	 intent13.putExtra("level", 29);
		  	 intent13.putExtra("type", 3);
			startActivity(intent13);
			break;
		case R.id.Button14:
			 Intent intent14 = new Intent(this, GameLevel.class);
		  	 intent14.putExtra("level", 30);
		  	 intent14.putExtra("type", 1);
			startActivity(intent14);
			break;
		}
	}
	/**
	 * The Back key only finishes this screen and does not start Campaign, unlike the on-screen
	 * Back button.
	 */
	@Override
	public void onBackPressed() {
		    this.finish();
		    }
		
}
