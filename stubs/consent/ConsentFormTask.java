/* Stand-in for the consent SDK: loads a consent form on the main thread. */
package consent;

import gms.ConsentFormImpl;

public final class ConsentFormTask {
    public final ConsentComponent component;
    public final LoadedConsentForm form;

    public ConsentFormTask(ConsentComponent component, LoadedConsentForm form) {
        this.component = component;
        this.form = form;
    }

    public void load(FormLoadListener loadListener, ConsentErrorListener errorListener) {
        MainThread.handler.post(() -> {
            ConsentFormImpl consentForm;
            try {
                // Builds a local form at once with no network load, and never reads the form
                // field.
                consentForm = new ConsentFormImpl(component);
            } catch (RuntimeException e) {
                errorListener.onConsentFormError(new ConsentError(String.valueOf(e.getMessage()), 1).toError());
                return;
            }
            loadListener.onFormLoaded(consentForm);
        });
    }
}
