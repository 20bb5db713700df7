package com.ex.menu;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.ex.paintedmanfree.R;

/**
 * Background music: plays the game's track in a loop while started, and releases the player when
 * stopped. A second start while it plays changes nothing.
 */
public class Music extends Service {
	private MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Repeated start commands reuse the one player; onDestroy sets it back to null.
		if (player == null) {
			player = MediaPlayer.create(this, R.raw.music);
			player.setLooping(true);
			player.start();
		}
		// Asks the system to recreate the service if it is killed; the intent is not read, so a
		// null one is harmless.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
