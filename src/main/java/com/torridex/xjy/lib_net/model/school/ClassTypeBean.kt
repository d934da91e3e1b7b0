/*
 * Mutable class-type entry whose name and ids are nullable, defaulting empty.
 */
package com.torridex.xjy.lib_net.model.school

class ClassTypeBean {
    var classType:String? = ""
    var classTypeId:String? = ""
    var licenseTypeId:String? = ""
}
