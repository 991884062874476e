/*
 * Shows a ten-second countdown on the activity's countdownView, ticking each second, then hides it
 * and reveals the button.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;

import com.dorvilor.ichhabnochnie.GameFinishedActivity;

import java.util.Locale;

public final class GameFinishedCountdownTimer extends CountDownTimer {
	public final GameFinishedActivity activity;
	public final ImageButton button;

	public GameFinishedCountdownTimer(final GameFinishedActivity activity, ImageButton button)
	{
		super( 10_000, 1_000 );
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onFinish()
	{
		this.activity.countdownView.setVisibility( View.INVISIBLE );
		this.button.setVisibility( View.VISIBLE );
	}

	@Override
	public void onTick(final long countdown)
	{
		// Remaining milliseconds are truncated to whole seconds, so 9,400 becomes 9. A tick under
		// 1,000 ms gives 0, which swaps the views before onFinish does.
		final int seconds = ( int ) countdown / 1_000;
		if( seconds > 0 )
			this.activity.countdownView.setText(
				String.format( Locale.GERMAN, "%d", seconds )
			);
		else
		{
			this.activity.countdownView.setVisibility( View.INVISIBLE );
			this.button.setVisibility( View.VISIBLE );
		}
	}
}
