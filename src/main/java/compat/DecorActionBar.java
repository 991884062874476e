/*
 * Pairs a ToolbarWrapper around the given ActionBar with a homeAsUpSet flag that starts false.
 */
package compat;

import android.app.ActionBar;

/**
 * The action bar of a screen's window decor.
 * */
public final class DecorActionBar
{
	public final ToolbarWrapper toolbarWrapper;
	public boolean homeAsUpSet;

	public DecorActionBar( final ActionBar actionBar )
	{
		this.toolbarWrapper = new ToolbarWrapper( actionBar );
	}
}
