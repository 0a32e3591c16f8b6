/*
 * Hands out a parser or a reader over a value vector. When the vector is empty, it returns one
 * shared empty instance of each instead of making a new one.
 */
package unnamed;

public class EncoderFactory {
    public static final ValueParser emptyParser = new VectorValueParser();
    public static final ValueReader emptyReader = new VectorValueReader();

    public static ValueParser createParser(ValueVector vector) {
        return vector.size() < 1 ? emptyParser : new VectorValueParser(vector);
    }

    public static ValueReader createReader(ValueVector vector) {
        return vector.size() < 1 ? emptyReader : new VectorValueReader(vector);
    }
}
