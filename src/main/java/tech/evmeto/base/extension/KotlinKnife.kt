/*
 * Exposes reset(target), which hands the target straight to LazyRegistry.reset.
 */
package tech.evmeto.base.extension

object KotlinKnife {
    fun reset(target: Any) = LazyRegistry.reset(target)
}
