package app.ui;

import android.view.View;

import com.dorvilor.ichhabnochnie.AddStatementActivity;

public final class StatementClickListener implements View.OnClickListener
{
	public final int mode;

	/**
	 * mode is stored, but both values run the same branch body and have no visible effect.
	 */
	public StatementClickListener( final int mode )
	{
		this.mode = mode;
	}

	@Override
	public void onClick( View view )
	{
		// Both modes only read the activity's static field
		switch( this.mode )
		{
			case 0:
			{
				int unused = AddStatementActivity.UNSET_VALUE;
				break;
			}
			default:
			{
				int unused = AddStatementActivity.UNSET_VALUE;
				break;
			}
		}
	}
}
