/*
 * Coordinates monitors and reporting as one process-wide instance. The Builder collects the
 * monitors, the reporter and an optional thread pool, and `init` stores the first instance,
 * registers activity callbacks and initializes each monitor, so `getInstance` fails until `init`
 * has run. `start` then launches `startMonitor` on the main scope. Each reporting pass reads
 * stored entries per type, hands each one to `reportSuccess` on the main thread and then deletes
 * the batch. `startReport` repeats that pass every `reporter.samplingTime`.
 */
package tech.evmeto.archaman

import android.app.Application
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tech.evmeto.archaman.local.ApmEntity
import tech.evmeto.archaman.local.apmDb
import tech.evmeto.archaman.monitor.Monitor
import tech.evmeto.archaman.privacy.AppPrivacyChecker
import tech.evmeto.archaman.util.AppUtil

/**
 * 1. 生成
 * 2. 初始化
 * 3. Start
 */
class Archaman private constructor(
	private val application: Application,
	val monitors: List<Monitor>,
	val reporter: Reporter,
	val executor: ExecutorService?,
	val enableLog: Boolean,
	// show monitor view
	val debug: Boolean,
) {
	/**
	 * Background work runs on the configured executor when one was given, otherwise on the IO
	 * dispatcher.
	 */
	val workerDispatcher: CoroutineDispatcher =
		executor?.asCoroutineDispatcher() ?: Dispatchers.IO

	/**
	 * SupervisorJob keeps a failed child coroutine from cancelling the other launched jobs.
	 */
	val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

	private var reportJob: Job? = null
	internal val isReporterRunning get() = reportJob?.isActive == true

	val isUserAgreedPrivacy get() = AppPrivacyChecker.isUserAgreed()

	/**
	 * start everything
	 */
	fun start(dataReportPeriod: Long, autoStartMonitor: Boolean = true) {
		scope.launch {
			startMonitor(dataReportPeriod, this@Archaman, autoStartMonitor)
		}
	}

	/**
	 * Unlike `stopMonitor`, this also cancels the periodic report loop.
	 */
	fun stop() {
		monitors.forEach { it.stop() }
		reportJob?.cancel()
		reportJob = null
	}

	fun report() = apmLaunch {
		reportAll()
	}

	/**
	 * One pass at a time, so report() beside the periodic loop never reads entries the other pass
	 * has not yet deleted.
	 */
	private val reportLock = Mutex()

	/**
	 * Only these five types are read and deleted, in this fixed order; entries stored under any
	 * other type stay in the database.
	 */
	private suspend fun reportAll() = reportLock.withLock {
		reportItem("cpu", apmDb.dao().get("cpu"))
		reportItem("memory", apmDb.dao().get("memory"))
		reportItem("fps", apmDb.dao().get("fps"))
		reportItem("network", apmDb.dao().get("network"))
		reportItem("page_startup", apmDb.dao().get("page_startup"))
	}

	fun getApplication() = application

	internal fun startReport() {
		if (getInstance().enableLog) Log.d(TAG, "startReport")

		// Cancelling the previous loop first means repeated calls never leave two loops reporting.
		reportJob?.cancel()
		reportJob = apmLaunch {
			while (true) {
				// Each cycle waits a full period before its pass, so nothing is reported right
				// after the loop starts.
				delay(reporter.samplingTime)
				reportAll()
			}
		}
	}

	private suspend fun reportItem(type: String, list: List<ApmEntity>) {
		if (list.isEmpty()) return

		list.forEach {
			// If `reportSuccess` throws, `delete` below is never reached, so the whole batch stays
			// stored for the next pass.
			withContext(Dispatchers.Main.immediate) {
				reportSuccess(
					this@Archaman,
					type,
					it,
				)
			}
		}

		// reported entries are removed from the database
		apmDb.dao().delete(list)
	}

	fun stopMonitor() {
		monitors.forEach { it.stop() }
	}

	/**
	 * 尝试重启采样，必须要同意隐私政策
	 */
	fun tryResumeMonitor() {
		if (!AppUtil.isInBackground && isUserAgreedPrivacy) {
			start(100L, false)
		}
	}

	companion object {
		private const val TAG = "Archaman"
		@Volatile
		private var sInstance: Archaman? = null

		@JvmStatic
		fun init(archa: Archaman): Archaman {
			// Only the first call takes effect; later calls return the existing instance and
			// ignore their argument.
			synchronized(Archaman::class) {
				if (sInstance == null) {
					sInstance = archa

					with(AppUtil) { archa.getApplication().initActivityCallback() }

					archa.monitors.forEach {
						it.initialize()
					}
				}
			}

			return sInstance ?: throw NullPointerException("")
		}

		@JvmStatic
		fun getInstance() = sInstance ?: throw NullPointerException("must init")
	}

	class Builder(private val application: Application) {
		private val monitors = mutableListOf<Monitor>()
		/**
		 * Without a call to `reporter`, the built instance uses `debugReporter`.
		 */
		private var reporter: Reporter = debugReporter
		private var executor: ThreadPoolExecutor? = null
		private var enableLog: Boolean = false
		private var debug: Boolean = false

		fun addMonitor(monitor: Monitor): Builder {
			monitors.add(monitor)
			return this
		}

		fun reporter(reporter: Reporter): Builder {
			this.reporter = reporter
			return this
		}

		fun workerThreadPoolExecutor(executor: ThreadPoolExecutor): Builder {
			this.executor = executor
			return this
		}

		fun enableLog(b: Boolean): Builder {
			enableLog = b
			return this
		}

		fun debug(b: Boolean): Builder {
			debug = b
			return this
		}

		fun build() = Archaman(
			application,
			monitors,
			reporter,
			executor,
			enableLog,
			debug = debug
		)
	}
}
