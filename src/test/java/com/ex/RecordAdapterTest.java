/*
 * Checks RecordAdapter's score table under Robolectric: added points keep the ten highest distinct
 * scores as "rank. score" strings, and a new adapter sees only what one of the same name has
 * written.
 */
package com.ex;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ex.menu.RecordAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void keepsTheTenHighestScoresOnceEachHighestFirst() {
		RecordAdapter table = new RecordAdapter(context, "survive-records");
		// Fourteen scores with 50 twice: the ten kept hold 50 once and end at 30.
		for (int score : new int[] { 0, 50, 10, 120, 50, 30, 70, 20, 90, 60, 40, 80, 110, 100 }) table.addPoint(score);
		assertEquals(Arrays.asList("1. 120", "2. 110", "3. 100", "4. 90", "5. 80", "6. 70", "7. 60", "8. 50", "9. 40", "10. 30"),
				table.getRecPoint());
		// 25 is below the tenth score, 30, so nothing changes.
		table.addPoint(25);
		assertEquals("10. 30", table.getRecPoint().get(9));
	}

	@Test
	public void aWrittenTableIsReadBackUnderItsOwnName() {
		RecordAdapter punch = new RecordAdapter(context, "punch-records");
		punch.addPoint(75);
		punch.addPoint(300);
		// The two points are not written yet, so a new adapter does not see them.
		assertEquals(0, new RecordAdapter(context, "punch-records").getRecPoint().size());
		punch.WriteRecords();
		assertEquals(Arrays.asList("1. 300", "2. 75"), new RecordAdapter(context, "punch-records").getRecPoint());
		assertEquals(0, new RecordAdapter(context, "catch-records").getRecPoint().size());
	}
}
