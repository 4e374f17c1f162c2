/*
 * Formats the time left until a timestamp as a localized countdown using two units at most, from
 * days and hours down to seconds alone.
 */
package tech.evmeto.base.third.util

import java.util.Date
import tech.lansarex.kuril.theme.R
import tech.evmeto.base.extension.getString

object TimeUtils {

    /**
     * 根据时间戳获取距今的剩余时间
     */
    fun absoluteTimeAuction(timeStamp: String): String {

        // A 13-digit value is read as milliseconds and any other length as seconds; unparseable
        // text becomes 0, which is in the past and so yields an empty string.
        val multiplier = if (timeStamp.length == 13) 1 else 1000
        val auctionTime = Date((timeStamp.toLongOrNull() ?: 0) * multiplier)

        val now: Long = System.currentTimeMillis()
        val time: Long = auctionTime.time - now

        // For 90,061,000 ms remaining, days, hours, minutes and seconds each come out as 1, and
        // the day branch prints 1 and 1 with the day and hour strings.
        val days = (time / (1000 * 60 * 60 * 24)).toInt()
        val hours = (time / (1000 * 60 * 60) % 24).toInt()
        val minutes = (time / (1000 * 60) % 60).toInt()
        val seconds = (time / 1000 % 60).toInt()

        return when {
            time <= 0 -> ""
            days >= 1 -> "$days ${getString(R.string.time_day)} $hours ${getString(R.string.time_hour)}"
            hours >= 1 -> "$hours ${getString(R.string.time_hour)} $minutes ${getString(R.string.time_minute)}"
            minutes >= 1 -> "$minutes ${getString(R.string.time_minute)} $seconds ${getString(R.string.time_second)}"
            else -> "$seconds ${getString(R.string.time_second)}"
        }
    }
}
