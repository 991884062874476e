/* Stand-in for the consent SDK: a consent error, built as a dm0. */
package gms;

import com.google.android.gms.internal.ads.dm0;

public final class ConsentError extends consent.ConsentError {
    public ConsentError(String message, int code) {
        super(message, code);
    }

    public dm0 build() {
        return toError();
    }
}
