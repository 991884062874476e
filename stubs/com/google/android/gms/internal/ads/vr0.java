/* Stand-in for the Mobile Ads SDK (no network, no real ads): takes reported click and impression URLs. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface vr0 {
    void a(String url, String extra) throws RemoteException;
}
