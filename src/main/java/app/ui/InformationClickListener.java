/*
 * Handles taps on the information screen, with mode choosing the target. Mode 0 opens the privacy
 * policy address from the string resources, and 1 opens the open-source licenses screen. Any other
 * value opens a fixed web address in a viewer.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.dorvilor.ichhabnochnie.InformationActivity;
import com.dorvilor.ichhabnochnie.R;

public final class InformationClickListener implements View.OnClickListener
{

	public final InformationActivity activity;
	public final int mode;

	public InformationClickListener( final InformationActivity activity, final int mode )
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick( View view )
	{
		Intent intent;
		switch( this.mode )
		{
			case 0:
			{
				intent = new Intent( Intent.ACTION_VIEW );
				intent.setData(
					Uri.parse(
						this.activity.getString( R.string.information_privacy_policy_url )
					)
				);
				this.activity.startActivity( intent );
				break;
			}
			case 1:
			{
				// The open-source string is stored in the static OssLicensesMenuActivity.G before
				// the launch, so it is already set when that activity starts.
				OssLicensesMenuActivity.G = this.activity.getString( R.string.information_open_source );
				this.activity.startActivity( new Intent( this.activity.getApplicationContext(), OssLicensesMenuActivity.class ) );
				break;
			}
			default:
			{
				intent = new Intent( Intent.ACTION_VIEW );
				intent.setData( Uri.parse( "https://studio.example" ) );
				this.activity.startActivity( intent );
				break;
			}
		}
	}
}
