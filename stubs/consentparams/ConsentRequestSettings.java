/* Stand-in for the consent SDK: the settings of a consent status refresh. */
package consentparams;

public final class ConsentRequestSettings {
    public boolean underAgeOfConsent;

    public ConsentRequestSettings() {
    }

    public ConsentRequestSettings(ConsentRequestSettings builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }
}
