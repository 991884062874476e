/*
 * Lets callers finish a TaskImpl by hand; only the first result or exception is kept.
 */
package app.tasks;

/**
 * A manually-driven source of a {@code Task}.
 */
public final class TaskCompletionSource
{

	public final TaskImpl task = new TaskImpl();
	public void setResult( final Object result )
	{
		this.task.trySetResult( result );
	}

	public void setException( final Exception exception )
	{
		final TaskImpl task = this.task;
		if( exception == null )
			throw new NullPointerException( "Exception must not be null" );
		synchronized( task.lock )
		{
			if( task.complete )
				return;
			task.complete = true;
			task.exception = exception;
		}
		// Listeners are flushed after the lock is released, and a later call returns early and
		// flushes nothing.
		task.listeners.flush( task );
	}

}
