/*
 * Holds one page of task records parsed from JSON by Gson under the serialized keys, and lets that
 * page be passed through an Android Parcel. writeToParcel stores currPage, then the list size,
 * then each item through its own writeToParcel, then pageSize, totalCount and totalPage.
 * createFromParcel reads them back in exactly that order, so a field added or moved in one method
 * must be changed the same way in the other.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyTaskListResult(
    @SerializedName("currPage")
    val currPage: Int,//	当前页码
    @SerializedName("list")
    val list: List<TaskListResult>,//	列表数据
    @SerializedName("pageSize")
    val pageSize: Int, //	每页条数
    @SerializedName("totalCount")
    val totalCount: Int, //	总记录数
    @SerializedName("totalPage")
    val totalPage: Int//	总页数
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyTaskListResult> {
        override fun createFromParcel(parcel: Parcel): MyTaskListResult {
            val currPage = parcel.readInt()
            // list is stored as its size followed by the items, without per-item null markers
            val size = parcel.readInt()
            val list = ArrayList<TaskListResult>(size)
            repeat(size) {
                list.add(TaskListResult.createFromParcel(parcel))
            }
            // The three trailing reads fill pageSize, totalCount and totalPage only by their
            // position, which matches the last three writes in writeToParcel.
            return MyTaskListResult(
                currPage,
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyTaskListResult?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
