/* Stand-in for the consent SDK: a consent error with its message and code. */
package consent;

import com.google.android.gms.internal.ads.dm0;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public dm0 toError() {
        return new dm0(code, message);
    }
}
