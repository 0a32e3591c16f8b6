package com.jieli.component;

import android.app.Application;

import com.jieli.standin.WatchFolder;

/**
 * Stand-in for the JieLi component library's ActivityManager (not served): keeps the application; the
 * stand-in watch's folder goes under its files dir from then on (com.jieli.standin.WatchFolder).
 */
public class ActivityManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
        WatchFolder.setApplication(app);
    }

    public static Application getApplication() {
        return application;
    }
}
