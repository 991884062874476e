/* Stand-in for the Mobile Ads SDK (no network, no real ads): the remote callback that takes a request's URIs. */
package com.google.android.gms.internal.ads;

public interface wn {
}
