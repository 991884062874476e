/* Stand-in for the consent SDK: refreshes the consent status and makes a form available, then tells the listeners on the main thread. */
package tasks;

import android.app.Activity;

import com.google.android.gms.internal.ads.dm0;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentErrorListener;
import consent.ConsentInfo;
import consent.ConsentUpdateListener;
import consent.LoadedConsentForm;
import consent.MainThread;
import consentparams.ConsentRequestSettings;
import requester.ConsentRequester;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestSettings settings;
    public final ConsentUpdateListener success;
    public final ConsentErrorListener failure;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestSettings settings,
            ConsentUpdateListener success, ConsentErrorListener failure) {
        this.requester = requester;
        this.activity = activity;
        this.settings = settings;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        try {
            ConsentComponent component = ConsentComponent.get(activity);
            ConsentInfo info = component.consentInfo;
            // No consent is asked of a user under the age of consent.
            info.refreshedStatus = settings.underAgeOfConsent ? 1 : 2;
            // Every refresh makes a form available and sets the status from the under-age flag
            // alone, with no server request, unlike the real consent SDK, which asks its server
            // for both.
            component.formLoader.availableForm.set(new LoadedConsentForm());
            synchronized (info.lock) {
                info.requestPending = false;
            }
            MainThread.handler.post(success::onConsentUpdated);
        } catch (RuntimeException e) {
            dm0 error = new ConsentError(String.valueOf(e.getMessage()), 1).toError();
            MainThread.handler.post(() -> failure.onConsentFormError(error));
        }
    }
}
