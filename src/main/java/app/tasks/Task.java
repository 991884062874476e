package app.tasks;

/**
 * The result of an asynchronous operation: its value or the exception it failed with.
 * */
public abstract class Task
{
	public abstract boolean isComplete();

	public abstract Object getResult();

	/**
	 * ListenerDispatcher treats a task that is neither successful nor canceled as failed.
	 */
	public abstract boolean isSuccessful();

	public abstract Exception getException();
}
