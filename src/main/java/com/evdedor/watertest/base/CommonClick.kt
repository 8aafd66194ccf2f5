package com.evdedor.watertest.base

/**
 * 简单类型
 * 点击或者激活
 */
data class CommonClick (val action: Any): SheetState()
