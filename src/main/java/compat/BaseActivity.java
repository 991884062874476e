/*
 * Activity base whose getDecorActionBar wraps getActionBar() anew on every call.
 */
package compat;

import android.app.Activity;

/**
 * The base of the app's screens.
 * */
public class BaseActivity extends Activity
{
	public DecorActionBar getDecorActionBar()
	{
		return new DecorActionBar( this.getActionBar() );
	}
}
