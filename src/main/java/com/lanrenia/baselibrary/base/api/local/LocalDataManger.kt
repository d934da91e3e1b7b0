/*
 * Holds one shared LocalDataManger, built lazily and thread-safely on first access.
 */
package com.lanrenia.baselibrary.base.api.local

class LocalDataManger {
    companion object {
        val instance:LocalDataManger by lazy(mode= LazyThreadSafetyMode.SYNCHRONIZED){
            LocalDataManger()
        }
    }


}
