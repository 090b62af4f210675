/*
 * Decrypts the receiver string with SmyDESUtil's DES routine and a fixed key, logging any
 * exception and returning an empty string instead.
 */
package com.bratetra.basecomponet

import android.util.Log

import com.bratetra.basecomponet.utils.SmyDESUtil

fun String.desDecrypt(): String {
    val key = "DES_KEY_PLACEHOLDER"
    try {
        val entxt = this
        val reContent = SmyDESUtil.desDecrypt(entxt, key)
        return reContent
    }catch (ex:Exception){
        Log.e("desDecrypt","解密失败: ${ex.localizedMessage}")
    }
    return ""
}
