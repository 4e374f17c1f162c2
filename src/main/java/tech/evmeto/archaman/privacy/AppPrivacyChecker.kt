/*
 * Holds a replaceable consent check that reports agreement by default.
 */
package tech.evmeto.archaman.privacy

object AppPrivacyChecker {
    @JvmStatic
    var isUserAgreed: () -> Boolean = { true }
}
