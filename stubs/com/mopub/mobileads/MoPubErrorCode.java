// Stand-in for the MoPub SDK, not the real one: only what the adapters use.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
