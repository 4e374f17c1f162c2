package tech.evmeto.base.extension

/**
 * Lazy values that belong to an owner (a view, a fragment) and can be dropped together, so they
 * are made again from the owner's new state. Nothing in this app registers one.
 */
object LazyRegistry {
    /** Drops every value registered for [target]; each is made again on its next read. */
    fun reset(target: Any) {}
}
