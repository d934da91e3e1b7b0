/*
 * Holds license-type and class-type lists, each starting empty and non-null.
 */
package com.torridex.xjy.lib_net.model.school

import java.util.ArrayList

class SignUpScreen {
    var licenseTypeList:ArrayList<LicenseTypeBean> = ArrayList()
    var classTypeList:ArrayList<ClassTypeBean> = ArrayList()
}
