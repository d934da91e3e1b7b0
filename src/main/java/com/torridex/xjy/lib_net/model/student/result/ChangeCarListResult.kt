/*
 * A typed list of car entries; size just forwards to ArrayList.
 */
package com.torridex.xjy.lib_net.model.student.result

class ChangeCarListResult: ArrayList<ChangeCarListResultItem>() {
    override val size: Int
        get() = super.size
}
