/*
 * Holds the version strings from a type 40 payload. ReceiveCommandParse builds them from 8 bytes:
 * one protocol byte, then four firmware bytes and three UI bytes.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class VersionReturn {

    /**
     * The protocol byte is split into tens and units, so 28 becomes "2.8".
     */
    private String pactVersion;
    private String firmwareVersion;
    /**
     * Three bytes joined the same way, so 2, 1, 0 gives "2.1.0".
     */
    private String uiVersion;

    public String getPactVersion() {
        return pactVersion;
    }

    public void setPactVersion(String pactVersion) {
        this.pactVersion = pactVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    @Override
    public String toString() {
        return "VersionReturn{pactVersion=" + pactVersion + ", firmwareVersion=" + firmwareVersion + ", uiVersion=" + uiVersion + "}";
    }
}
