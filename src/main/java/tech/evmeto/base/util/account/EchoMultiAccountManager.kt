/*
 * Keeps the list of known accounts as JSON in EchoUserProvider.multiAccountInfo. Every change
 * follows the same steps: parse the stored JSON, edit the list and write the whole list back
 * through saveAccountInfo. recordLoginTokenInfo puts the current session from EchoUserProvider at
 * the front of the list. removeUser drops an account. The two resetUserInfo overloads clear an
 * account's credentials but keep its profile fields. Each call reads the JSON again, so no list is
 * held between calls.
 */
package tech.evmeto.base.util.account

import tech.evmeto.base.bean.SwitchUserAccountBean
import tech.evmeto.base.third.util.GsonUtil

object EchoMultiAccountManager {

    /**
     * A parse failure or a null result gives a new empty mutable list, so callers can always
     * change what they get back.
     */
    fun getAccountLists() = runCatching {
        GsonUtil.fromJson(EchoUserProvider.multiAccountInfo, SwitchUserAccountBean::class.java)?.loginUsers?.toMutableList()
    }.getOrNull() ?: mutableListOf()

    fun getSafeAllAccountsInfo(): String {
        val accountLists = getAccountLists()
        if (accountLists.isEmpty()) return ""
        // Entries without a userId are left out of the returned string only. The stored JSON is
        // not changed.
        accountLists.removeAll {
            it.userId.isNullOrBlank()
        }
        return accountLists.toSafeJson()
    }

    fun recordLoginTokenInfo() {

        val accountLists = getAccountLists()
        val userToken = EchoUserProvider.token
        val userInfo = EchoUserProvider.userInfo
        val userRefreshToken = EchoUserProvider.refreshToken
        val tokenRecordTime = EchoUserProvider.tokenRecordTime.toString()
        val userExpiresIn = EchoUserProvider.loginExpiresIn.toString()

        // Removes older entries for the same token or the same user, so the account is listed
        // once. If userInfo is null, the id check only matches entries stored with id "-1".
        accountLists.removeAll {
            it.userToken == userToken || it.userId == (userInfo?.id ?: "-1")
        }

        // Index 0 puts the active account first. For example, stored [A, B] with B logged in
        // becomes [A] after the removal and then [B, A].
        accountLists.add(
            0,
            SwitchUserAccountBean.SwitchUserAccountModelLoginUser(
                userInfo?.id,
                userInfo?.avatar,
                userInfo?.nickName,
                userInfo?.phone,
                userToken,
                userRefreshToken,
                tokenRecordTime,
                userExpiresIn
            )
        )

        saveAccountInfo(accountLists)
    }

    fun removeUser(userId: String?): Boolean {
        if (userId.isNullOrBlank()) return false
        val accountLists = getAccountLists()
        if (accountLists.isEmpty()) return false

        // Saves only if something was removed, and returns whether any entry matched.
        return accountLists.removeAll { it.userId == userId }.ifTrue {
            saveAccountInfo(accountLists)
        }
    }

    fun resetUserInfo(userId: String?) {
        if (userId.isNullOrBlank()) return
        val accountLists = getAccountLists()
        // Matching entries keep their id, avatar, name and phone but lose all token data. The list
        // is saved even when no entry matched.
        accountLists.forEach {
            if (it.userId == userId) {
                it.userToken = null
                it.userRefreshToken = null
                it.userExpiresIn = null
                it.tokenRecordTime = null
            }
        }
        saveAccountInfo(accountLists)
    }

    fun resetUserInfo(token: String?, refreshToken: String?) {
        // Returns early only when both values are blank. Otherwise an entry matching either
        // non-blank credential is cleared.
        if (token.isNullOrBlank() && refreshToken.isNullOrEmpty()) return
        val accountLists = getAccountLists()
        accountLists.forEach {
            // token is checked with isNullOrBlank but refreshToken with isNullOrEmpty. So a
            // refreshToken made only of spaces still counts as given.
            if ((!token.isNullOrBlank() && it.userToken == token) || (!refreshToken.isNullOrEmpty() && it.userRefreshToken == refreshToken)) {
                it.userToken = null
                it.userRefreshToken = null
                it.userExpiresIn = null
                it.tokenRecordTime = null
            }
        }
        saveAccountInfo(accountLists)
    }

    private fun List<SwitchUserAccountBean.SwitchUserAccountModelLoginUser>.toSafeJson(): String {
        return GsonUtil.gson.toJson(SwitchUserAccountBean(toMutableList()))
    }

    private fun saveAccountInfo(accountLists: List<SwitchUserAccountBean.SwitchUserAccountModelLoginUser>) {
        EchoUserProvider.update { multiAccountInfo = accountLists.toSafeJson() }
    }

    // Runs the block only when the receiver is true and passes the value through
    private fun Boolean.ifTrue(block: () -> Unit): Boolean {
        if (this) block()
        return this
    }

    /**
     * Writes each entry on its own line as id, name, token and refreshToken, all inside square
     * brackets.
     */
    private fun List<SwitchUserAccountBean.SwitchUserAccountModelLoginUser>.toPrintLog(): String {
        val log = StringBuilder("\n[ ")
        forEach {
            log.append("id: ${it.userId}")
                .append(",")
                .append("name: ${it.userName}")
                .append(",")
                .append("token: ${it.userToken}")
                .append(",")
                .append("refreshToken: ${it.userRefreshToken}")
                .append("\n")
        }
        log.append(" ]")
        return log.toString()
    }
}
