/*
 * Builds fixed sample data in place of server responses. Each function returns a new collection on
 * every call, but the entries inside are hard-coded and, in the customer list, the same object
 * appears at several positions. Nothing here touches the network or shared state.
 */
package com.torridex.xjy.lib_net.model

import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionResult
import com.torridex.xjy.lib_net.model.collection.result.CustomerInfoResult
import com.torridex.xjy.lib_net.model.student.result.StudentInfoResult

/**
 * @Title: MockJson
 * @Package: com.torridex.xjy.lib_net.model
 */
object MockJson {
    /**
     * Two entries that share id "1" and differ in name, price, days and flags.
     */
    fun mockClassIntroductionModelList(): ArrayList<ClassIntroductionResult> {
        return arrayListOf(
            ClassIntroductionResult(
                id = "1", coursePlanId = "123", rulePlanId = "123", lessonPlanId = "1", classTypeName = "班型1",
                classTypePrice = "2000", fastDays = "5", subject2No = "6", subject3No = "7",
                subject2Max = "8", subject3Max = "9", planNum = "10",
                generateNode = "1", isStudentAutonomy = "0"
            ),
            ClassIntroductionResult(
                id = "1", coursePlanId = "123", rulePlanId = "123", lessonPlanId = "1", classTypeName = "班型2",
                classTypePrice = "3000", fastDays = "2", subject2No = "3", subject3No = "7",
                subject2Max = "8", subject3Max = "9", planNum = "10",
                generateNode = "2", isStudentAutonomy = "1"
            ))
    }

    /**
     * Returns eight entries holding only three distinct objects, so changing one element changes
     * every position that holds it.
     */
    fun getCustomerInfoResult(): List<CustomerInfoResult>{
        val list = mutableListOf<CustomerInfoResult>()
        val test1 = CustomerInfoResult("愿宝宝", 0, "13000000000",
            "客户很nice", "2021-5-19", 0)
        val test2 = CustomerInfoResult("大宝宝", 1, "13000000000",
            "客户很nice", "2021-5-29",1)
        val test3 = CustomerInfoResult("大宝宝", 1, "13000000000",
            "客户很nice", "2021-5-29",3)
        // i = 0, 2, 4 add test1 and i = 1, 3 add test2, giving five entries.
        for(i in 0..4){
            if (i%2 == 0){
                list.add(test1)
            }else{
                list.add(test2)
            }
        }
        // Appends three copies of test3 after those five.
        for(i in 0..2){
            list.add(test3)
        }
        return list
    }

    /**
     * Always returns null, so callers must handle the absent case.
     */
    fun mockStudentInfoList(): StudentInfoResult? {
        return null
    }
}
