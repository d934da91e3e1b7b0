/*
 * An immutable id and name pair, whose equality and hashing compare both fields.
 */
package com.torridex.xjy.lib_net.model.vehicle.result

data class CoachManageResultItem(val id:Int,
                                 val name:String){
}
