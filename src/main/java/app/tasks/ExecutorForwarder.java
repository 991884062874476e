package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the given executor once a task completes and
 * forwards results, failures and cancellation to a new {@code Task}.
 * */
public final class ExecutorForwarder implements CompletionListener, SuccessListener, FailureListener, OnCanceledListener
{
	public final Executor executor;
	public final TaskImpl completionSource;
	public final SuccessContinuation continuation;
	public final int mode;

	/**
	 * mode 0 makes onComplete submit a CompletionRunnable with code 23; any other value uses code
	 * 24. Only that work runs on executor.
	 */
	public ExecutorForwarder(
		final Executor executor, SuccessContinuation continuation, TaskImpl completionSource, int mode
	)
	{
		this.mode = mode;
		this.executor = executor;
		this.continuation = continuation;
		this.completionSource = completionSource;
	}

	/**
	 * Notifies the listener that the given {@code Task} has completed.
	 */
	@Override
	public void onComplete( Task completedTask )
	{
		switch( this.mode )
		{
			case 0:
				this.executor.execute( new CompletionRunnable( 23, this, completedTask ) );
				break;
			default:
				this.executor.execute( new CompletionRunnable( 24, this, completedTask ) );
				break;
		}
	}

	/**
	 * Called when the {@code Task} has <i>completed exceptionally</i>.
	 *
	 * @param exception the exception the task failed with
	 */
	@Override
	public void onFailure( Exception exception )
	{
		// The failure, success and cancel forwards run on the calling thread and pass the outcome
		// to completionSource unchanged.
		this.completionSource.trySetException( exception );
	}

	/**
	 * Called when the {@code Task} has <i>successfully</i> completed.
	 *
	 * @param success The result of the operation.
	 */
	@Override
	public void onSuccess( Object success )
	{
		this.completionSource.trySetResult( success );
	}

	/**
	 * Notifies the listener that its {@code Task} was <em>canceled</em>.
	 */
	@Override
	public void onCanceled()
	{
		this.completionSource.trySetCanceled();
	}
}
