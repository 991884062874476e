/*
 * Reacts to the consent flow for MainActivity: an updated status triggers showConsentForm. A
 * loaded form is shown in a full-screen dialog when the status is 2, and statuses 1 or 3 or a form
 * error load the banner and initialize ads. Showing the form hands an ActivityHolder to the form
 * as its dismiss listener, so closing the dialog calls showConsentForm again. Any failure to show
 * routes to handleConsentFailure.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.dm0;
import com.dorvilor.ichhabnochnie.MainActivity;

import conditions.Condition;
import consent.ConsentError;
import consent.ConsentErrorListener;
import consent.ConsentUpdateListener;
import consent.FormLoadListener;
import gms.ConsentFormImpl;
import gms.FormLifecycleCallbacks;

/**
 * Shows the loaded consent form for the {@code MainActivity} and starts
 * the ads once no form is needed.
 * */
public final class MainConsentListener implements Condition, FormLoadListener, ConsentUpdateListener, ConsentErrorListener
{
	public final MainActivity activity;

	public MainConsentListener( final MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public boolean isMet()
	{
		// The splash stays on screen while the activity's keepSplashScreen flag is set.
		return this.activity.keepSplashScreen;
	}

	/**
	 * Once the consent status is refreshed, the form is shown if one is needed.
	 */
	@Override
	public void onConsentUpdated()
	{
		this.activity.showConsentForm();
	}

	@Override
	public void onConsentFormError( dm0 formError )
	{
		System.err.println( "CONSENT FORM ERROR:" + formError.k );
		this.activity.loadBannerAd();
		this.activity.initializeMobileAds();
	}

	@Override
	public void onFormLoaded( ConsentFormImpl consentForm )
	{
		final MainActivity activity = this.activity;
		if( activity.consentInformation.getConsentStatus() == 2 )
		{
			ActivityHolder holder = new ActivityHolder( activity );
			// This check runs before the form's shown flag is touched, so a call off the main
			// thread throws and leaves the form still showable.
			if( Looper.myLooper() != Looper.getMainLooper() )
				throw new IllegalStateException( "Method must be call on main thread." );
			ConsentError error;
			// compareAndSet lets the form be shown once. A second call gets an error with code 3,
			// whose message depends on whether privacy options are loading.
			if( !consentForm.shown.compareAndSet( false, true ) )
			{
				error = new ConsentError( !consentForm.privacyOptionsLoading
					? "ConsentForm#show can only be invoked once."
					: "Privacy options form is being loading. Please try again later.", 3 );
			}
			else
			{
				FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks( consentForm, activity );
				consentForm.application.registerActivityLifecycleCallbacks( callbacks );
				consentForm.lifecycleCallbacks.set( callbacks );
				consentForm.activityRef.activity = activity;
				Dialog dialog = new Dialog( activity, android.R.style.Theme_Translucent_NoTitleBar );
				dialog.setContentView( consentForm.formView );
				dialog.setCancelable( false );
				Window window = dialog.getWindow();
				if( window != null )
				{
					window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT );
					window.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
					window.setFlags( WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
						WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED );
					// The dismiss listener is set before show, so a dismissal finds the holder.
					consentForm.dismissListener.set( holder );
					dialog.show();
					consentForm.dialog = dialog;
					consentForm.formView.sendEvent( "UMP_messagePresented", "" );
					return;
				}
				// Reached only when the dialog has no window, after the lifecycle callbacks were
				// already registered.
				error = new ConsentError( "Activity with null windows is passed in.", 3 );
			}
			error.toError();
			activity.handleConsentFailure();
		}
		else if( activity.consentInformation.getConsentStatus() == 1 || activity.consentInformation.getConsentStatus() == 3 )
		{
			// Status values other than 1, 2 or 3 do nothing here, leaving ads unstarted.
			activity.loadBannerAd();
			activity.initializeMobileAds();
		}
	}
}
