package androidx.activity;

import com.dorvilor.ichhabnochnie.MainActivity;

/**
 * Code 8 ends the splash hold of the main activity.
 * */
public final class b_2 implements Runnable
{
	public final int code;
	public final Object owner;

	public b_2( final int code, final Object owner )
	{
		this.code = code;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if( this.code == 8 )
			( ( MainActivity ) this.owner ).adsAllowed = false;
	}
}
