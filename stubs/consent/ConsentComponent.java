/* Stand-in for the consent SDK: the SDK's parts for one application. */
package consent;

import android.app.Application;
import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent current;

    public final Application application;
    public final ConsentInfo consentInfo;
    public final ConsentFormLoader formLoader;
    public final FormProvider consentInfoProvider;
    public final FormProvider formLoaderProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        this.consentInfo = new ConsentInfo(application.getSharedPreferences("consent", Context.MODE_PRIVATE));
        this.formLoader = new ConsentFormLoader(this);
        this.consentInfoProvider = () -> consentInfo;
        this.formLoaderProvider = () -> formLoader;
    }

    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (current == null || current.application != application) {
            current = new ConsentComponent(application);
        }
        return current;
    }
}
