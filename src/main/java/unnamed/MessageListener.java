package unnamed;

import com.ixrinex.library.sdk.IReceiveListener;

/** The Gen B name of IReceiveListener: decoded frames arrive as dispatchMessage(type, data). */
public interface MessageListener extends IReceiveListener {
    void dispatchMessage(byte type, Object data);

    @Override
    default void onReceiveData(byte type, Object data) {
        dispatchMessage(type, data);
    }
}
