package com.ixrinex.running.inteface;

/** Decoded watch frames as CallbackDeviceCmd reports them: data (onReceive) and acknowledgements (onResponse). */
public interface IDeviceCommandListener {
    void onReceive(byte type, Object data);

    void onResponse(byte type);
}
