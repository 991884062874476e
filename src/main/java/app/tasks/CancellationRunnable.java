/*
 * With code 23, calls onCanceled on the OnCanceledListener held by a ListenerDispatcher owner; any
 * other code does nothing.
 */
package app.tasks;

/**
 * Code 23 tells a dispatcher's OnCanceledListener that its task was canceled.
 * */
public final class CancellationRunnable implements Runnable
{
	public final int code;
	public final Object owner;

	public CancellationRunnable( final int code, final Object owner )
	{
		this.code = code;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		// The owner must be a ListenerDispatcher holding an OnCanceledListener, or the casts throw
		// ClassCastException.
		if( this.code == 23 )
			( ( OnCanceledListener ) ( ( ListenerDispatcher ) this.owner ).listener ).onCanceled();
	}
}
