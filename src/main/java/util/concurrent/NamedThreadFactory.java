/*
 * Creates threads that share one name and one daemon flag, both fixed at construction; each thread
 * is returned unstarted and runs the given task.
 */
package util.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
	public final boolean daemon;
	public final String threadName;

	public NamedThreadFactory(String threadName, boolean daemon) {
		this.threadName = threadName;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable r) {
		Thread thread = new Thread(r, this.threadName);
		thread.setDaemon(this.daemon);
		return thread;
	}
}
