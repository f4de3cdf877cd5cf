// Stand-in for coil's Decoder under an invented name: the real interface.
package app.image.pipeline

typealias DrawableDecoder = coil3.decode.Decoder
