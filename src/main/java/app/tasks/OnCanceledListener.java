package app.tasks;

/**
 * Listener for the cancellation of a {@code Task}.
 * */
public interface OnCanceledListener
{
	/**
	 * Notifies the listener that its {@code Task} was <em>canceled</em>.
	 */
	void onCanceled();
}
