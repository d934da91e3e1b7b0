/*
 * A third-level tree node that holds one content string. The secondary constructor gives it an
 * empty child list.
 */
package com.torridex.xjy.module_task.node

import com.chad.library.adapter.base.entity.node.BaseNode

class DeductionThirdNode(override val childNode: MutableList<BaseNode>?) : BaseNode() {
    var select = 0
    var content = ""

    constructor(content: String) : this(mutableListOf()) {
        this.content = content
    }
}
