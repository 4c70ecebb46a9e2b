/*
 * Eager process-wide singleton reached through getInstance; CloudSetting's sign and autoSign are
 * plain mutable flags that start as false.
 */
package com.galmetra.lib.base

/**
 * 全局数据
 */
class GlobalData private constructor() {

    /**
     * 云端配置
     */
    val cloudSetting = CloudSetting()

    class CloudSetting {
        var sign = false
        var autoSign = false
    }

    companion object {
        private val sInstance = GlobalData()

        @JvmStatic
        fun getInstance() = sInstance
    }
}
