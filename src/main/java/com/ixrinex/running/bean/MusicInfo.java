/*
 * Plain mutable holder for one music file; each field stays null or 0 until its setter runs.
 */
package com.ixrinex.running.bean;

/**
 * One music file on the phone: file name, title, duration in milliseconds and path.
 */
public class MusicInfo {
    /**
     * name holds the file name and title the track title, and the two can differ.
     */
    private String name;
    private String title;
    /**
     * In milliseconds, so 3 min 30 s is 210000.
     */
    private long time;
    private String filePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
