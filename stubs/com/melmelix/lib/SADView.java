// Stand-in for the cross-promotion banner view of the ad library: an empty view that shows nothing.
package com.melmelix.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SADView extends FrameLayout {
	public SADView(Context context) {
		super(context);
	}
}
