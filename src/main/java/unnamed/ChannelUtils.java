package unnamed;

/**
 * The second name the main1 screens use for AppInfoUtils.
 */
public class ChannelUtils extends AppInfoUtils {
}
