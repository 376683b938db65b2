// Stands in for Glide's ImageHeaderParserUtils stream TypeReader: asks the parser, then rewinds the marked stream.
package androidx;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class dl0 implements jl0 {
    private final InputStream is;

    public dl0(InputStream is) {
        this.is = is;
    }

    @Override
    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(is);
        } finally {
            is.reset();
        }
    }
}
