/*
 * Holds two shared executors: a MainThreadExecutor and a SimpleExecutor constructed with the
 * argument 2.
 */
package app.tasks;

import executors.SimpleExecutor;
import gms.MainThreadExecutor;

/**
 * Shared executors for task listeners.
 * */
public abstract class TaskExecutors
{
	public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

	public static final SimpleExecutor backgroundExecutor = new SimpleExecutor( 2 );
}
