/*
 * Keeps the signed-in user's profile in the DataStoreUtils key-value store. putUserInfo copies
 * LoginResult fields under fixed string keys, and the getters read those same keys back
 * synchronously, falling back to an empty string or false when a key is absent. The companion
 * properties forward to those getters, so a key renamed in putUserInfo must also be renamed in its
 * getter. The two agreement values are written separately through the suspend setters.
 */
package com.lanrenia.baselibrary.base.helper

import com.torridex.xjy.lib_net.model.login.result.LoginResult
import com.torridex.xjy.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

class UserInfoHelper {

    companion object {

        // Property-style reads of the getters below.
        val userId: String @JvmName("userId") get() = getUserId()
        val schoolId: String @JvmName("schoolId") get() = getSchoolId()
        val agree: String @JvmName("agree") get() = getAgree()
        val agreeRule: Boolean @JvmName("agreeRule") get() = getAgreeRule()
        val phone: String @JvmName("phone") get() = getPhone()
        val realName: String @JvmName("realName") get() = getRealName()
        val schoolName: String @JvmName("schoolName") get() = getSchoolName()
        val subject: String @JvmName("subject") get() = getSubject()
        val userIcon: String @JvmName("userIcon") get() = getUserIcon()

        /**
         * Blocks the calling thread until every write has finished, so callers can use the getters
         * as soon as it returns. Fields that are null are skipped rather than cleared, so a value
         * stored by an earlier login stays in place.
         */
        fun putUserInfo(data: LoginResult) {
            runBlocking {
                // String templates store a null token or userId as the text null instead of
                // skipping the write.
                DataStoreUtils.putData("token", "${data.token}")
                DataStoreUtils.putData("userId", "${data.userId}")
                data.nickName?.let {   // 用户名称
                    DataStoreUtils.putData("userName", it)
                }
                data.realName?.let {   // 用户真实名称
                    DataStoreUtils.putData("realName", it)
                }
                data.email?.let {   // 用户邮箱
                    DataStoreUtils.putData("email", it)
                }
                data.gender?.let {   // 性别
                    DataStoreUtils.putData("sex", it)
                }
                data.userType?.let {
                    DataStoreUtils.putData("userType", it)
                }
                data.channel?.let {
                    DataStoreUtils.putData("channel", it)
                }
                data.schoolId?.let {   // 用户所属学校
                    DataStoreUtils.putData("schoolId", it)
                }
                data.classType?.let {   // 车型
                    DataStoreUtils.putData("classType", it)
                }
                data.icon?.let {   // 用户头像
                    DataStoreUtils.putData("icon", it)
                }
                // Stored under schoolName, which getSchoolName reads; the school id comes from
                // data.schoolId above.
                data.school?.let {
                    DataStoreUtils.putData("schoolName", it.schoolName)
                }
                // Phone, subject and coachId are written only when isCoach equals 1. For any other
                // user, their getters return whatever was stored before, or an empty string.
                if (data.isCoach == 1){
                    DataStoreUtils.putData("phone", data.coachInfo?.phone)
                    DataStoreUtils.putData("subject", data.coachInfo?.subject)
                    DataStoreUtils.putData("coachId", data.coachInfo?.id)
                }
            }
        }

        fun getToken(): String {
            return DataStoreUtils.getSyncData("token", "")
        }

        fun getSubject():String{
            return DataStoreUtils.getSyncData("subject", "")
        }

        fun getUserId(): String {
            return DataStoreUtils.getSyncData("userId", "")
        }

        /**
         * Holds the user id passed to setAgree, not a yes/no flag.
         */
        fun getAgree(): String {
            return DataStoreUtils.getSyncData("agree_auth", "")
        }

        suspend fun setAgree(userId: String) {
            DataStoreUtils.putData("agree_auth", userId)
        }

        suspend fun setIsAgreeRule(isAgreeRule: Boolean) {
            DataStoreUtils.putData("agree_rule", isAgreeRule)
        }

        /**
         * Returns false until setIsAgreeRule has stored a value.
         */
        fun getAgreeRule(): Boolean {
            return DataStoreUtils.getSyncData("agree_rule", false)
        }

        /**
         * Reads the value that putUserInfo stores from nickName.
         */
        fun getUserName(): String {
            return DataStoreUtils.getSyncData("userName", "")
        }

        fun getRealName(): String {
            return DataStoreUtils.getSyncData("realName", "")
        }
        fun getDeptId(): String {
            return DataStoreUtils.getSyncData("deptId", "")
        }
        fun getDeptName(): String {
            return DataStoreUtils.getSyncData("deptName", "")
        }
        fun getEmail(): String {
            return DataStoreUtils.getSyncData("email", "")
        }
        /**
         * Filled from the gender field of the login result.
         */
        fun getSex(): String {
            return DataStoreUtils.getSyncData("sex", "")
        }
        fun getPhone(): String {
            return DataStoreUtils.getSyncData("phone", "")
        }
        fun getSchoolId(): String {        //学校id
            return DataStoreUtils.getSyncData("schoolId", "")
        }
        fun getClassType(): String {   // 车型
            return DataStoreUtils.getSyncData("classType", "")
        }
        fun getUserIcon(): String {   // 头像
            return DataStoreUtils.getSyncData("icon", "")
        }
        fun getSchoolName(): String {   // 学校名称
            return DataStoreUtils.getSyncData("schoolName", "")
        }
        fun getCoachId(): String {   // 教练id
            return DataStoreUtils.getSyncData("coachId", "")
        }
    }


}
