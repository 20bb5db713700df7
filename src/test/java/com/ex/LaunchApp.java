package com.ex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs the app on its host, Robolectric. It starts the launcher activity as the
 * launcher intent would, or the declared activity named by -Dactivity (with integer extras from
 * -Dextras=name=value,...) as "am start" would, and writes a picture of its window to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// The host's media: every sound resource is a one-second clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Empty means no activity was named, so the launcher is started.
		String name = System.getProperty("activity", "");
		Intent intent = new Intent();
		if (name.isEmpty()) {
			name = "com.ex.menu.Start";
			intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		}
		intent.setClassName("com.ex.paintedmanfree", name);
		// Entries are split on ',' then '='; ones without '=' are skipped and each value must
		// parse as an int, as in -Dextras=level=3,type=1.
		for (String extra : System.getProperty("extras", "").split(",")) {
			if (extra.contains("=")) {
				String[] pair = extra.split("=");
				intent.putExtra(pair[0], Integer.parseInt(pair[1]));
			}
		}
		Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
		// Runs pending main-thread work so the window is laid out before it is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		// Sized to the decor view; a zero width or height makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
		// Creates target/screens if needed; a picture of the same activity overwrites the last
		// one.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + name + "; picture of its window: " + file);
	}
}
