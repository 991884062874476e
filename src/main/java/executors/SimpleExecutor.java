/*
 * Executor backed by a fixed pool of threads named SimpleExecutor. execute hands work to the pool,
 * which queues it while all threads are busy.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a fixed number of background threads.
 * */
public final class SimpleExecutor implements Executor
{
	public final ExecutorService threads;

	public SimpleExecutor( final int threadCount )
	{
		this.threads = Executors.newFixedThreadPool( threadCount, work -> {
			Thread thread = new Thread( work, "SimpleExecutor" );
			// Daemon threads do not keep the JVM alive when it exits.
			thread.setDaemon( true );
			return thread;
		} );
	}

	@Override
	public void execute( final Runnable work )
	{
		this.threads.execute( work );
	}
}
