/* Stand-in for the Mobile Ads SDK (no network, no real ads): creates mediation adapters; there are none. */
package com.google.android.gms.internal.ads;

public final class el {
}
