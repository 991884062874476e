package app.tasks;

/**
 * Listener for the successful completion of a {@code Task}.
 * */
public interface SuccessListener
{
	/**
	 * @param result the result of the operation.
	 */
	void onSuccess( Object result );
}
