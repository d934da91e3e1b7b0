/*
 * Declares an empty home-page request body and a repository that forwards it to ApiSet.homePage.
 */
package com.torridex.xjy.lib_net.request

import com.torridex.xjy.lib_net.ApiSet
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.support.helper.RepositorySingletonHolder

/**
 * 首页请求体
 */
class HomePageRequest

class HomeRepository(private val api: ApiSet) {

    suspend fun homePage(request: HomePageRequest) = api.homePage(request)

    companion object : RepositorySingletonHolder<HomeRepository, ApiSet>(::HomeRepository)
}

/**
 * Passes apiService to the holder to get the repository instance.
 */
fun getHomeRepository(): HomeRepository = HomeRepository.getInstance(apiService)
