/* Stand-in for the consent SDK: told of a failed refresh or a form that failed to load. */
package consent;

import com.google.android.gms.internal.ads.dm0;

public interface ConsentErrorListener {
    void onConsentFormError(dm0 error);
}
