/*
 * Holds what the watch reports when it is bound: a state number, two function configuration words,
 * a serial number and three version strings. The class only stores values. Numbers default to 0
 * and strings to null until they are set.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class BindResponse {

    private int state;
    /**
     * functionConfig and functionConfig1 are independent ints, and no method combines them or
     * decodes their bits.
     */
    private int functionConfig;
    private int functionConfig1;
    private int serialNumber;
    /**
     * The names pactVersion and firmwaVersion are used as they stand, and callers must match them
     * exactly.
     */
    private String pactVersion;
    private String firmwaVersion;
    private String uiVersion;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFunctionConfig() {
        return functionConfig;
    }

    public void setFunctionConfig(int functionConfig) {
        this.functionConfig = functionConfig;
    }

    public int getFunctionConfig1() {
        return functionConfig1;
    }

    public void setFunctionConfig1(int functionConfig1) {
        this.functionConfig1 = functionConfig1;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPactVersion() {
        return pactVersion;
    }

    public void setPactVersion(String pactVersion) {
        this.pactVersion = pactVersion;
    }

    public String getFirmwaVersion() {
        return firmwaVersion;
    }

    public void setFirmwaVersion(String firmwaVersion) {
        this.firmwaVersion = firmwaVersion;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    @Override
    public String toString() {
        // Version strings are printed without quotes, so a null one shows as the bare word null.
        return "BindResponse{state=" + state + ", functionConfig=" + functionConfig + ", functionConfig1=" + functionConfig1 + ", serialNumber=" + serialNumber + ", pactVersion=" + pactVersion + ", firmwaVersion=" + firmwaVersion + ", uiVersion=" + uiVersion + "}";
    }
}
