/*
 * With code 8, clears the keepSplashScreen flag of the MainActivity owner, so a condition on that
 * flag stops holding the splash; other codes do nothing.
 */
package splash;

import com.dorvilor.ichhabnochnie.MainActivity;

/**
 * Code 8 ends the splash hold of the main activity.
 * */
public final class SplashTimeout implements Runnable
{
	public final int code;
	public final Object owner;

	public SplashTimeout( final int code, final Object owner )
	{
		this.code = code;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if( this.code == 8 )
			( ( MainActivity ) this.owner ).keepSplashScreen = false;
	}
}
