/*
 * Installs a single Printer as the main looper's message-logging hook and passes each logged line
 * on to a list of child printers. The printer that was installed before becomes the first child.
 * Printers given to addPrinter wait in a queue and join the list only at the next line starting
 * with '>', which the looper logs when a message starts dispatching. Queued removals are applied
 * after a line starting with '<'. When a duration listener is set, the time spent passing each
 * line on is reported to it.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperMonitor {

  private static LooperMonitor.MessageLoggingPrinter monitor = null;
  private static DurationListener durationListener = null;
  private static Printer originalPrinter = null;
  private static boolean started = false;
  private static int thresholdMs = 5;

  public static void start() {
    // Without this guard a second call would read back the monitor itself from mLogging and add it
    // as its own child, so every line would recurse.
    if (started) {
      return;
    }
    started = true;
    if (monitor == null) {
      monitor = new LooperMonitor.MessageLoggingPrinter();
    }
    // Must run before setMessageLogging below; after that call the field already holds the
    // monitor.
    originalPrinter = readOriginalPrinter();
    if (originalPrinter != null) {
      monitor.printers.add(originalPrinter);
    }
    Looper.getMainLooper().setMessageLogging(monitor);
  }

  public static void addPrinter(Printer printer) {
    if (monitor == null) {
      monitor = new LooperMonitor.MessageLoggingPrinter();
    }
    // A printer already waiting in the queue is ignored; a queued printer receives lines only from
    // the next dispatch-start line on.
    if (printer != null && !monitor.pendingAdd.contains(printer)) {
      monitor.pendingAdd.add(printer);
      monitor.hasPendingAdd = true;
    }
  }

  public static DurationListener getDurationListener() {
    return durationListener;
  }

  public static int getThresholdMs() {
    return thresholdMs;
  }

  public interface DurationListener {
    void onDuration(long duration);
  }

  /**
   * Reads the looper's private logging field by reflection. Any failure returns null, and start
   * then installs the monitor with no earlier printer.
   */
  public static Printer readOriginalPrinter() {
    try {
      Class clz = Class.forName("android.os.Looper");
      Field field = clz.getDeclaredField("mLogging");
      field.setAccessible(true);
      return (Printer) field.get(Looper.getMainLooper());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Keeps the active printers plus queues of changes, which println applies only at message
   * boundaries.
   */
  public static class MessageLoggingPrinter implements Printer {
    List<Printer> printers = new ArrayList<>();
    List<Printer> pendingRemoval = new ArrayList<>();
    List<Printer> pendingAdd = new ArrayList<>();
    boolean hasPendingRemoval = false;
    boolean hasPendingAdd = false;

    @Override
    public void println(String s) {
      if (TextUtils.isEmpty(s)) {
        return;
      }
      // 0 means no timing is wanted, and the check at the end also skips reporting in that case.
      long enterTime = getDurationListener() != null ? System.currentTimeMillis() : 0;
      // Because queued additions are applied before the line is passed on, a newly added printer
      // always receives a '>' line first.
      if (s.charAt(0) == '>' && hasPendingAdd) {
        for (Printer p : pendingAdd) {
          if (!printers.contains(p)) {
            printers.add(p);
          }
        }
        pendingAdd.clear();
        hasPendingAdd = false;
      }

      printers.size();
      getThresholdMs();
      for (Printer printer : printers) {
        if (printer != null) {
          printer.println(s);
        }
      }

      // Removals wait until the finish line has been passed on, so a removed printer still sees
      // its closing '<' line; it is also dropped from the add queue.
      if (s.charAt(0) == '<' && hasPendingRemoval) {
        for (Printer p : pendingRemoval) {
          printers.remove(p);
          pendingAdd.remove(p);
        }
        pendingRemoval.clear();
        hasPendingRemoval = false;
      }
      if (getDurationListener() != null && enterTime > 0) {
        long duration = System.currentTimeMillis() - enterTime;
        getDurationListener().onDuration(duration);
      }
    }
  }
}
