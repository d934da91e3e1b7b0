/*
 * Holds fourteen string properties as a data class; prices, counts and flags stay text, so callers
 * must parse them before use.
 */
package com.torridex.xjy.lib_net.model.classintroduction

/**
 * Only lessonPlanId is read-only; change it through copy.
 */
data class ClassIntroductionResult(
    var id : String,
    var coursePlanId :String ,
    var rulePlanId : String,
    val lessonPlanId :String ,
    var classTypeName :String,
    var classTypePrice : String,
    var fastDays :String,
    var subject2No :String,
    var subject3No : String,
    var subject2Max : String,
    var subject3Max :String,
    var planNum: String,
    var generateNode :String,
    var isStudentAutonomy :String)
