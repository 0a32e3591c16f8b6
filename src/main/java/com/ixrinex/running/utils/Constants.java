package com.ixrinex.running.utils;

public class Constants {

    /** Authority of the app's FileProvider. */
    public static final String URI_FOR_FILE = "com.ixrinex.running.fileprovider";
}
