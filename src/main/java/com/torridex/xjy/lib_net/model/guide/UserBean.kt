package com.torridex.xjy.lib_net.model.guide

/**
 * Flags such as useable, delFlag, gender and isReg are held as code strings rather than Int or
 * Boolean, so compare them against "1", "0" and so on. updateUserId is a String although
 * createUserId is an Int.
 */
data class UserBean(
    val id: Int,
    val createUserId: Int,//创建者id
    val createUser: String,//创建者
    val updateUserId: String,//更新者id
    val updateUser: String,//更新者
    val updateTime: String,//更新时间
    val useable: String,//是否有效（1=有效）
    val delFlag: String,//是否删除（1=未删除）
    val userName: String,//登陆信息-用户
    val password: String,//加密的
    val icon: String,//图标
    val nickName: String,//昵称
    val realName: String,//真实姓名
    val gender: String,//0男1女2保密
    val phoneNum: String,//手机号
    val email: String,
    val career: String,//职业
    val accountType: String,//账户类型（1=个人2=企业）
    val documentType: String,//个人。证件类型(企业为执照类型):（1=身份证、
    //2=户口簿、3=军官证、4=士兵证、5=驾驶证、6=港澳居民来往内地 通行证、7=台湾同胞来往内地通行证、8=护照、9=其它）
    val idCard: String,//身份证号
    val residentialAddress: String,//家庭住址
    val userType: String,//用户类型（0=AAA客户、1=AA级客户、2=专业投资、3=A级客户、4=B级客户、5=C级客户、6=集团内部客户）
    val channel: String,//渠道
    val isReg: String//是否已注册 0否，1是
)
