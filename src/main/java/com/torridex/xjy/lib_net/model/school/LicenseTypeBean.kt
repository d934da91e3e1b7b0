/*
 * Pairs a nullable license type name with its id, both mutable.
 */
package com.torridex.xjy.lib_net.model.school

class LicenseTypeBean(var licenseType:String?,var licenseTypeId:String?)
