/*
 * Reads a point from JSON written as an array, as an object or as bare numbers, and multiplies its
 * coordinates by the given scale. parse forwards to parsePoint, so the shared INSTANCE can be used
 * wherever a general ValueParser is expected.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Point value parser.
 */
public class PointParser implements ValueParser {
  public static final PointParser INSTANCE = new PointParser();

  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    return parsePoint(reader, scale);
  }

  public PointF parsePoint(JsonReader reader, float scale) throws IOException {
    PointF point = null;
    JsonToken jsonToken = reader.peek();
    switch (jsonToken) {
      case BEGIN_ARRAY:
        point = JsonValues.jsonToPoint(reader, scale);
        break;
      case BEGIN_OBJECT:
        point = JsonValues.jsonToPoint(reader, scale);
        break;
      case NUMBER:
        point = new PointF(
            (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        // Skips any values after the first two, so the reader stops just before the enclosing end
        // token.
        while (reader.hasNext()) {
          reader.skipValue();
        }
        break;
      default:
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " +
            jsonToken);
    }
    return point;
  }
}
