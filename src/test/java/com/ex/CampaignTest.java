/*
 * Robolectric checks of the two campaign menus: which level buttons saved progress enables, which
 * star image each button shows, which level and type each button launches, how a stored "rest"
 * level is relaunched once, and how the visit counter and the rate dialog behave. Each test first
 * writes the preferences through save() and then builds the activity, so the menu's onCreate reads
 * those values.
 */
package com.ex;

import static com.ex.game.GameTestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ex.levels.GameLevel;
import com.ex.menu.Campaign;
import com.ex.menu.CampaignTwo;
import com.ex.menu.Start;
import com.ex.paintedmanfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
	/**
	 * Index i is level i + 1 on the first screen and level i + 16 on the second.
	 */
	private static final int[] BUTTONS = { R.id.Button00, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04,
			R.id.Button05, R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09, R.id.Button10, R.id.Button11,
			R.id.Button12, R.id.Button13, R.id.Button14 };

	/**
	 * getNextStartedActivity removes the intent it returns, so each launch is seen once and a
	 * later call returns null when nothing else was started.
	 */
	private static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	private static Activity open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * A missing extra reads as 0, which fails the check for every level and type, since those
	 * start at 1.
	 */
	private static void assertLevel(int level, int type, Intent intent) {
		assertEquals(GameLevel.class.getName(), intent.getComponent().getClassName());
		assertEquals(level, intent.getIntExtra("level", 0));
		assertEquals(type, intent.getIntExtra("type", 0));
	}

	/**
	 * The resource id the view's background was created from, used to tell star images and the
	 * next button's image apart.
	 */
	private static int background(Activity screen, int button) {
		return shadowOf(screen.findViewById(button).getBackground()).getCreatedFromResId();
	}

	@Test
	public void campaignUnlocksFromProgressShowsStarsAndStartsEachLevel() {
		// "levl" 2 lags behind "levlnew" 4, and the check after the build expects the menu to
		// raise it to 4; "levl1" and "levl2" hold the star counts that pick the images levl3 and
		// levl1.
		save().edit().putInt("levl", 2).putInt("levlnew", 4).putInt("levl1", 3).putInt("levl2", 1).commit();
		Campaign campaign = Robolectric.buildActivity(Campaign.class).setup().get();
		assertEquals(4, save().getInt("levl", 0));
		// With four levels won, five buttons are enabled: indices 0 to 4, the won levels and the
		// one after them.
		for (int i = 0; i < 15; i++) assertEquals(i <= 4, campaign.findViewById(BUTTONS[i]).isEnabled());
		assertFalse(campaign.findViewById(R.id.buttonvpered).isEnabled());
		assertEquals(R.drawable.levl3, background(campaign, R.id.Button00));
		assertEquals(R.drawable.levl1, background(campaign, R.id.Button01));

		int[] types = { 1, 2, 3, 2, 1, 3, 2, 1, 3, 1, 2, 3, 2, 3, 1 };
		for (int i = 0; i < 15; i++) {
			// performClick calls the listener even on a disabled button, so all fifteen launches
			// are checked, locked levels included.
			campaign.findViewById(BUTTONS[i]).performClick();
			assertLevel(i + 1, types[i], next(campaign));
		}
		campaign.findViewById(R.id.Back).performClick();
		assertEquals(Start.class.getName(), next(campaign).getComponent().getClassName());
	}

	@Test
	public void nextOpensTheSecondCampaignOnceLevelFifteenIsWon() {
		save().edit().putInt("levlnew", 15).commit();
		Campaign campaign = Robolectric.buildActivity(Campaign.class).setup().get();
		View next = campaign.findViewById(R.id.buttonvpered);
		assertTrue(next.isEnabled());
		assertEquals(R.drawable.btnvpered, background(campaign, R.id.buttonvpered));
		next.performClick();
		Intent two = next(campaign);
		assertEquals(CampaignTwo.class.getName(), two.getComponent().getClassName());

		// Level 17's stars show on Button01, since the second screen starts at level 16; that
		// button stays disabled because only level 16 is open.
		save().edit().putInt("levl17", 2).commit();
		CampaignTwo campaignTwo = Robolectric.buildActivity(CampaignTwo.class, two).setup().get();
		assertTrue(campaignTwo.findViewById(R.id.Button00).isEnabled());
		assertFalse(campaignTwo.findViewById(R.id.Button01).isEnabled());
		assertEquals(R.drawable.levl2, background(campaignTwo, R.id.Button01));
		// Differs from the first screen's types only at indices 7 and 8, where 1, 3 become 3, 1.
		int[] types = { 1, 2, 3, 2, 1, 3, 2, 3, 1, 1, 2, 3, 2, 3, 1 };
		for (int i = 0; i < 15; i++) {
			campaignTwo.findViewById(BUTTONS[i]).performClick();
			assertLevel(i + 16, types[i], next(campaignTwo));
		}
		campaignTwo.findViewById(R.id.Back).performClick();
		assertEquals(Campaign.class.getName(), next(campaignTwo).getComponent().getClassName());
	}

	@Test
	public void aStoredRestRelaunchesItsLevelOnceWithTheButtonsType() {
		// The first fifteen values match the first screen's button types, the last fifteen the
		// second screen's.
		int[] types = { 1, 2, 3, 2, 1, 3, 2, 1, 3, 1, 2, 3, 2, 3, 1, 1, 2, 3, 2, 1, 3, 2, 3, 1, 1, 2, 3, 2, 3, 1 };
		for (int level = 1; level <= 30; level++) {
			// A stored level makes the screen for its range launch it at once from onCreate and
			// reset "rest" to 0, so the relaunch happens only once.
			save().edit().putInt("rest", level).commit();
			Activity screen = open(level <= 15 ? Campaign.class : CampaignTwo.class);
			assertLevel(level, types[level - 1], next(screen));
			assertEquals(0, save().getInt("rest", -1));
		}
		// 99 is not a level, so nothing starts, yet "rest" is still reset.
		save().edit().putInt("rest", 99).commit();
		Campaign campaign = Robolectric.buildActivity(Campaign.class).setup().get();
		assertNull(next(campaign));
		assertEquals(0, save().getInt("rest", -1));
	}

	@Test
	public void everyFifthVisitArmsTheInterstitialAndTheRateDialogComesAfterTenLaunches() {
		// The counter runs 1, 2, 3, 4, 0 and again, so it is 0 after the fifth and the tenth
		// visit; no dialog exists after nine visits, and one is showing after ten.
		for (int visit = 1; visit <= 10; visit++) {
			open(Campaign.class);
			assertEquals(visit % 5, save().getInt("count", -1));
			if (visit == 9) assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// CampaignTwo shares the same counter: after ten visits it is 0, and this eleventh visit
		// makes it 1.
		open(CampaignTwo.class);
		assertEquals(1, save().getInt("count", -1));
	}
}
