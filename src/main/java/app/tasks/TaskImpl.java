/*
 * The task state (complete flag, result, exception, canceled) is guarded by lock. All three trySet
 * methods go through trySetOutcome, so only the first call wins and later ones return false
 * without touching the state. Once the winning call has released lock, it flushes Listeners, which
 * has its own queue and monitor. A listener added before completion waits in the queue, and one
 * added after the flush has begun runs at once on the adding thread.
 */
package app.tasks;

import java.util.ArrayDeque;

/**
 * The {@code Task} behind a {@link TaskCompletionSource}. Only the first completion counts.
 * */
public final class TaskImpl extends Task
{
	public final Object lock = new Object();
	public final Listeners listeners = new Listeners();

	public boolean complete;
	public Object result;
	public Exception exception;
	public boolean canceled;

	public boolean trySetResult( final Object result )
	{
		return this.trySetOutcome( result, null, false );
	}

	public boolean trySetException( final Exception exception )
	{
		return this.trySetOutcome( null, exception, false );
	}

	public boolean trySetCanceled()
	{
		return this.trySetOutcome( null, null, true );
	}

	private boolean trySetOutcome( final Object result, final Exception exception, final boolean canceled )
	{
		synchronized( this.lock )
		{
			// A second completion leaves the first outcome in place and notifies no one.
			if( this.complete )
				return false;
			this.complete = true;
			this.result = result;
			this.exception = exception;
			this.canceled = canceled;
		}
		// Listeners are called only after lock is released, so no callback runs while the task
		// state is locked.
		this.listeners.flush( this );
		return true;
	}

	@Override
	public boolean isComplete()
	{
		synchronized( this.lock )
		{
			return this.complete;
		}
	}

	@Override
	public Object getResult()
	{
		synchronized( this.lock )
		{
			return this.result;
		}
	}

	@Override
	public boolean isSuccessful()
	{
		synchronized( this.lock )
		{
			// A canceled task, or one that ended with an exception, is not successful; a task
			// completed with a null result still is.
			return this.complete && !this.canceled && this.exception == null;
		}
	}

	@Override
	public Exception getException()
	{
		synchronized( this.lock )
		{
			return this.exception;
		}
	}

	/**
	 * Queued listeners are handed the completed task once; one added after completion at once.
	 */
	public static final class Listeners
	{
		private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();
		/**
		 * Stays null until flush runs. Once set, add calls a new listener directly instead of
		 * queueing it.
		 */
		private Task completed;

		public void add( final CompletionListener listener )
		{
			final Task task;
			synchronized( this )
			{
				if( this.completed == null )
				{
					this.queue.add( listener );
					return;
				}
				task = this.completed;
			}
			listener.onComplete( task );
		}

		public void flush( final Task task )
		{
			while( true )
			{
				final CompletionListener listener;
				synchronized( this )
				{
					// completed is set before the first poll, so a listener added from here on is
					// never left stranded in the queue.
					this.completed = task;
					listener = this.queue.poll();
				}
				if( listener == null )
					return;
				// Called outside the monitor, so this listener may add further listeners; those
				// see completed set and run at once.
				listener.onComplete( task );
			}
		}
	}
}
