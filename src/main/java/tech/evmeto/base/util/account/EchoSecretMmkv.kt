package tech.evmeto.base.util.account

import com.tencent.mmkv.MMKV

/** The MMKV files that hold account data, shared by the app's processes. */
object EchoSecretMmkv {
    fun get(id: String): MMKV = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)
}
