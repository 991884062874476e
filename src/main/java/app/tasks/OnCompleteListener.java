package app.tasks;

/**
 * Listener for the completion of a {@code Task}.
 */
public interface OnCompleteListener
{
	/**
	 * Notifies the listener that the given {@code Task} has completed.
	 * <p/>
	 * Developers should inspect the task in order to determine
	 * how to proceed.
	 * @param task the completed task.
	 */
	void onComplete( Task task );
}
