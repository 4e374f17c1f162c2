package tech.evmeto.echorouter

import androidx.annotation.StringDef

/**
 * @class RouterType
 *
 * 路由类型
 *
 * 路由地址拦截器逻辑过程中的相关类型判断
 *
 */
interface RouterType {

 @StringDef(WEB, INNER, SPECIAL_INNER, MINI_PROGRAM, UNI_APP, THIRD_PARTY)
 @Retention(AnnotationRetention.SOURCE)
 annotation class Type

 companion object {

  /**
   * WebView 打开类型
   */
  const val WEB = "web"

  /**
   * 内部路由 打开类型
   */
  const val INNER = "inner"

  /**
   * 特性内部路由 打开类型
   */
  const val SPECIAL_INNER = "special_inner"

  /**
   * 小程序 打开类型
   */
  const val MINI_PROGRAM = "mini_program"

  /**
   * UniApp页面 打开类型
   */
  const val UNI_APP = "uniapp"

  /**
   * 第三方包 打开类型
   */
  const val THIRD_PARTY = "third_party"
 }
}
