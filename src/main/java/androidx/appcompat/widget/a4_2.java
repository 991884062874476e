package androidx.appcompat.widget;

import android.app.ActionBar;

/**
 * Wraps an action bar; b holds its display options.
 * */
public final class a4_2
{
	public final ActionBar bar;
	public int b;

	public a4_2( final ActionBar bar )
	{
		this.bar = bar;
		this.b = bar.getDisplayOptions();
	}

	public void a( final int options )
	{
		this.b = options;
		this.bar.setDisplayOptions( options );
	}
}
