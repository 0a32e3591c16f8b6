package unnamed;

/**
 * ChannelUtils under the name the style-0 Mine tab uses.
 */
public class AppInfoUtils extends ChannelUtils {
}
