package tech.evmeto.archaman

import android.util.Log
import tech.evmeto.archaman.local.ApmEntity

/**
 * Receives the stored entries every [samplingTime] ms, one call per entry, on the main thread.
 */
class Reporter(val samplingTime: Long, val report: (type: String, entity: ApmEntity) -> Unit)

/**
 * The default reporter: writes each entry to logcat once a minute.
 */
val debugReporter = Reporter(60_000L) { type, entity ->
    Log.d("ArchamanReporter", "$type ${entity.data}")
}
