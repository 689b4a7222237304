package com.common.core.ui.fragment

import com.common.core.network.model.BasicViewModel

/**
 * 列表页，条目类型不限
 */
abstract class BasicFragment<VM : BasicViewModel> : BasicAdapterFragment<Any, VM>()
