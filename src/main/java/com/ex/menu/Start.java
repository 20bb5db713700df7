/*
 * Main menu. It loads the "msc" and "snd" flags from the "savescore" preferences, where 0 means on
 * and 1 means off, shows matching icons and lets the two image buttons flip and save them. Other
 * buttons open Campaign, Best or Choosestart. Exit and the back key stop the Music service and
 * send the user to the home screen instead of finishing this activity.
 */
package com.ex.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ex.paintedmanfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Start extends Activity implements OnClickListener{
	Button Start,Best,Options,Exit;
	ImageButton Sound, Music;
	SharedPreferences save;
	public static  String filename="savescore";
	private AdView adView;
	 int snd,msc;
     
	
  
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.start);
	
	save=getSharedPreferences(filename, Context.MODE_PRIVATE);
	// Both flags default to 0, so a fresh install shows sound and music as on.
	msc=save.getInt("msc", 0);
	snd=save.getInt("snd", 0);
	
		Start=(Button) findViewById(R.id.Start);
		Best=(Button) findViewById(R.id.Best);
		Options=(Button) findViewById(R.id.Options);
		Exit=(Button) findViewById(R.id.Exit);
		Sound=(ImageButton) findViewById(R.id.sound);
		Music=(ImageButton) findViewById(R.id.music);
		Start.setOnClickListener(this);
		Best.setOnClickListener(this);
		Options.setOnClickListener(this);
		Exit.setOnClickListener(this);
		Sound.setOnClickListener(this);
		Music.setOnClickListener(this);
		
	if (snd==1) Sound.setImageResource(R.drawable.soundoff);
	if (snd==0) Sound.setImageResource(R.drawable.sound);
	if (msc==1) Music.setImageResource(R.drawable.musoff);
	if (msc==0) Music.setImageResource(R.drawable.muson);
	// The service is stopped here whatever the msc flag says; this screen never starts it.
	stopService(new Intent(this,Music.class)); 
	
	RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
	this.adView = new AdView(this);
	adView.setAdUnitId(getResources().getString(R.string.adID));
	adView.setAdSize(AdSize.SMART_BANNER);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
	layout.addView(adView);

}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.Start:
			startActivity(new Intent(this, Campaign.class));
			break;
		case R.id.Best:
			startActivity(new Intent(this, Best.class));
			break;
		case R.id.Options:
			startActivity(new Intent(this, Choosestart.class));
			break;
			
		case R.id.Exit:
			stopService(new Intent(this,Music.class));
			// Launching the home category moves the user out of the app; this activity itself is
			// not finished here.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.music:
			  // Turning music back on only saves 0 and swaps the icon. Starting the service is
			  // left to code that reads msc later, such as catch mode's resume, which starts Music
			  // only when msc is 0.
			  if (msc==1){
			  Music.setImageResource(R.drawable.muson); 
			  msc=0;
			  SharedPreferences.Editor editor = save.edit();
				editor.putInt("msc", msc);
				editor.commit();
			  }
			  else {
				  Music.setImageResource(R.drawable.musoff);
				  msc=1;
				  stopService(new Intent(this,Music.class)); 
				  SharedPreferences.Editor editor = save.edit();
					editor.putInt("msc", msc);
					editor.commit();
			  }
			   break;
		case R.id.sound:  
			
			  // Only the flag and icon change here. Game code reads snd; catch mode, for example,
			  // plays the lives sound only when snd is 0.
			  if (snd==1){
			  Sound.setImageResource(R.drawable.sound); snd=0;
			  SharedPreferences.Editor editor = save.edit();
				editor.putInt("snd", snd);
				editor.commit();	  
			  }
			  else {
				  Sound.setImageResource(R.drawable.soundoff); snd=1;
				  SharedPreferences.Editor editor = save.edit();
					editor.putInt("snd", snd);
					editor.commit();
			  }
			   break;
		}
	}

	@Override
	public void onBackPressed() {
		stopService(new Intent(this, Music.class));
		// Follows the same exit path as the Exit button.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	} 


}
