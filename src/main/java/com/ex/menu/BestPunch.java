/*
 * Lists the Punch records. It takes the "punch" score from the shared "savescore" preferences,
 * adds it to a RecordAdapter tied to "punch-records", writes the records, and shows the returned
 * strings as rows.
 */
package com.ex.menu;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ex.paintedmanfree.R;

import java.util.ArrayList;

public class BestPunch extends ListActivity {
	public static String filename="savescore";
	SharedPreferences save;
	int score;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punch);
		
		RecordAdapter ra = new RecordAdapter(this,"punch-records");
		
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		// With no saved punch score this reads 0, and that value still goes to addPoint.
		score = save.getInt("punch", 0);
		ra.addPoint(score);
		ra.WriteRecords();
		ArrayList<String> arr = ra.getRecPoint();
		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this, R.layout.my_list_item, R.id.label, arr);
		setListAdapter(mAdapter);
		
	}

}
