/*
 * Keeps a copy of the action bar's display options: it is read once at construction, then updated
 * by setDisplayOptions, which also writes the options through to the bar.
 */
package compat;

import android.app.ActionBar;

/**
 * Wraps an action bar and its display options.
 * */
public final class ToolbarWrapper
{
	public final ActionBar bar;
	public int displayOptions;

	public ToolbarWrapper( final ActionBar bar )
	{
		this.bar = bar;
		this.displayOptions = bar.getDisplayOptions();
	}

	public void setDisplayOptions( final int options )
	{
		this.displayOptions = options;
		this.bar.setDisplayOptions( options );
	}
}
