// Stand-in for coil's ImageSource under an invented name: the real type.
package app.image.pipeline

typealias ImageSource = coil3.decode.ImageSource
