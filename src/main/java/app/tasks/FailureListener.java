package app.tasks;

/**
 * Listener for the failure of a {@code Task}.
 * */
public interface FailureListener
{
	/**
	 * @param exception the exception the task failed with.
	 */
	void onFailure( Exception exception );
}
