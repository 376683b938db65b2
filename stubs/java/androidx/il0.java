// Stands in for Glide's ImageHeaderParserUtils.OrientationReader: reads an orientation through one header parser.
package androidx;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface il0 {
    int a(ImageHeaderParser parser) throws IOException;
}
