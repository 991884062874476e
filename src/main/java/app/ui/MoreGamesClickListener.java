/*
 * Launches one of two other apps when tapped, chosen by mode: 0 targets one package and any other
 * value a second. If the package is installed, its launch intent is started through
 * activity.context. If not, its Play Store page opens in a viewer. Both branches follow the same
 * steps, with only the package name changing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dorvilor.ichhabnochnie.MoreGamesActivity;

/**
 * Opens another game if it is installed, otherwise its store page.
 */
public final class MoreGamesClickListener implements View.OnClickListener
{
	public final MoreGamesActivity activity;
	public final int mode;

	public MoreGamesClickListener( final MoreGamesActivity activity, final int mode )
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick( View view )
	{
		int flag;
		switch( this.mode )
		{
			case 0:
			{
				PackageManager packageManager = this.activity.getPackageManager();
				try
				{
					// Only existence matters: NameNotFoundException means not installed.
					packageManager.getPackageInfo( "com.dorvilor.wahrheitoderpflicht", PackageManager.GET_ACTIVITIES );
					// flag becomes 1 when getPackageInfo returns and 0 when it throws, so an
					// uninstalled package yields 0 and takes the store branch.
					flag = 1;
				}
				catch( PackageManager.NameNotFoundException e )
				{
					flag = 0;
				}
				if( flag != 0 )
				{
					Context context =  this.activity.context;
					PackageManager launchPackageManager = context.getPackageManager();
					try
					{
						Intent launchIntent = launchPackageManager.getLaunchIntentForPackage(
							"com.dorvilor.wahrheitoderpflicht"
						);
						// A package with no launcher activity yields a null intent, and the tap
						// then does nothing. A swallowed ActivityNotFoundException has the same
						// result.
						if( launchIntent != null )
						{
							launchIntent.addCategory( Intent.CATEGORY_LAUNCHER );
							context.startActivity( launchIntent );
						}
					}
					catch( ActivityNotFoundException ignoredException ) {}
				}
				else
				{
					// The store page is opened through the activity itself, while the launch path
					// uses activity.context.
					Intent storeIntent = new Intent(  Intent.ACTION_VIEW  );
					storeIntent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=com.dorvilor.wahrheitoderpflicht" ) );
					this.activity.startActivity( storeIntent );
				}
				break;
			}
			default:
			{
				PackageManager packageManager =  this.activity.getPackageManager();
				try
				{
					packageManager.getPackageInfo( "com.dorvilor.trinkfussball", PackageManager.GET_ACTIVITIES );
					flag = 1;
				}
				catch( PackageManager.NameNotFoundException e )
				{
					flag = 0;
				}
				// Same check as mode 0, applied to the second package name.
				if( flag != 0 )
				{
					Context context =  this.activity.context;
					PackageManager launchPackageManager = context.getPackageManager();
					try
					{
						Intent launchIntent = launchPackageManager.getLaunchIntentForPackage( "com.dorvilor.trinkfussball" );
						if( launchIntent != null )
						{
							launchIntent.addCategory( Intent.CATEGORY_LAUNCHER );
							context.startActivity( launchIntent );
						}
					}
					catch( ActivityNotFoundException ignoredException ) {}
				}
				else
				{
					Intent storeIntent = new Intent(  Intent.ACTION_VIEW );
					storeIntent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=com.dorvilor.trinkfussball" ) );
					this.activity.startActivity( storeIntent );
				}
				break;
			}
		}
	}
}
