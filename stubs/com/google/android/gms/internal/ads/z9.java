/* Stand-in for the Mobile Ads SDK (no network, no real ads): a proxy that sends parcels to a remote IBinder. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class z9 {
    public final IBinder remote;

    public z9(IBinder remote) {
        this.remote = remote;
    }

    public Parcel d0() {
        return Parcel.obtain();
    }

    public void z1(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
