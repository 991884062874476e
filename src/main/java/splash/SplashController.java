/*
 * Holds frames back by registering a pre-draw listener on the activity's content view. install is
 * a hook that subclasses override for newer platforms.
 */
package splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import conditions.Condition;

/**
 * The splash before Android 12: the theme's window background shows until the first frame is
 * drawn, and that frame is held back while a condition is met.
 * */
public class SplashController
{
	public final Activity activity;

	public SplashController( final Activity activity )
	{
		this.activity = activity;
	}

	/**
	 * Before API 31 the window background is the splash, so there is nothing more to prepare.
	 */
	public void install()
	{
	}

	public void keepOnScreenWhile( final Condition condition )
	{
		final View content = this.activity.findViewById( android.R.id.content );
		content.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				// Returning false cancels this draw. The listener stays registered and polls the
				// condition again on the next pass.
				if( condition.isMet() )
					return false;
				// Once the condition is no longer met, the listener removes itself, so later
				// frames are not checked and the hold cannot come back.
				content.getViewTreeObserver().removeOnPreDrawListener( this );
				return true;
			}
		} );
	}
}
