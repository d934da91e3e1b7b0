/*
 * One titled group inside DeductionEntitiesRequest, holding its own list of ChildDTOS.
 */
package com.torridex.xjy.lib_net.model.student.request

import com.google.gson.annotations.SerializedName

data class LevelOneDTOS(

    @SerializedName("childDTOS")
    val childDTOS: List<ChildDTOS>,

    @SerializedName("title")
    val title: String
)
