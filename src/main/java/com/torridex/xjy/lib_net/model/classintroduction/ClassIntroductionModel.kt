/*
 * Holds one string, syndromeType; as a data class, instances compare by value and support copy.
 */
package com.torridex.xjy.lib_net.model.classintroduction

data class ClassIntroductionModel(
    val syndromeType : String
)
