/* Stand-in for the consent SDK: told once the consent form was closed. */
package consent;

public interface FormDismissListener {
    void onConsentFormDismissed();
}
