/*
 * Holds which QR-code slots the watch supports, with a size for each. There are four slots: WeChat
 * Pay, Alipay, a health code and a WeChat card. Each slot has the same three fields: a boolean
 * saying whether it is present, then a width and a height. The class only stores these twelve
 * values and does no checking. A new object reports every slot absent with size 0 by 0.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class QRCodeInfoReturn {

    /**
     * The WeChat Pay group: the flag and the two ints that follow belong together.
     */
    private boolean wechatPay;
    private int wechatPayWidth;
    private int wechatPayHeight;
    /**
     * The Alipay group follows the same flag, width and height pattern.
     */
    private boolean alipayPay;
    private int alipayPayWidth;
    private int alipayPayHeight;
    /**
     * The health-code group. Its size stays 0 by 0 unless it is set, even when the flag is true.
     */
    private boolean healthy;
    private int healthyWidth;
    private int healthyHeight;
    /**
     * The WeChat card group. Nothing ties the width and height to the flag, so a disabled slot can
     * still carry a size.
     */
    private boolean wechatCard;
    private int wechatCardWidth;
    private int wechatCardHeight;

    public boolean isWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(boolean wechatPay) {
        this.wechatPay = wechatPay;
    }

    public int getWechatPayWidth() {
        return wechatPayWidth;
    }

    public void setWechatPayWidth(int wechatPayWidth) {
        this.wechatPayWidth = wechatPayWidth;
    }

    public int getWechatPayHeight() {
        return wechatPayHeight;
    }

    public void setWechatPayHeight(int wechatPayHeight) {
        this.wechatPayHeight = wechatPayHeight;
    }

    public boolean isAlipayPay() {
        return alipayPay;
    }

    public void setAlipayPay(boolean alipayPay) {
        this.alipayPay = alipayPay;
    }

    public int getAlipayPayWidth() {
        return alipayPayWidth;
    }

    public void setAlipayPayWidth(int alipayPayWidth) {
        this.alipayPayWidth = alipayPayWidth;
    }

    public int getAlipayPayHeight() {
        return alipayPayHeight;
    }

    public void setAlipayPayHeight(int alipayPayHeight) {
        this.alipayPayHeight = alipayPayHeight;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public int getHealthyWidth() {
        return healthyWidth;
    }

    public void setHealthyWidth(int healthyWidth) {
        this.healthyWidth = healthyWidth;
    }

    public int getHealthyHeight() {
        return healthyHeight;
    }

    public void setHealthyHeight(int healthyHeight) {
        this.healthyHeight = healthyHeight;
    }

    public boolean isWechatCard() {
        return wechatCard;
    }

    public void setWechatCard(boolean wechatCard) {
        this.wechatCard = wechatCard;
    }

    public int getWechatCardWidth() {
        return wechatCardWidth;
    }

    public void setWechatCardWidth(int wechatCardWidth) {
        this.wechatCardWidth = wechatCardWidth;
    }

    public int getWechatCardHeight() {
        return wechatCardHeight;
    }

    public void setWechatCardHeight(int wechatCardHeight) {
        this.wechatCardHeight = wechatCardHeight;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in slot order on one line, which is long but keeps each flag
        // next to its size.
        return "QRCodeInfoReturn{wechatPay=" + wechatPay + ", wechatPayWidth=" + wechatPayWidth + ", wechatPayHeight=" + wechatPayHeight + ", alipayPay=" + alipayPay + ", alipayPayWidth=" + alipayPayWidth + ", alipayPayHeight=" + alipayPayHeight + ", healthy=" + healthy + ", healthyWidth=" + healthyWidth + ", healthyHeight=" + healthyHeight + ", wechatCard=" + wechatCard + ", wechatCardWidth=" + wechatCardWidth + ", wechatCardHeight=" + wechatCardHeight + "}";
    }
}
