package unnamed;

import com.ixrinex.library.sdk.DialTool;

/** A picture as the watch's boot animation file (DialTool's image format). */
public class ImageEncoder {

    public static byte[] encode(String path, int width, int height) {
        return DialTool.sendBootAnimationFile(path, width, height);
    }
}
