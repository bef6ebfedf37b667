// Stand-in for the ad service's start-up status (an ad service is not rebuilt here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
