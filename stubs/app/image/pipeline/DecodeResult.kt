// Stand-in for coil's DecodeResult under an invented name: the real type.
package app.image.pipeline

typealias DecodeResult = coil3.decode.DecodeResult
