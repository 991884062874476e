/* Stand-in for the consent SDK: an error, with its code and its message in k. */
package com.google.android.gms.internal.ads;

public final class dm0 {
    public final int code;
    public final String k;

    public dm0(int code, String k) {
        this.code = code;
        this.k = k;
    }
}
