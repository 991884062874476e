package compat;

import android.app.ActionBar;

import androidx.appcompat.widget.a4_2;

/**
 * The action bar of a screen's window decor.
 * */
public final class DecorActionBar
{
	public final a4_2 toolbarWrapper;
	public boolean homeAsUpSet;

	public DecorActionBar( final ActionBar actionBar )
	{
		this.toolbarWrapper = new a4_2( actionBar );
	}
}
