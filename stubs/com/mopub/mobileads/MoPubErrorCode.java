// Stand-in for the MoPub ad SDK's error codes (an ad service; no ad server here).
package com.mopub.mobileads;

public enum MoPubErrorCode
{
  NO_FILL
}
