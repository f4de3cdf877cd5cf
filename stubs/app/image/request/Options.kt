// Stand-in for coil's request Options under an invented name: the real type.
package app.image.request

typealias Options = coil3.request.Options
