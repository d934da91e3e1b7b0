/*
 * A concrete ArrayList of CoachManageResultItem that adds no members of its own.
 */
package com.torridex.xjy.lib_net.model.vehicle.result

class CoachManageResult:ArrayList<CoachManageResultItem>()
