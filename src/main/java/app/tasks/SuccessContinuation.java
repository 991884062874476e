package app.tasks;

/**
 * Computes a value from a finished {@code Task}.
 * */
public interface SuccessContinuation
{
	/**
	 * @param task the finished {@code Task}.
	 * @return the value passed on to the next task.
	 */
	Object then( Task task );
}
