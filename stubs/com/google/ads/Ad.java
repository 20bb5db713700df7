// Stand-in for the legacy AdMob ad type.
package com.google.ads;

public interface Ad {
}
