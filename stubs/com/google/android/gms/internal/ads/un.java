/* Stand-in for the Mobile Ads SDK (no network, no real ads): the proxy of the remote URI callback. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class un extends z9 implements wn {
    public un(IBinder remote) {
        super(remote);
    }
}
