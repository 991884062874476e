/* Stand-in for the consent SDK: m provides the task that loads the given form. */
package androidx.appcompat.widget;

import consent.ConsentComponent;
import consent.ConsentFormTask;
import consent.FormProvider;
import consent.LoadedConsentForm;

public final class e4_2 {
    public final FormProvider m;

    public e4_2(ConsentComponent component, LoadedConsentForm form) {
        this.m = () -> new ConsentFormTask(component, form);
    }
}
