/* Stand-in for the consent SDK: refreshes the consent status on its background executor. */
package requester;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentRequester {
    public final Executor executor = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "ConsentRequester");
        thread.setDaemon(true);
        return thread;
    });
}
