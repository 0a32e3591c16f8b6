package com.ixrinex.running.net.bean;

/**
 * Update check answer: code "CD000001" when a newer package exists, with its version and download address
 * in the body; any other code means there is none.
 */
public class UpdateInfoEntity {
    private String code;
    private String msg;
    private Body body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String upgrade_version;
        private String download_address;

        public String getUpgrade_version() {
            return upgrade_version;
        }

        public String getDownload_address() {
            return download_address;
        }
    }
}
