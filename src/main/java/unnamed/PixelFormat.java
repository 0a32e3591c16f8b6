/*
 * Describes an image buffer's width, height, bytes per row and sample format code; Impl stores the
 * four values and derives bits per sample from the format code.
 */
package unnamed;

public interface PixelFormat {

    int getRowBytes();

    int getWidth();

    int getHeight();

    int getSampleFormat();

    byte getBitsPerSample();

    class Impl implements PixelFormat {
        public final int width;
        public final int sampleFormat;
        public final int rowBytes;
        public final int height;

        /**
         * The parameter order is width, sampleFormat, rowBytes, height, unlike the getter order;
         * since all four are int, a swapped call still compiles.
         */
        public Impl(int width, int sampleFormat, int rowBytes, int height) {
            this.width        = width;
            this.sampleFormat = sampleFormat;
            this.rowBytes     = rowBytes;
            this.height       = height;
        }

        @Override public int getRowBytes() {
            return rowBytes;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public int getSampleFormat() {
            return sampleFormat;
        }

        @Override public byte getBitsPerSample() {
            // Only format 3 yields 8 bits; 2 and every other code, such as 5, yield 16.
            if (sampleFormat == 2) {
                return 16;
            } else if (sampleFormat == 3) {
                return 8;
            } else {
                return 16;
            }
        }
    }
}
