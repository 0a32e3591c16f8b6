/*
 * Returns an API-level string through a small strategy interface: iCompatRes is set to an API17
 * instance, so getStr always yields "17", while API18 and API19 return "18" and "19".
 */
package com.jieli.watchtool.data.bean;

public class CompatRes {

    private ICompatRes iCompatRes = new API17();

    String getStr() {
        return iCompatRes.getStr();
    }

    private interface ICompatRes {
        String getStr();
    }

    private static class API17 implements ICompatRes {

        @Override
        public String getStr() {
            return "17";
        }
    }

    private static class API18 implements ICompatRes {

        @Override
        public String getStr() {
            return "18";
        }
    }

    private static class API19 implements ICompatRes {

        @Override
        public String getStr() {
            return "19";
        }

    }

}
