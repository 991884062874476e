/*
 * Single-method callback that TaskImpl.Listeners queues and hands the finished task to.
 */
package app.tasks;

/**
 * An entry of a task's listener queue; it is handed the task once it is complete.
 * */
public interface CompletionListener
{
	void onComplete( Task completedTask );
}
