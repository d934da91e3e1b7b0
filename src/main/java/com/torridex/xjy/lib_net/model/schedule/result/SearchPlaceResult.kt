/*
 * A typed ArrayList of place search results whose overrides only call the ArrayList versions.
 */
package com.torridex.xjy.lib_net.model.schedule.result

class SearchPlaceResult : ArrayList<SearchPlaceResultItem>(){

    override fun remove(e: SearchPlaceResultItem): Boolean {
        return super.remove(e)
    }

    override val size: Int
        get() {
            return super.size
        }


}
