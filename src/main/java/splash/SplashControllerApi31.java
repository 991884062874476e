/*
 * install registers an exit listener that removes the platform's splash view outright, skipping
 * any exit animation; keepOnScreenWhile is inherited unchanged.
 */
package splash;

import android.app.Activity;
import android.window.SplashScreenView;

/**
 * From API 31 on the platform draws the splash; it is removed as soon as the first frame shows.
 * */
public final class SplashControllerApi31 extends SplashController
{
	public SplashControllerApi31( final Activity activity )
	{
		super( activity );
	}

	@Override
	public void install()
	{
		// getSplashScreen exists only from API 31, so this class must only be used there.
		this.activity.getSplashScreen().setOnExitAnimationListener( SplashScreenView::remove );
	}
}
