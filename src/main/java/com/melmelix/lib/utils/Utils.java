/*
 * Static Android helpers: one checks for an active network, one converts dp to pixels with the
 * display metrics, and one filters a banner list by removing apps that are already installed on
 * the device.
 */
package com.melmelix.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.melmelix.lib.SADBannerData;

import java.util.ArrayList;
import java.util.List;

public class Utils {
	
 public static boolean isNetworkAvailable(Context ctx){
	 ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE);
   NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
   // Returns true whenever some network is reported active, without checking whether it is
   // connected.
   return activeNetworkInfo != null;
 }
 
 public static int convertDpToPixel(float dp, Context context){
     // The cast truncates, so 10 dp at density 1.5 gives 15 px and 1.5 dp at density 1.5 gives 2
     // px.
     return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
 }

public static ArrayList<SADBannerData> removeInstalledApps (Activity activity, ArrayList<SADBannerData> bannerData) {
	// A null or empty list is returned as it is; otherwise a new list is built and the input is
	// left unchanged.
	if (bannerData != null && bannerData.size() != 0) {
	List<ApplicationInfo> packages = activity.getPackageManager().getInstalledApplications(0); 
	ArrayList<SADBannerData> bData = new ArrayList<SADBannerData>();		
	for (int i = 0; i < bannerData.size(); i++) {			
		boolean installed = false;
		// Each banner is compared with every installed package, so order is kept and banners with
		// duplicate packages are each kept or dropped together.
		for (int j = 0; j < packages.size(); j++ ) {
			if (packages.get(j).packageName.equals(bannerData.get(i).appPackage)) {
				installed = true;
				break;
			}
		}
		if (!installed) {
			bData.add(bannerData.get(i));
		}
	}
	return bData;
	}
	return bannerData;
}}
