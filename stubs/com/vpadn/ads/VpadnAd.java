// Stand-in for the Vpon SDK, not the real one: the type both Vpon ads share.
package com.vpadn.ads;

public interface VpadnAd {
}
