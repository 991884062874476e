/* Stand-in for the consent SDK: holds the form a refresh made available and builds form builders. */
package consent;

import androidx.appcompat.widget.a0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final AtomicReference<LoadedConsentForm> availableForm = new AtomicReference<>();
    public final FormProvider builderProvider;

    public ConsentFormLoader(ConsentComponent component) {
        builderProvider = () -> {
            a0_2 builder = new a0_2();
            builder.j = component;
            return builder;
        };
    }
}
