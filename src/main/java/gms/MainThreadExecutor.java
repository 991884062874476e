/*
 * Executor that posts each Runnable to a Handler on the main looper, so work runs later on the
 * main thread in post order.
 */
package gms;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts work to the main looper.
 * */
public final class MainThreadExecutor implements Executor
{
	public final Handler handler = new Handler( Looper.getMainLooper() );

	@Override
	public void execute( final Runnable work )
	{
		this.handler.post( work );
	}
}
