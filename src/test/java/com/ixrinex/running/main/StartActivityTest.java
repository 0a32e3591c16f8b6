package com.ixrinex.running.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.ixrinex.running.R;
import com.ixrinex.running.view.AlertDialogPrivacy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.aiserver.AiServer;
import unnamed.ActivityChecker;
import unnamed.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A first start: the privacy dialog, then with no splash ad the 8 s timer opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static AiServer aiServer;
    private static Thread.UncaughtExceptionHandler jvmHandler;

    @BeforeClass
    public static void startServer() throws Exception {
        jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        // App.initSdks sets up the AI client after consent; it talks to the local stand-in
        aiServer = AiServer.start();
        System.setProperty("ctc.base.url", aiServer.baseUrl());
        // Bugly (served) reports to its own host once StartActivity sets it up: keep it on this machine
        com.tencent.bugly.crashreport.CrashReport.setServerUrl("http://127.0.0.1:9/");
    }

    @AfterClass
    public static void stopServer() {
        aiServer.stop();
        // agreeing set up Bugly, whose crash handler ends the process: later test classes share this JVM
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Before
    public void firstStart() {
        AppConfig.getInstance().setPrivacyAgreed(false);
    }

    private StartActivity startAndAnswer(int buttonId) {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialogPrivacy && dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeWithNoSplashAdGoesToMainAfterTimer() {
        assertNull(App.getInstance().appManager);
        StartActivity activity = startAndAnswer(R.id.agree);
        // consent given: the SDKs were set up; the splash switch is on and the ad SDK answered no ad
        assertFalse(ActivityChecker.shouldShowPrivacyDialog(activity));
        assertNotNull(App.getInstance().appManager);
        assertTrue(AGConnectConfig.getInstance().getValueAsBoolean("splash_ad_switch"));
        assertEquals(0, activity.adContainer.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineClosesTheAppWithoutMain() {
        StartActivity activity = startAndAnswer(R.id.disagree);
        assertTrue(activity.isFinishing());
        assertTrue(ActivityChecker.shouldShowPrivacyDialog(activity));
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
