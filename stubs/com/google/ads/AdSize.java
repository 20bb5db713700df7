// Stand-in for the legacy AdMob banner size.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
