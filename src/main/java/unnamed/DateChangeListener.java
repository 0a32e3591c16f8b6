package unnamed;

import com.ixrinex.running.inteface.ISystemTimeListener;

/**
 * The newer name of ISystemTimeListener (EventCenter).
 */
public interface DateChangeListener extends ISystemTimeListener {
}
