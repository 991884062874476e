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

	/**
	 * mode 0 handles the first package and any other value the second. Both branches follow the
	 * same steps.
	 */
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
				PackageManager pm = this.activity.getPackageManager();
				try
				{
					// Only existence matters: NameNotFoundException means not installed.
					pm.getPackageInfo( "com.dorvilor.wahrheitoderpflicht", PackageManager.GET_ACTIVITIES );
					flag = 1;
				}
				catch( PackageManager.NameNotFoundException e )
				{
					flag = 0;
				}
				if( flag != 0 )
				{
					Context context =  this.activity.context;
					PackageManager pm2 = context.getPackageManager();
					try
					{
						// A failed launch is ignored without falling back to the store.
						Intent intent2 = pm2.getLaunchIntentForPackage(
							"com.dorvilor.wahrheitoderpflicht"
						);
						// getLaunchIntentForPackage returns null for a package with no launcher
						// activity. The click then does nothing.
						if( intent2 != null )
						{
							intent2.addCategory( Intent.CATEGORY_LAUNCHER );
							context.startActivity( intent2 );
						}
					}
					catch( ActivityNotFoundException ignoredException ) {}
				}
				else
				{
					// If nothing handles the store URL, startActivity throws
					// ActivityNotFoundException, which this path does not catch.
					Intent intent = new Intent(  Intent.ACTION_VIEW  );
					intent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=com.dorvilor.wahrheitoderpflicht" ) );
					this.activity.startActivity( intent );
				}
				break;
			}
			default:
			{
				PackageManager pm3 =  this.activity.getPackageManager();
				try
				{
					pm3.getPackageInfo( "com.dorvilor.trinkfussball", PackageManager.GET_ACTIVITIES );
					flag = 1;
				}
				catch( PackageManager.NameNotFoundException e2 )
				{
					flag = 0;
				}
				if( flag != 0 )
				{
					Context context2 =  this.activity.context;
					PackageManager pm4 = context2.getPackageManager();
					try
					{
						Intent intent4 = pm4.getLaunchIntentForPackage( "com.dorvilor.trinkfussball" );
						if( intent4 != null )
						{
							intent4.addCategory( Intent.CATEGORY_LAUNCHER );
							context2.startActivity( intent4 );
						}
					}
					catch( ActivityNotFoundException ignoredException ) {}
				}
				else
				{
					Intent intent2 = new Intent(  Intent.ACTION_VIEW );
					intent2.setData( Uri.parse( "https://play.google.com/store/apps/details?id=com.dorvilor.trinkfussball" ) );
					this.activity.startActivity( intent2 );
				}
				break;
			}
		}
	}
}
