/*
 * Checks that TimeUtils.absoluteTimeAuction turns an end time, given as a digit string in
 * milliseconds or in seconds, into the two largest units left. It also checks that a past time or
 * a non-number gives an empty string.
 */
package tech.evmeto.base.third.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.evmeto.base.base.BaseApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TimeUtilsTest {

    @Test
    fun remainingTimeShowsTheTwoLargestUnitsWithTheThemeStrings() {
        // 1 day 1 hour (and a little more) from now, in milliseconds and in seconds
        assertEquals("1 天 1 小时", inMs(25 * 3600 + 61))
        assertEquals("1 天 1 小时", TimeUtils.absoluteTimeAuction((System.currentTimeMillis() / 1000 + 25 * 3600 + 61).toString()))
        assertEquals("2 小时 5 分钟", inMs(2 * 3600 + 5 * 60 + 30))
        assertEquals("3 分钟 10 秒", inMs(190))
        // past, or not a number: nothing
        assertEquals("", TimeUtils.absoluteTimeAuction((System.currentTimeMillis() - 1000).toString()))
        assertEquals("", TimeUtils.absoluteTimeAuction("soon"))
    }

    /**
     * The extra 900 ms keeps the whole seconds intact while the clock moves between here and the
     * call. For example, 190 puts the end 190.9 s ahead, which reads as 3 minutes 10 seconds.
     */
    private fun inMs(seconds: Int) =
        TimeUtils.absoluteTimeAuction((System.currentTimeMillis() + seconds * 1000L + 900).toString())
}
