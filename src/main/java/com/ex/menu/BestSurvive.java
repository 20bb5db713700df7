/*
 * Lists the Survive records. It reads the "survive" score from the private "savescore"
 * preferences, gives it to a RecordAdapter keyed "survive-records", writes the records back, and
 * displays the resulting strings.
 */
package com.ex.menu;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ex.paintedmanfree.R;

import java.util.ArrayList;

public class BestSurvive extends ListActivity {
	public static String filename = "savescore";
	SharedPreferences save;
	int score;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.survive);
		RecordAdapter ra = new RecordAdapter(this, "survive-records");
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		score = save.getInt("survive", 0);
		ra.addPoint(score);
		ra.WriteRecords();
		ArrayList<String> arr = ra.getRecPoint();
		// Each string fills the R.id.label view inside one my_list_item row.
		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this,
				R.layout.my_list_item, R.id.label, arr);
		setListAdapter(mAdapter);
	}
}
