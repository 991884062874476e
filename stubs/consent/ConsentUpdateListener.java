/* Stand-in for the consent SDK: told once the consent status was refreshed. */
package consent;

public interface ConsentUpdateListener {
    void onConsentUpdated();
}
