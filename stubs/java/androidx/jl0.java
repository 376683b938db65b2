package androidx;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

// Stands in for Glide's private ImageHeaderParserUtils.TypeReader.
public interface jl0 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
}
