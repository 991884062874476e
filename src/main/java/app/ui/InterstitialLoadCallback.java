/*
 * Receives the interstitial load result for MainActivity. A failure prints the error and clears
 * activity.interstitialAd. A success stores the ad and attaches an InterstitialFullScreenCallback,
 * so that dismissing the ad or failing to show it clears the ad again and opens the game.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.vj;
import com.dorvilor.ichhabnochnie.MainActivity;

import adsbase.AdLoadError;
import adsclient.AdBinder;
import adsclient.ContentCallbackAdapter;
import adslog.AdsLog;
import interstitial.FullScreenAd;
import interstitial.InterstitialLoadListener;

public final class InterstitialLoadCallback extends InterstitialLoadListener
{
	public final MainActivity activity;

	public InterstitialLoadCallback( final MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onFailedToLoad( AdLoadError loadAdError )
	{
		System.out.println( "mInterstitialAd failed to load" );
		System.err.println( loadAdError.message );
		this.activity.interstitialAd = null;
	}

	@Override
	public void onLoaded( Object interstitialAd )
	{
		FullScreenAd ad = ( FullScreenAd ) interstitialAd;
		System.out.println( "mInterstitialAd loaded" );
		this.activity.interstitialAd = ad;
		InterstitialFullScreenCallback fullScreenContentCallback =
			new InterstitialFullScreenCallback( this );
		try
		{
			// The ad must be a vj for this cast. When its binder c is null, no content callback is
			// attached, and a RemoteException is only logged.
			AdBinder binder = ( ( vj ) ad ).c;
			if( binder != null )
				binder.setContentCallback( new ContentCallbackAdapter( fullScreenContentCallback ) );
		}
		catch( RemoteException e )
		{
			AdsLog.warning( "#007 Could not call remote method.", e );
		}
	}
}
