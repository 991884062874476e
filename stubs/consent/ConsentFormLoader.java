/* Stand-in for the consent SDK: holds the form a refresh made available and builds form builders. */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final AtomicReference<LoadedConsentForm> availableForm = new AtomicReference<>();
    public final FormProvider builderProvider;

    public ConsentFormLoader(ConsentComponent component) {
        builderProvider = () -> {
            ConsentFormBuilder builder = new ConsentFormBuilder();
            builder.component = component;
            return builder;
        };
    }
}
