/*
 * Holds one school's profile: address parts, coordinates, logo and gallery images, introduction,
 * labels, featured services and the title, description, image and link used for sharing.
 */
package com.torridex.xjy.lib_net.model.school.result

/**
 * Only distance is nullable, defaulting to 0.0; latitude and longitude are kept as strings, unlike
 * the numeric distance.
 */
data class SchoolInfoResult(
    val addressCityName: String,
    val addressCountyName: String,
    val addressDetail: String,
    val addressProvinceName: String,
    val distance: Double? = 0.0,
    val featuredServices: List<String>,
    val id: String,
    val images: List<String>,
    val labels: String,
    val latitude: String,
    val logoImage: String,
    val longitude: String,
    val schoolIntroduction: String,
    val schoolName: String,
    val shareDes: String,
    val shareTitle: String,
    val shareImage: String,
    val shareUrl: String,
    val syndromeType: String
)
