package com.torridex.xjy.lib_net.model.picker

import com.contrarywind.interfaces.IPickerViewData

/**
 * 省份 with its cities and their districts, as province.json holds them; the pickers show name.
 */
class JsonBean : IPickerViewData {
    var name: String = ""
    var code: String = ""
    /**
     * Empty until filled. A city's area below stays null when no districts are set.
     */
    var cityList: List<CityBean> = emptyList()

    override fun getPickerViewText(): String = name

    class CityBean : IPickerViewData {
        var name: String = ""
        var code: String = ""
        var area: List<AreaBean>? = null

        override fun getPickerViewText(): String = name
    }

    class AreaBean : IPickerViewData {
        var name: String = ""
        var code: String = ""

        override fun getPickerViewText(): String = name
    }
}
