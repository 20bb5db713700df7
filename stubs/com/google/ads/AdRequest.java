// Stand-in for the legacy AdMob request: it carries nothing, since no ad is ever fetched.
package com.google.ads;

public class AdRequest {
	/**
	 * Only NO_FILL exists here; the AdMob enum has other codes.
	 */
	public enum ErrorCode { NO_FILL }

	public void setTesting(boolean testing) {
	}
}
