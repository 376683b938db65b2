package androidx;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

// Stands in for Glide's private ImageHeaderParserUtils.OrientationReader.
public interface il0 {
    int a(ImageHeaderParser parser) throws IOException;
}
