/*
 * Holds a user's profile fields as a mutable data class with defaults, along with session cookies
 * and a token. It derives a registration-level enum from the newUserLevel string, falling back to
 * OLD.
 */
package tech.evmeto.base.bean

import java.util.Locale

import okhttp3.Cookie

/**
 * 个人中心.
 * 此 POJO 不要混淆.
 */
data class ResponseMeInfoBean(
        var id: String = "",
        var type: String? = null,
        var status: String? = null,
        var nickName: String? = null,
        var intro: String? = null,
        var gender: String? = null,
        var avatar: String? = null,
        var phone: String? = null,
        var country: String? = null,
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var lastVisitedAt: String? = null,
        var createdAt: String? = null,
        var isCertificate: Boolean = false,
        var wechatPayScore: WeChatPayScoreBean? = null,
        var isRealOrg: Boolean? = null,
        var isLoginAsSupplier: Boolean? = null,
        var regionIds: List<String>? = null,
        var isWxChecked: Boolean? = null,
        var originUserId: String? = null,
        var newUserLevel: String? = null,
        var orgUser: OrgUserBean? = null,
        var cookies: List<Cookie>? = null,
        var token: String? = null
) {
  /**
   * Computed on each read rather than stored, so it always reflects the current newUserLevel.
   */
  val userLevelEnum: UserRegisterLevelEnum
    get() {
      val level = newUserLevel?.run {
        runCatching {
          // Locale.ROOT keeps upper-casing independent of the device locale, so "old" maps to OLD;
          // valueOf throws on unknown names, which runCatching turns into null.
          UserRegisterLevelEnum.valueOf(toUpperCase(Locale.ROOT))
        }.getOrNull()
      }
      // A null, blank or unrecognised level yields OLD.
      return level ?: UserRegisterLevelEnum.OLD
    }

  data class OrgUserBean(
          var id: String? = null,
          var nickName: String? = null,
          var phone: String? = null
  )
}
