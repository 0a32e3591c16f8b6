/*
 * Process-wide flag that markInitialized turns on once; later calls return early.
 */
package unnamed;

public class InitState {

    public static boolean initialized = false;
    public static void markInitialized() {

        if (initialized) return;
        initialized = true;

    }

}
