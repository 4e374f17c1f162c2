/*
 * Declares a service subclass of MTCommonService with no added behavior.
 */
package tech.evmeto.googlecomponent.push

import com.engagelab.privates.common.component.MTCommonService

class UserService : MTCommonService()
