/*
 * Checks the music service itself, a started player that loops, is reused on a second start and is
 * released on destroy, and checks that a game starts it only when the "msc" setting is 0, while
 * menus and pausing stop it.
 */
package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.ex.game.GameTestSupport;
import com.ex.game.GameView;
import com.ex.menu.Choosestart;
import com.ex.menu.Music;
import com.ex.paintedmanfree.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MusicTest extends GameTestSupport {
	/**
	 * The player field is private, so it is read by reflection.
	 */
	private static MediaPlayer player(Music music) throws Exception {
		Field field = Music.class.getDeclaredField("player");
		field.setAccessible(true);
		return (MediaPlayer) field.get(music);
	}

	@Test
	public void theServiceLoopsItsTrackOnceAndReleasesItWhenStopped() throws Exception {
		ServiceController<Music> controller = Robolectric.buildService(Music.class).create().startCommand(0, 1);
		MediaPlayer player = player(controller.get());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		// A second start command keeps the same player, which is still playing.
		controller.startCommand(0, 2);
		assertSame(player, player(controller.get()));
		assertTrue(player.isPlaying());
		controller.destroy();
		// Destroying the service stops and releases the player, which leaves it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void aGameStartsTheMusicOnlyWhenItIsOnAndTheMenusStopIt() {
		Choosestart menu = Robolectric.buildActivity(Choosestart.class).setup().get();
		assertTrue(musicStopped());
		play(menu, R.id.Catch);
		assertTrue(musicStarted());
		GameView.mThread.onmPause();
		assertTrue(musicStopped());

		// With "msc" set to 1 the music is off, so a fresh game must not start the service.
		save().edit().putInt("msc", 1).commit();
		newProcess();
		shadowOf(app()).clearStartedServices();
		play(menu, R.id.Catch);
		assertFalse(musicStarted());
	}
}
