/*
 * Wraps one listener and, when a task completes, posts a runnable to that listener's executor only
 * if the task's outcome matches the listener's kind. Cancel listeners react only to canceled
 * tasks, and failure listeners only to tasks that neither succeeded nor were canceled. Success
 * listeners react only to successful tasks, and complete listeners to every task. Each dispatch
 * first checks under lock that the listener is non-null, so a null listener makes dispatch a
 * no-op. Wherever the canceled flag is read, the completed task must be a TaskImpl.
 */
package app.tasks;

import java.util.concurrent.Executor;

import executors.SimpleExecutor;

/**
 * Hands a finished task to a single listener on its executor.
 * <p/>
 * The kind depends on the type of the given listener:
 * <ul>
 *   <li>OnCanceledListener = 0</li>
 *   <li>OnCompleteListener = 1</li>
 *   <li>FailureListener = 2</li>
 *   <li>and finally, SuccessListener = 3</li>
 * </ul>
 */
public final class ListenerDispatcher implements CompletionListener
{
	public final int kind;

	public final Object lock;
	public final Executor executor;
	public final Object listener;

	/**
	 * Constructor for a SuccessListener
	 */
	public ListenerDispatcher( final SimpleExecutor backgroundExec, final SuccessListener onSuccessListener )
	{
		kind = 3;
		this.lock = new Object();
		this.executor = backgroundExec;
		this.listener = onSuccessListener;
	}

	/**
	 * Constructor for an OnCanceledListener
	 */
	public ListenerDispatcher( final SimpleExecutor backgroundExec, final OnCanceledListener cancelListener )
	{
		kind = 0;
		this.lock = new Object();
		this.executor = backgroundExec;
		this.listener = cancelListener;
	}

	/**
	 * Constructor for an OnCompleteListener
	 */
	public ListenerDispatcher( final Executor mainExec, final OnCompleteListener onCompleteListener )
	{
		kind = 1;
		this.lock = new Object();
		this.executor = mainExec;
		this.listener = onCompleteListener;
	}

	/**
	 * Constructor for a FailureListener; unlike the success and cancel forms, it accepts any
	 * Executor.
	 */
	public ListenerDispatcher( final Executor mainExec, final FailureListener onFailureListener )
	{
		kind = 2;
		this.lock = new Object();
		this.executor = mainExec;
		this.listener = onFailureListener;
	}

	private void dispatchComplete( final Task completedTask )
	{
		synchronized( this.lock )
		{
			if( this.listener == null ) return;
		}
		// Every finished task reaches an OnCompleteListener with no check of its outcome, using
		// runnable code 25.
		this.executor.execute( new CompletionRunnable( 25, this, completedTask ) );
	}

	private void dispatchFailure( final Task completedTask )
	{
		// Successful and canceled tasks are both filtered out, so only failed ones reach code 26.
		if( completedTask.isSuccessful() || ( ( TaskImpl ) ( completedTask ) ).canceled ) return;
		synchronized( this.lock )
		{
			if( this.listener == null ) return;
		}
		this.executor.execute( new CompletionRunnable( 26, this, completedTask ) );
	}

	private void dispatchSuccess( final Task completedTask )
	{
		if( completedTask.isSuccessful() )
		{
			synchronized( this.lock )
			{
				if( this.listener == null ) return;
			}
			this.executor.execute( new CompletionRunnable( 27, this, completedTask ) );
		}
	}

	@Override
	public void onComplete( Task completedTask )
	{
		switch( this.kind )
		{
			case 0:
				if( ( ( TaskImpl ) ( completedTask ) ).canceled )
				{
					synchronized( lock )
					{
						if( this.listener == null ) return;
					}
					this.executor.execute( new CancellationRunnable( 23, this ) );
				}
				break;
			case 1:
				dispatchComplete( completedTask );
				break;
			case 2:
				dispatchFailure( completedTask );
				break;
			default:
				dispatchSuccess( completedTask );
				break;
		}
	}
}
