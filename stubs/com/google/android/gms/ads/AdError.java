// Stand-in for the ad service's error (an ad service is not rebuilt here).
package com.google.android.gms.ads;

public class AdError {
}
