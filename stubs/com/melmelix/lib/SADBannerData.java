// Stand-in for one entry of the ad library's cross-promotion banner list: the promoted app's package.
package com.melmelix.lib;

public class SADBannerData {
	public String appPackage;
}
