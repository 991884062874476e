package app.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Completes its task once all of the underlying {@link Task}s are complete.
 * <p/>
 * Underlying ones can be successful, failed, or canceled.
 * */
public final class AllTasksListener implements SuccessListener, FailureListener, OnCanceledListener
{
	public final Object lock = new Object();
	public final int totalCount;
	public final TaskImpl completionSource;

	public int successCount;
	public int failureCount;
	public int cancelCount;
	public Exception exception;
	public boolean hasCanceled;

	/**
	 * taskCount must equal the number of tasks reporting here. Completion fires only when the three
	 * counters sum to exactly that, so 0 never completes.
	 */
	public AllTasksListener( final int taskCount, final TaskImpl completionSource )
	{
		this.totalCount = taskCount;
		this.completionSource = completionSource;
	}

	/**
	 * The caller must hold lock. Failure wins over cancellation, and cancellation over success.
	 * For example, 3 tasks with one failed and one canceled end with "1 out of 3 underlying tasks
	 * failed". Only the last exception is kept as the cause.
	 */
	public void checkComplete()
	{
		if( successCount + failureCount + cancelCount == totalCount )
		{
			if( exception != null )
				completionSource.trySetException(
					new ExecutionException(
						failureCount + " out of " + this.totalCount
							+ " underlying tasks failed", this.exception
					)
				);
			else if( hasCanceled )
				completionSource.trySetCanceled();
			else completionSource.trySetResult( null );
		}
	}

	/**
	 * Notifies the listener that its {@code Task} was <em>canceled</em>.
	 */
	@Override
	public void onCanceled()
	{
		synchronized( this.lock )
		{
			this.cancelCount = this.cancelCount + 1;
			this.hasCanceled = true;
			checkComplete();
		}
	}

	/**
	 * Called when a {@code Task} has <i>successfully</i> completed.
	 *
	 * @param success The result of the operation.
	 */
	@Override
	public void onSuccess( Object success )
	{
		synchronized( this.lock )
		{
			this.successCount = this.successCount + 1;
			checkComplete();
		}
	}

	/**
	 * Called when a {@code Task} has failed; the exception is kept for the combined result.
	 *
	 * @param exception the exception the task failed with
	 */
	@Override
	public void onFailure( Exception exception )
	{
		synchronized( this.lock )
		{
			this.failureCount = this.failureCount + 1;
			this.exception = exception;
			checkComplete();
		}
	}
}
