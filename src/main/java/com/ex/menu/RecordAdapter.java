package com.ex.menu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Best-score table of one mode, kept in the preferences file of the given name: the ten highest
 * scores, highest first, each score once.
 */
public class RecordAdapter {
	private static final int MAX_RECORDS = 10;
	private SharedPreferences save;
	private ArrayList<Integer> records = new ArrayList<Integer>();

	public RecordAdapter(Context context, String name) {
		save = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		int count = save.getInt("count", 0);
		// Keys record0 to record{count-1}, as WriteRecords stores them; a new file gives count 0
		// and an empty table.
		for (int i = 0; i < count; i++) records.add(save.getInt("record" + i, 0));
	}

	// 0 means nothing was saved, and a score already in the table is not added again.
	public void addPoint(int point) {
		if (point <= 0 || records.contains(point)) return;
		records.add(point);
		// Highest first, so index MAX_RECORDS is the eleventh and lowest; one score is added per
		// call, so one removal keeps ten.
		Collections.sort(records, Collections.reverseOrder());
		if (records.size() > MAX_RECORDS) records.remove(MAX_RECORDS);
	}

	public void WriteRecords() {
		SharedPreferences.Editor editor = save.edit();
		editor.putInt("count", records.size());
		for (int i = 0; i < records.size(); i++) editor.putInt("record" + i, records.get(i));
		editor.commit();
	}

	// One line per record: its place and its score.
	public ArrayList<String> getRecPoint() {
		ArrayList<String> lines = new ArrayList<String>();
		// Places start at 1: a top score of 350 reads "1. 350".
		for (int i = 0; i < records.size(); i++) lines.add((i + 1) + ". " + records.get(i));
		return lines;
	}
}
