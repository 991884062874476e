package androidx.activity;

import app.tasks.ListenerDispatcher;
import app.tasks.OnCanceledListener;

/**
 * Code 23 tells a dispatcher's OnCanceledListener that its task was canceled.
 * */
public final class e_2 implements Runnable
{
	public final int code;
	public final Object owner;

	public e_2( final int code, final Object owner )
	{
		this.code = code;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if( this.code == 23 )
			( ( OnCanceledListener ) ( ( ListenerDispatcher ) this.owner ).listener ).onCanceled();
	}
}
