/* Stand-in for the Mobile Ads SDK (no network, no real ads): the callback of a future: its failure or its value. */
package com.google.android.gms.internal.ads;

public interface g01 {
    void F(Throwable throwable);

    void e(Object value);
}
