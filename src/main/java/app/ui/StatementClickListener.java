package app.ui;

import android.view.View;

public final class StatementClickListener implements View.OnClickListener
{
	public final int mode;

	/**
	 * mode is stored, but no value has a visible effect.
	 */
	public StatementClickListener( final int mode )
	{
		this.mode = mode;
	}

	@Override
	public void onClick( View view )
	{
		// Neither mode does anything.
	}
}
