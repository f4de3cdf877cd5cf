/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.gc.pxgo.compose.application.data.datastore

class MigrationException(msg: String) : RuntimeException(msg)
