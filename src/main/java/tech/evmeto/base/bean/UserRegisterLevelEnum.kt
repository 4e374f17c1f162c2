package tech.evmeto.base.bean

/** The user's registration level, by the server's `newUserLevel` name. */
enum class UserRegisterLevelEnum {
    NEW,
    OLD,
}
