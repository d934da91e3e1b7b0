/*
 * Tree node holding a content string; the secondary constructor sets it and gives an empty child
 * list.
 */
package com.lanrenia.module_studenttoday.adapter.node

import com.chad.library.adapter.base.entity.node.BaseNode

class DeductionThirdNode(childNode: MutableList<BaseNode>) : BaseNode() {
    var select = 0

    var content = ""

    override val childNode: MutableList<BaseNode> = childNode

    constructor(content: String) : this(mutableListOf()) {
        this.content = content
    }

}
