package com.ixrinex.running;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.file.Files;

import standin.aiserver.AiServer;
import standin.dialserver.DialServer;
import standin.feedserver.FeedServer;
import standin.otaserver.OtaServer;

/** 'Start the app': runs LaunchApp (the launcher Activity under Robolectric) without surefire. */
public final class Start {
  public static void main(String[] args) throws Exception {
    // the AI services' stand-in; ConfigManager reads its address from ctc.base.url
    AiServer aiServer = AiServer.start();
    System.setProperty("ctc.base.url", aiServer.baseUrl());
    // firmware update check, weather and stock quotes, dial market: their stand-ins on 127.0.0.1
    OtaServer otaServer = OtaServer.start(Files.createTempDirectory("ota-images").toFile());
    System.setProperty("update.base.url", otaServer.baseUrl());
    FeedServer feedServer = FeedServer.start();
    System.setProperty("weather.base.url", feedServer.baseUrl());
    System.setProperty("stock.quote.url", feedServer.baseUrl());
    System.setProperty("stock.search.url", feedServer.baseUrl());
    DialServer dialServer = DialServer.start(240, 240, 4, 2);
    System.setProperty("service.base.url", dialServer.baseUrl());
    Result result = JUnitCore.runClasses(LaunchApp.class);
    dialServer.stop();
    feedServer.stop();
    otaServer.stop();
    aiServer.stop();
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
