/*
 * Holds one latitude/longitude pair. Equality and hashing use both values.
 */
package com.gc.pxgo.compose.application.data.model.location

data class Location(val latitude: Double, val longitude: Double)
