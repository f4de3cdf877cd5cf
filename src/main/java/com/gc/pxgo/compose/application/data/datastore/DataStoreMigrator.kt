/*
 * Brings stored data up to LATEST_VERSION by running numbered Migration steps through
 * MigrateHelper. Construction launches a read of the stored version. invoke waits for that read
 * and reports a version newer than LATEST_VERSION through onMigrationError; for an older version
 * it picks, checks and runs the steps above the stored version in order.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataStoreMigrator(
    coroutineScope: CoroutineScope,
    private val migrateHelper: MigrateHelper,
    private val onMigrationError: (() -> Unit)? = null,
) {
    private var oldVersion = 0
    private lateinit var versionRead: Job

    init {
        // Runs in the given scope at construction, so invoke joins this job before it reads
        // oldVersion.
        versionRead = coroutineScope.launch{
            oldVersion = migrateHelper.getDataVersion()
            Log.d("MigratorDebug", "oldVersion: $oldVersion")
            Log.d("MigratorDebug", "LATEST_VERSION: ${LATEST_VERSION}")
        }
    }

    private val migrateToOne = Migration(1) {
        migrateHelper.convertBiometricDataV0ToV1()
    }

    private val migrateToTwo = Migration(2) {
        migrateHelper.convertBiometricDataV1ToV2()
    }

    private val migrations: List<Migration> = mutableListOf(migrateToOne, migrateToTwo)

    private suspend fun migrate(migrations: List<Migration>) {
        migrations.forEach { migration ->
            migration.migrate()
            // Saved after each step, so a step that throws leaves the last completed version
            // stored.
            migrateHelper.setDataVersion(migration.toVersion)
        }
    }

    suspend operator fun invoke() {
        versionRead.join()
        if (oldVersion > LATEST_VERSION) {
            onMigrationError?.invoke()
        } else if (oldVersion < LATEST_VERSION) {
            migrations.firstOrNull { it.toVersion >= LATEST_VERSION }
                ?: throw MigrationException("No matched migration with target version: $LATEST_VERSION.")
            // For oldVersion 0 this keeps steps 1 and 2; for oldVersion 1 it keeps only step 2.
            val invalidMigrations =
                migrations.filter { (oldVersion + 1) <= it.toVersion && it.toVersion <= LATEST_VERSION }
                    .sortedBy { it.toVersion }
            // Rejects gaps such as steps 1 and 3 with no step 2.
            invalidMigrations.zipWithNext { a, b ->
                if ((a.toVersion + 1) != b.toVersion) {
                    throw MigrationException("Migration versions are not continuous: Expected is ${a.toVersion} to ${a.toVersion + 1}, Actual is ${a.toVersion} to ${b.toVersion}.")
                }
            }
            migrate(invalidMigrations)
        }
    }

    companion object {
        const val OLDEST_VERSION = 0
        const val LATEST_VERSION = 2
    }
}
