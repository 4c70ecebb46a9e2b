package com.galmetra.biz.index.mvp.model.bean

/**
 * 推广弹层信息
 */
data class PopUpInfoBean(val title: String? = null, val content: String? = null)
