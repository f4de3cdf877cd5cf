package app.image

import coil3.decode.BitmapFactoryDecoder
import coil3.decode.Decoder

/** Decodes the fetched image data for the app's image loader. */
fun ImageDecoderFactory(): Decoder.Factory = BitmapFactoryDecoder.Factory()
