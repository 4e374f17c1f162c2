package tech.evmeto.base.extension

import java.util.WeakHashMap

/**
 * Lazy values that belong to an owner (a view, a fragment) and can be dropped together, so they
 * are made again from the owner's new state.
 */
object LazyRegistry {
    private val lazies = WeakHashMap<Any, MutableList<ResettableLazy<*>>>()

    fun <T> register(target: Any, initializer: () -> T): ResettableLazy<T> =
        ResettableLazy(initializer).also { synchronized(lazies) { lazies.getOrPut(target) { ArrayList() }.add(it) } }

    /** Drops every value registered for [target]; each is made again on its next read. */
    fun reset(target: Any) = synchronized(lazies) { lazies[target]?.forEach { it.reset() } }
}

class ResettableLazy<T>(private val initializer: () -> T) : Lazy<T> {
    @Volatile
    private var cached: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = synchronized(this) {
            if (cached === UNSET) cached = initializer()
            cached as T
        }

    override fun isInitialized(): Boolean = cached !== UNSET

    fun reset() = synchronized(this) { cached = UNSET }

    private companion object {
        val UNSET = Any()
    }
}
