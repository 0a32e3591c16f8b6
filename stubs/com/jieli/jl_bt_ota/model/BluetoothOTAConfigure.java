package com.jieli.jl_bt_ota.model;

/** Stand-in for the JieLi OTA SDK's BluetoothOTAConfigure (not served): the upgrade's options. */
public class BluetoothOTAConfigure {
    /**
     * This stub only stores priority, useAuthDevice, needChangeMtu and useJLServer and never acts
     * on them, unlike the JieLi SDK, which does.
     */
    private int priority;
    private boolean useReconnect;
    private boolean useAuthDevice;
    private int mtu = 20;
    private boolean needChangeMtu;
    private boolean useJLServer;
    private String firmwareFilePath;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUseReconnect(boolean useReconnect) {
        this.useReconnect = useReconnect;
    }

    public boolean isUseReconnect() {
        return useReconnect;
    }

    public void setUseAuthDevice(boolean useAuthDevice) {
        this.useAuthDevice = useAuthDevice;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getMtu() {
        return mtu;
    }

    public void setNeedChangeMtu(boolean needChangeMtu) {
        this.needChangeMtu = needChangeMtu;
    }

    public void setUseJLServer(boolean useJLServer) {
        this.useJLServer = useJLServer;
    }

    public void setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }
}
