package com.jieli.jl_rcsp.impl;

/**
 * Stand-in for the JieLi RCSP SDK's watch operation base (not served): the channel the file tasks run
 * over. The app's WatchManager extends it; the stand-in's tasks work on the stand-in watch's folder
 * (com.jieli.standin.WatchFolder), so it holds nothing itself.
 */
public class WatchOpImpl {
}
