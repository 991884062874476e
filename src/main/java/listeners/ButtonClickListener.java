/*
 * One click listener shared by several buttons. The mode set at construction selects the action
 * and the activity type the stored Activity is cast to. A mode paired with the wrong activity
 * therefore throws ClassCastException on click.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.dorvilor.ichhabnochnie.AddStatementActivity;
import com.dorvilor.ichhabnochnie.GameActivity;
import com.dorvilor.ichhabnochnie.MainActivity;

import network.StatementSubmissionTask;

/**
 * mode 3 sends a statement, 4 shows the next statement, 5 starts a new game and 6 starts the game
 * from the start screen.
 */
public final class ButtonClickListener implements View.OnClickListener
{
	public final int mode;
	public final Activity activity;

	public ButtonClickListener( final int mode, final Activity activity )
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick( View view )
	{
		switch( this.mode )
		{
			case 3:
			{
				AddStatementActivity activity = ( AddStatementActivity ) this.activity;
				String statement = activity.statementInput.getText().toString();
				// An empty input sends nothing, leaves the field as it is and shows no toast.
				if( statement.isEmpty() )
					return;
				// The send runs as an AsyncTask off the main thread. The field is cleared and the
				// toast shown without waiting for the server.
				new StatementSubmissionTask().execute( statement );
				activity.statementInput.setText( "" );
				Toast.makeText( activity, "Danke für deine Aussage!", Toast.LENGTH_SHORT ).show();
				break;
			}
			case 4:
				( ( GameActivity ) this.activity ).showNextStatement();
				break;
			case 5:
				// The game's list was refilled before this screen started.
				this.activity.finish();
				break;
			// Every mode other than 3, 4 and 5 lands here.
			default:
			{
				MainActivity activity = ( MainActivity ) this.activity;
				// With an interstitial loaded, the game is not opened here; without one it opens
				// at once.
				if( activity.interstitialAd != null )
					activity.interstitialAd.show( activity );
				else
					activity.openGame();
				break;
			}
		}
	}
}
