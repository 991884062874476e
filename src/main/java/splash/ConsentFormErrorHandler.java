/*
 * Implements ConsentErrorListener by logging the error's k field under tag Consent. Nothing is
 * retried or shown to the user here.
 */
package splash;

import android.util.Log;

import com.google.android.gms.internal.ads.dm0;

import consent.ConsentErrorListener;

/**
 * Told when a consent form fails to load; it only logs the error.
 * */
public final class ConsentFormErrorHandler implements ConsentErrorListener
{
	@Override
	public void onConsentFormError( dm0 formError )
	{
		Log.e( "Consent", "Formular nicht geladen: " + formError.k );
	}
}
