package unnamed;

import android.graphics.Bitmap;

import com.tool.library.ImageCacheUtils;

/** A picked picture as the screens show it: with rounded corners. */
public class ImageUtils {

    public static Bitmap normalize(Bitmap bitmap) {
        return ImageCacheUtils.getRoundedCornerBitmap(bitmap);
    }
}
