/*
 * Pairs a target data version with the suspend step that reaches it.
 */
package com.gc.pxgo.compose.application.data.datastore

class Migration(val toVersion: Int, val migrate: suspend () -> Boolean)
