/*
 * Formats each log entry with a formatter from LogFormatterFactory and prints the result to
 * standard output.
 */
package unnamed;

public class ConsoleLogSink implements LogSink {
    LogFormatter logger = LogFormatterFactory.create();

    @Override
    public void log(int level, String tag, String message) {
        String formatted = logger.format(level, tag, message).toString();
        System.out.println(formatted);
    }
}
