/*
 * Turns dash-separated date text and optional colon-separated times into GregorianCalendar values
 * in the default time zone. Those values then feed Chinese weekday names, year-trimmed labels and
 * past-time checks. Both toWeekDay overloads share one Sunday-first weekday table, isDateNearNow
 * matches against strings built by dateNearDays, and timeFromNow works directly on epoch
 * milliseconds.
 */
package tech.evmeto.base.util

import tech.evmeto.base.extension.format
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

object DateUtil {
    /**
     * 返回周几的地址必须严格按照yyyy-MM-dd this is wrong(yyyy-M-d)
     * @param dateStr 输入指定日期
     * @param timeStr hh:mm:ss
     * @return String
     */
    fun toWeekDay(dateStr: String, timeStr: String? = null): String {
        // Every part goes through toInt, so a non-numeric part throws NumberFormatException before
        // the size check, and parts after the third are ignored.
        val list = dateStr.split("-").map { it.toInt() }
        if (list.size < 3) {
            return ""
        }
        val date = stringToGregorianCalendar(list, timeStr).time
        val calendar = Calendar.getInstance()
        calendar.time = date
        val index = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = mutableListOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the list
        // position; for example, Wednesday is 4 and becomes index 3.
        val finalIndex = index - 1
        return if (finalIndex < 0 || finalIndex > weekDays.lastIndex) {
            ""
        } else {
            weekDays[finalIndex]
        }
    }

    /**
     * 返回周几
     * @param calendar java.util.Calendar
     * @return String
     */
    fun toWeekDay(calendar: Calendar): String {
        val index = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = mutableListOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val finalIndex = index - 1
        return if (finalIndex < 0 || finalIndex > weekDays.lastIndex) {
            ""
        } else {
            weekDays[finalIndex]
        }
    }

    private fun stringToGregorianCalendar(
        dateArray: List<Int>,
        timeStr: String?
    ): GregorianCalendar {
        return if (timeStr == null) {
            // Calendar months are zero-based, so month text 3 becomes 2, and the lenient default
            // rolls out-of-range fields over instead of failing.
            GregorianCalendar(dateArray[0], dateArray[1] - 1, dateArray[2])
        } else {
            // Missing fields default to zero, so "9" means 09:00:00 and "9:30" means 09:30:00,
            // with the first value read as a 24-hour hour.
            val timeMutable = timeStr.split(":").map { it.toInt() }.toMutableList()
            GregorianCalendar(
                dateArray[0],
                dateArray[1] - 1,
                dateArray[2],
                if (timeMutable.lastIndex >= 0) timeMutable[0] else 0,
                if (timeMutable.lastIndex >= 1) timeMutable[1] else 0,
                if (timeMutable.lastIndex >= 2) timeMutable[2] else 0
            )
        }
    }

    /**
     * 返回差距days值的String集合
     * @param date
     * @param days
     * @return List<String>
     */
    private fun dateNearDays(date: Date, days: Int = 2): List<String> {
        // The list holds the base date first, then the day after and the day before for each
        // offset from 1 to days; days 2 gives D, D+1, D-1, D+2, D-2, and days of zero or less
        // leaves only D.
        val stringList = mutableListOf<String>()

        date.format("yyyy-MM-dd")?.let {
            stringList.add(it)
        }

        val calendar = GregorianCalendar()
        (0 until days).forEach {
            val day = it + 1

            // Resetting to the base date before each shift keeps offsets from adding up.
            calendar.time = date
            calendar.add(Calendar.DATE, day)
            val afterDateFormat = calendar.time.format("yyyy-MM-dd")

            afterDateFormat?.let {
                stringList.add(it)
            }

            calendar.time = date
            calendar.add(Calendar.DATE, -day)
            val afterDateFormatBefore = calendar.time.format("yyyy-MM-dd")

            afterDateFormatBefore?.let {
                stringList.add(it)
            }
        }

        return stringList
    }

    /**
     * 日期是否在当前日期前后days天内
     * @param dateStr 日期
     * @param days 范围天数 在[days, -days] 范围内为true
     * @return Boolean
     */
    fun isDateNearNow(dateStr: String, days: Int = 2): Boolean {
        // Matching is exact string equality against zero-padded yyyy-MM-dd text, so an unpadded
        // month or day never matches.
        return dateNearDays(Date(), days).contains(dateStr)
    }

    /**
     * 年相同就省略年
     * @param dateStr yyyy-MM-dd
     * @return String
     */
    fun sameYearClip(dateStr: String): String {
        val list = dateStr.split("-").map { it.toInt() }
        if (list.size < 3) {
            return dateStr
        }
        val currentYear = Date().format("yyyy") ?: ""
        // The year is compared as the text of the parsed number, and month and day lose their
        // leading zeros, so a current-year input with 03 and 07 yields 3月7日.
        return if (list[0].toString() == currentYear) {
            "${list[1]}月${list[2]}日"
        } else {
            "${list[0]}年${list[1]}月${list[2]}日"
        }
    }

    /**
     * 是否已早于当前时间
     * @param dateStr 需要判断的日期
     * @param timeStr 需要判断的时间
     * @return Boolean
     */
    fun isOverNow(dateStr: String, timeStr: String? = null): Boolean {
        val list = dateStr.split("-").map { it.toInt() }
        // Input with fewer than three parts counts as already past.
        if (list.size < 3) {
            return true
        }
        val date = stringToGregorianCalendar(list, timeStr)
        // Without a time, the target is midnight at the start of that day, so any later moment
        // that day counts as past.
        return Date().time > date.time.time
    }

    /**
     * @param date 毫秒时间戳
     * @param timeUnit TimeUnit对象
     * @return 剩余时间
     */
    fun timeFromNow(date: Long, timeUnit: TimeUnit): Double {
        // Positive while the timestamp is ahead and negative once it has passed; 90 minutes ahead
        // with HOURS gives 5,400,000 / 3,600,000 = 1.5.
        val timeInterval = date - System.currentTimeMillis()
        return when (timeUnit) {
            TimeUnit.DAYS -> {
                timeInterval * 1.0 / 1000 / 60 / 60 / 24
            }
            TimeUnit.HOURS -> {
                timeInterval * 1.0 / 1000 / 60 / 60
            }
            TimeUnit.MINUTES -> {
                timeInterval * 1.0 / 1000 / 60
            }
            TimeUnit.SECONDS -> {
                timeInterval * 1.0 / 1000
            }
            TimeUnit.MILLISECONDS -> {
                timeInterval * 1.0
            }
            TimeUnit.MICROSECONDS -> {
                timeInterval * 1.0 * 1000
            }
            TimeUnit.NANOSECONDS -> {
                timeInterval * 1.0 * 1000 * 1000
            }
        }
    }
}
