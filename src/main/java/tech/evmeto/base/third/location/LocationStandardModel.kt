package tech.evmeto.base.third.location

import tech.evmeto.base.third.util.MMKVUtil

/** A city as stored with the location: the server's city code. */
data class LocationCity(var cityId: String? = null)

/**
 * The user's location as stored in MMKV (JSON): [lastSelected] is the city the user picked,
 * [last] the last one located.
 */
class LocationStandardModel {
    val lastSelected: LocationCity? get() = read(KEY_LAST_SELECTED)
    val last: LocationCity? get() = read(KEY_LAST)

    private fun read(key: String): LocationCity? =
        runCatching { MMKVUtil.getByKey<LocationCity>(key) }.getOrNull()

    companion object {
        const val KEY_LAST_SELECTED = "location_last_selected"
        const val KEY_LAST = "location_last"
    }
}
