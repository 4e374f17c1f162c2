/*
 * Declares an empty singleton object with no members or behavior.
 */
package tech.evmeto.googlecomponent

object GoogleManager {

}
