// Stands in for Glide's ImageHeaderParserUtils stream OrientationReader: asks the parser, then rewinds the marked stream.
package androidx;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class gl0 implements il0 {
    private final InputStream is;
    private final ArrayPool byteArrayPool;

    public gl0(InputStream is, ArrayPool byteArrayPool) {
        this.is = is;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int a(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            is.reset();
        }
    }
}
