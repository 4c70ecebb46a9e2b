package com.galmetra.biz.index.mvp.model.bean

/**
 * APP最新版本，hasNewVersion表示比客户端版本新
 */
data class AppVersionBean(val versionName: String? = null, val updateInfo: String? = null,
                          val hasNewVersion: Boolean = false)
