/*
 * Base for a recorded sample, holding its type, capture time and the page visible when it was
 * built.
 */
package tech.evmeto.archaman

import tech.evmeto.archaman.util.AppUtil

abstract class ApmModel(
	val type: String,
	var occurredTime: Long = System.currentTimeMillis(),
	page: String = AppUtil.visiblePageName,
) {
	open val page = page
}
