/*
 * String constants for four subjects, each value equal to its name.
 */
package com.torridex.xjy.lib_net.model

object SubjectCode {
    const val subject1 = "subject1"
    const val subject2 = "subject2"
    const val subject3 = "subject3"
    const val subject4 = "subject4"
}
