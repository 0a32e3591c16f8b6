package com.ixrinex.running.net.bean;

/**
 * Update check request: the watch's model (its serial number), the package type ("OTA" or "UI") and the
 * version it runs.
 */
public class UpdateRequestEntity {
    private String model;
    private String type;
    private String version;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
