/*
 * Runs one step of task chaining or listener delivery, chosen by code. Codes 23 and 24 treat owner
 * as an ExecutorForwarder and feed the finished task to its continuation. Code 23 completes the
 * forwarder's completion source directly. Code 24 instead registers the forwarder for the success,
 * failure and cancellation of the Task the continuation returns. The other codes treat owner as a
 * ListenerDispatcher and call its listener with the task, its exception or its result.
 */
package app.tasks;

/**
 * Work that a forwarder (codes 23, 24) or a dispatcher (codes 25 to 27) runs on its executor.
 * */
public final class CompletionRunnable implements Runnable
{
	public final int code;
	public final Object owner;
	public final Task task;

	public CompletionRunnable( final int code, final Object owner, final Task task )
	{
		this.code = code;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run()
	{
		switch( this.code )
		{
			case 23:
			{
				// The continuation's value completes the forwarder's task, or the exception it threw.
				ExecutorForwarder forwarder = ( ExecutorForwarder ) this.owner;
				try
				{
					forwarder.completionSource.trySetResult( forwarder.continuation.then( this.task ) );
				}
				catch( Exception e )
				{
					forwarder.completionSource.trySetException( e );
				}
				break;
			}
			case 24:
			{
				// The continuation gives a Task whose outcome is forwarded.
				ExecutorForwarder forwarder = ( ExecutorForwarder ) this.owner;
				try
				{
					// A continuation that returns something other than a TaskImpl throws
					// ClassCastException here, and the catch turns that into a failure of the
					// forwarder's task.
					TaskImpl next = ( TaskImpl ) forwarder.continuation.then( this.task );
					if( next == null )
					{
						forwarder.completionSource.trySetException(
							new NullPointerException( "Continuation returned null" ) );
						return;
					}
					// If next is already complete, each add runs its dispatcher at once on this
					// thread instead of queueing it.
					next.listeners.add( new ListenerDispatcher( TaskExecutors.backgroundExecutor, ( SuccessListener ) forwarder ) );
					next.listeners.add( new ListenerDispatcher( TaskExecutors.backgroundExecutor, ( FailureListener ) forwarder ) );
					next.listeners.add( new ListenerDispatcher( TaskExecutors.backgroundExecutor, ( OnCanceledListener ) forwarder ) );
				}
				catch( Exception e )
				{
					forwarder.completionSource.trySetException( e );
				}
				break;
			}
			case 25:
				( ( OnCompleteListener ) ( ( ListenerDispatcher ) this.owner ).listener ).onComplete( this.task );
				break;
			case 26:
				( ( FailureListener ) ( ( ListenerDispatcher ) this.owner ).listener ).onFailure( this.task.getException() );
				break;
			// Every code other than 23 to 26, including 27, delivers a success.
			default:
				( ( SuccessListener ) ( ( ListenerDispatcher ) this.owner ).listener ).onSuccess( this.task.getResult() );
				break;
		}
	}
}
