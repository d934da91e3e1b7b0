package com.torridex.xjy.lib_net.model.school.request

/**
 * 报名
 */
data class SubRegInfoRequest(val schoolId:String?="",
                             val userId:String? = "",
                             val phoneNum:String? = "",
                             val accountType:String? = "",//	认证类型
                             val permanentAddress:String?="",//	用户的户籍地址	string
                             val documentType:String?="",//	证件类型 用户的身份证号码，护照等
                             val idCard:String? = "",//	用户的身份证的id
                             val licenseType:String?="",
                             val classType:String? = "",//	班型类型	string
                             val purchaseServices:String? = "",
                             val realName:String?="",
                             val residentialAddress:String?="",//	string	居住地址
                             val expectedTrainingTime:String? = "",//	string	预计训练日期
                             val expectedCompletionTime:String? = "",//	string	预计结业日期
                             val career:String? = "",//string	职业
                             val classTypeId:String? = ""
)
