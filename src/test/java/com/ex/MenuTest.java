/*
 * Checks the menus: Start's navigation and exit, the sound and music switches with their stored
 * values and icons, Choosestart's one-time relaunch of a stored "rest" code, and the Best screen's
 * tab per mode.
 */
package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.app.ListActivity;
import android.widget.TabHost;

import com.ex.game.GameTestSupport;
import com.ex.menu.Best;
import com.ex.menu.BestCatch;
import com.ex.menu.BestPunch;
import com.ex.menu.BestSurvive;
import com.ex.menu.Campaign;
import com.ex.menu.Choosestart;
import com.ex.menu.Start;
import com.ex.modecatch.GameCatch;
import com.ex.modepunch.GamePunch;
import com.ex.modesurvive.GameSurvive;
import com.ex.paintedmanfree.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends GameTestSupport {
	private static String next(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startOpensEachScreenAndExitGoesHome() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		// Opening the start menu stops the background music.
		assertTrue(musicStopped());
		start.findViewById(R.id.Start).performClick();
		assertEquals(Campaign.class.getName(), next(start));
		start.findViewById(R.id.Best).performClick();
		assertEquals(Best.class.getName(), next(start));
		start.findViewById(R.id.Options).performClick();
		assertEquals(Choosestart.class.getName(), next(start));
		// Exit goes to the home screen through an ACTION_MAIN intent with CATEGORY_HOME.
		start.findViewById(R.id.Exit).performClick();
		Intent home = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(musicStopped());
	}

	@Test
	public void soundAndMusicButtonsFlipTheirSettingAndIcon() {
		// A stored "msc" of 1 shows the music-off icon, so 1 means off, and "snd" works the same
		// way.
		save().edit().putInt("msc", 1).commit();
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		ImageButton sound = start.findViewById(R.id.sound);
		ImageButton music = start.findViewById(R.id.music);
		assertEquals(R.drawable.musoff, shadowOf(music.getDrawable()).getCreatedFromResId());

		// Each click flips its value between 0 and 1 and switches the icon with it.
		sound.performClick();
		assertEquals(1, save().getInt("snd", 0));
		assertEquals(R.drawable.soundoff, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertEquals(0, save().getInt("snd", 1));
		assertEquals(R.drawable.sound, shadowOf(sound.getDrawable()).getCreatedFromResId());

		music.performClick();
		assertEquals(0, save().getInt("msc", 1));
		assertEquals(R.drawable.muson, shadowOf(music.getDrawable()).getCreatedFromResId());
		musicStopped(); // the one from onCreate
		// Turning music off again stores 1 and stops the service.
		music.performClick();
		assertEquals(1, save().getInt("msc", 0));
		assertTrue(musicStopped());
	}

	@Test
	public void choosestartRelaunchesAStoredRestOnceAndBackCloses() {
		// Codes 1, 2 and 3 reopen survive, punch and catch, and 9 returns to Start; each is reset
		// to 0 after use.
		Object[][] relaunches = { { 1, GameSurvive.class }, { 2, GamePunch.class }, { 3, GameCatch.class }, { 9, Start.class } };
		for (Object[] relaunch : relaunches) {
			save().edit().putInt("rest", (Integer) relaunch[0]).commit();
			Choosestart menu = Robolectric.buildActivity(Choosestart.class).setup().get();
			assertEquals(((Class<?>) relaunch[1]).getName(), next(menu));
			assertEquals(0, save().getInt("rest", -1));
		}
		// 5 matches no code, so nothing is started.
		save().edit().putInt("rest", 5).commit();
		Choosestart menu = Robolectric.buildActivity(Choosestart.class).setup().get();
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
		menu.findViewById(R.id.Back).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void bestHasATabPerModeListingItsSavedTotal() {
		// Each tab's list is expected to show the saved total as its first line, in the "place.
		// score" form.
		save().edit().putInt("survive", 350).putInt("punch", 120).putInt("catch", 80).commit();
		Best best = Robolectric.buildActivity(Best.class).setup().get();
		TabHost tabs = best.getTabHost();
		Object[][] modes = { { "Survive", BestSurvive.class, "1. 350" }, { "Punch", BestPunch.class, "1. 120" }, { "Catch", BestCatch.class, "1. 80" } };
		for (Object[] mode : modes) {
			// The content intent is read from the tab spec through the shadows and used to build
			// that tab's list activity.
			Intent content = shadowOf(shadowOf(tabs).getSpecByTag((String) mode[0])).getContentAsIntent();
			assertEquals(((Class<?>) mode[1]).getName(), content.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			ListActivity list = Robolectric.buildActivity((Class<ListActivity>) mode[1], content).setup().get();
			assertEquals(mode[2], list.getListView().getAdapter().getItem(0));
		}
	}
}
