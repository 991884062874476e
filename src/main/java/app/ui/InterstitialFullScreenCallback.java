package app.ui;

import gms.FullScreenCallback;

public final class InterstitialFullScreenCallback extends FullScreenCallback
{
	public final InterstitialLoadCallback host;

	public InterstitialFullScreenCallback( final InterstitialLoadCallback host )
	{
		this.host = host;
	}

	/**
	 * Called when fullscreen content failed to show.
	 */
	@Override
	public void onFailedToShow()
	{
		// Failure to show and dismissal both clear the stored ad and open the game, so the game
		// starts either way.
		this.host.activity.interstitialAd = null;
		System.out.println(
			"mInterstitialAd failed to load: " + "onAdFailedToShowFullScreenContent"
		);
		this.host.activity.openGame();
	}

	/**
	 * Called when fullscreen content is shown.
	 */
	@Override
	public void onShown()
	{
		System.out.println( "mInterstitialAd was shown" );
	}

	/**
	 * Called when fullscreen content is dismissed.
	 */
	@Override
	public void onDismissed()
	{
		this.host.activity.interstitialAd = null;
		System.out.println( "InterstitialAd wurde geschlossen" );
		this.host.activity.openGame();
	}
}
