/* Stand-in for the consent SDK: marks that a refresh made a consent form available. */
package consent;

public final class LoadedConsentForm {
}
