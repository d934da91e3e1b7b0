/*
 * Holds a nullable list of banners, starting as an empty list.
 */
package com.torridex.xjy.lib_net.model.school

class SchoolDetailsBean {
    var bannerList:List<Banner>? = mutableListOf<Banner>()
}
