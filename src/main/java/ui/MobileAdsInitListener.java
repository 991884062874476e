/*
 * Implements InitializationCompleteListener by logging the status under tag MobileAds, once per
 * call. MainActivityTest counts these entries to see how often initialization finished.
 */
package ui;

import android.util.Log;

import adsclient.InitializationCompleteListener;

/**
 * Told once Mobile Ads has finished initialising; it only logs.
 * */
public final class MobileAdsInitListener implements InitializationCompleteListener
{
	@Override
	public void onInitializationComplete( Object status )
	{
		Log.i( "MobileAds", "Initialisierung abgeschlossen: " + status );
	}
}
