/* Stand-in for the consent SDK: the consent status, kept in SharedPreferences: 0 unknown, 1 not required, 2 required, 3 obtained. */
package consent;

import android.content.SharedPreferences;

import requester.ConsentRequester;

public final class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentRequester requester = new ConsentRequester();
    public final SharedPreferences preferences;
    public boolean requestPending;
    /** What the last refresh found: 0 before any refresh. */
    public volatile int refreshedStatus;

    public ConsentInfo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getConsentStatus() {
        return preferences.getBoolean("consent_obtained", false) ? 3 : refreshedStatus;
    }

    public void storeConsent() {
        preferences.edit().putBoolean("consent_obtained", true).apply();
    }
}
