package tech.evmeto.aibase.util

import tech.evmeto.base.third.util.MMKVUtil

/** Whether the user agreed to the privacy policy (written by the splash's consent dialog). */
fun isUserAgreedPrivacy(): Boolean = MMKVUtil.mmkvMulti.decodeBool("user_agree_privacy", false)
