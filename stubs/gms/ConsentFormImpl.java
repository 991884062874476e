/* Stand-in for the consent SDK: a consent form: one line of text and a button that stores consent and closes it. */
package gms;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.FormDismissListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormImpl {
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final Application application;
    public final ConsentInfo consentInfo;
    public final AtomicReference<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityRef activityRef = new ActivityRef();
    public final FormView formView;
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentFormImpl(ConsentComponent component) {
        this.application = component.application;
        this.consentInfo = component.consentInfo;
        this.formView = new FormView(application, this);
    }

    /** Stores consent, closes the form and tells the dismiss listener. */
    public void accept() {
        // This stub only sets a consent_obtained flag, whereas the consent SDK stores IAB TCF
        // strings in SharedPreferences.
        consentInfo.storeConsent();
        dialog.dismiss();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        activityRef.activity = null;
        dismissListener.getAndSet(null).onConsentFormDismissed();
    }

    public static final class ActivityRef {
        public Activity activity;
    }

    /**
     * A plain layout with German text and one button, where the consent SDK shows its form in a
     * WebView loaded from the network.
     */
    public static final class FormView extends LinearLayout {
        public FormView(Context context, ConsentFormImpl form) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(Color.WHITE);
            TextView text = new TextView(context);
            text.setText("Wir und unsere Partner nutzen Daten, um Werbung anzuzeigen.");
            text.setTextColor(Color.BLACK);
            addView(text);
            Button accept = new Button(context);
            accept.setText("Einwilligen");
            accept.setOnClickListener(view -> form.accept());
            addView(accept);
        }

        public void sendEvent(String name, String data) {
            Log.i("Consent", name + " " + data);
        }
    }
}
