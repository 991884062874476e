package app.ui;

import com.dorvilor.ichhabnochnie.MainActivity;

import consent.FormDismissListener;

/**
 * Holds the main activity; handed to the consent form when it is shown.
 * */
public final class ActivityHolder implements FormDismissListener
{
	/**
	 * Final, so the holder keeps this activity for as long as the consent form holds the holder.
	 */
	public final MainActivity activity;

	/**
	 * @param currentActivity the running main activity.
	 * */
	public ActivityHolder( final MainActivity currentActivity )
	{
		this.activity = currentActivity;
	}

	/**
	 * Once the form is closed, the consent status is checked again, which starts the ads.
	 */
	@Override
	public void onConsentFormDismissed()
	{
		this.activity.showConsentForm();
	}

}
