/* Stand-in for the consent SDK: a consent form builder with its component and its form. */
package consent;

public final class ConsentFormBuilder {
    public ConsentComponent component;
    public LoadedConsentForm form;
}
