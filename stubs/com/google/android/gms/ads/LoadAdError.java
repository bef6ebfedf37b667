// Stand-in for the ad service's load error (an ad service is not rebuilt here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
