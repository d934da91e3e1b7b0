package com.lanrenia.module_home.bean

import com.chad.library.adapter.base.entity.JSectionEntity

/**
 * A section-list row for the chad.library adapter: headers set only isHeader, while other rows
 * also carry content, time and checked.
 */
class TimeTabMultipleEntity : JSectionEntity {

    override val isHeader: Boolean

    var content: String = ""
    var time: String = ""
    var checked: Boolean = false

    /**
     * Header rows keep empty content and time and checked false.
     */
    constructor(isHeader: Boolean){
        this.isHeader = isHeader
    }

    constructor(isHeader: Boolean, content:String,time:String,checked:Boolean){
        this.isHeader = isHeader
        this.content = content
        this.time = time
        this.checked = checked
    }
}
