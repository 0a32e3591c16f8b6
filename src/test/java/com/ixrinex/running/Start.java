package com.ixrinex.running;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.aiserver.AiServer;

/** 'Start the app': runs LaunchApp (the launcher Activity under Robolectric) without surefire. */
public final class Start {
  public static void main(String[] args) throws Exception {
    // the AI services' stand-in; ConfigManager reads its address from ctc.base.url
    AiServer aiServer = AiServer.start();
    System.setProperty("ctc.base.url", aiServer.baseUrl());
    Result result = JUnitCore.runClasses(LaunchApp.class);
    aiServer.stop();
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
