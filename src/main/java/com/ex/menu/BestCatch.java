/*
 * Lists the Catch records. It reads the saved "catch" score from the private "savescore"
 * preferences, passes it to a RecordAdapter tied to "catch-records", writes that adapter's
 * records, and shows the strings it returns.
 */
package com.ex.menu;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ex.paintedmanfree.R;

import java.util.ArrayList;

public class BestCatch extends ListActivity {
	public static String filename="savescore";
	SharedPreferences save;
	int score;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catc);
		
		RecordAdapter ra = new RecordAdapter(this,"catch-records");
		save = getSharedPreferences(filename, Context.MODE_PRIVATE);
		// A missing key yields 0, and that 0 is still passed to addPoint.
		score = save.getInt("catch", 0);
		ra.addPoint(score);
		ra.WriteRecords();
		ArrayList<String> arr = ra.getRecPoint();
		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(this, R.layout.my_list_item, R.id.label, arr);
		setListAdapter(mAdapter);	
			
	}
	

}
