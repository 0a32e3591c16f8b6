package unnamed;

import com.ixrinex.running.inteface.ISynchProgressListener;

/**
 * The newer name of ISynchProgressListener (ProgressManager): current of total records synced.
 */
public interface ProgressListener extends ISynchProgressListener {
}
