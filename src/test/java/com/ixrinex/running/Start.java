package com.ixrinex.running;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** 'Start the app': runs LaunchApp (the launcher Activity under Robolectric) without surefire. */
public final class Start {
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
