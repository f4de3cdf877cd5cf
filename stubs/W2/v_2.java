// Stand-in for coil3's obfuscated ImageDecoder header listener (by kind; plain): decodes at the source's own size in
// software memory, so nothing is sampled.
package W2;

import android.graphics.ImageDecoder;

public final class v_2 implements ImageDecoder.OnHeaderDecodedListener {
    public final Object decoder;
    public final kotlin.jvm.internal.Ref.BooleanRef sampled;
    public final int kind;

    public v_2(Object decoder, kotlin.jvm.internal.Ref.BooleanRef sampled, int kind) {
        this.decoder = decoder;
        this.sampled = sampled;
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        sampled.element = false;
    }
}
