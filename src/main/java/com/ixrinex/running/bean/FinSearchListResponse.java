package com.ixrinex.running.bean;

import java.util.List;

/**
 * Stock search answer: the matching tickers with their exchange code (XSHG Shanghai, XSHE
 * Shenzhen, others Hong Kong) and name.
 */
public class FinSearchListResponse {
    private int code;
    private String msg;
    private List<FinSearchListItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FinSearchListItem> getData() {
        return data;
    }

    public static class FinSearchListItem {
        private String ticker;
        private String exchange_code;
        private String name;

        public String getTicker() {
            return ticker;
        }

        public String getExchange_code() {
            return exchange_code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return exchange_code + ":" + ticker + " " + name;
        }
    }
}
