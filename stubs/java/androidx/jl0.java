// Stands in for Glide's ImageHeaderParserUtils.TypeReader: reads an image type through one header parser.
package androidx;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface jl0 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
}
