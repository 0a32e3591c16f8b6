/*
 * Starts the app's launcher activity under Robolectric with a watch installed through WatchLink,
 * prints its visible view tree and saves a PNG of the screen. launch() gets the launcher class
 * from the package manager's launch intent. It drives that class through setup() and visible() so
 * its decor view has a laid-out size, then draws the view into a bitmap. If a dialog is showing,
 * its tree is printed too and it is drawn centred on top before the file is written.
 */
package com.ixrinex.running;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrinex.running.standin.WatchLink;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.StandInWatch;

/**
 * Starts whatever Activity the manifest names as launcher, prints its views and saves target/start.png. The stand-in
 * watch is on the phone's Bluetooth, where the app's scan finds it (Start points the servers' URLs at their stand-ins).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Installed before the activity is built, so the launcher screen already sees the watch when
    // it starts.
    WatchLink.install(app, new StandInWatch("11:22:33:44:55:66", "Watch"));
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // A package with no launcher gives a null intent and fails here. A launcher class that is not
    // an Activity makes asSubclass throw ClassCastException.
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // Bugly (served) reports to its own host once StartActivity sets it up: keep it on this machine
    com.tencent.bugly.crashreport.CrashReport.setServerUrl("http://127.0.0.1:9/");
    Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
    System.out.println("started " + cls.getName());
    View root = activity.getWindow().getDecorView();
    dump(root, "");
    // The bitmap takes the decor view's laid-out size, which is why visible() is needed above; a
    // zero width or height would make createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View top = dialog.getWindow().getDecorView();
      System.out.println("over it, " + dialog.getClass().getSimpleName() + ":");
      dump(top, "");
      // The offset centres the dialog: a 720-pixel-wide root and a 600-pixel-wide dialog give a
      // shift of (720-600)/2 = 60. Drawing after the root puts the dialog on top.
      canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
      top.draw(canvas);
    }
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      // PNG is lossless, so the quality argument has no effect. The target directory must already
      // exist or FileOutputStream throws.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot target/start.png " + bitmap.getWidth() + "x" + bitmap.getHeight());
  }

  private static void dump(View v, String indent) {
    String id = v.getId() == View.NO_ID ? "" : " #" + v.getId();
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    // Hidden views are not printed, but their children are still walked, so a visible child of a
    // hidden parent is printed one indent deeper.
    if (v.getVisibility() == View.VISIBLE) System.out.println(indent + v.getClass().getSimpleName() + id + text);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
