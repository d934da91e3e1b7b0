/*
 * Holds two integer icon values, one plain and one selected.
 */
package com.torridex.xjy.lib_net.model.guide

data class GuideSelectionItemBean(
    val icon: Int,
    val iconSelected: Int
)
