/*
 * Persists two street-view booleans in the shared default cache, each read and written under its
 * own fixed key.
 */
package com.telvovel.bayue.street.model

import com.common.core.cache.sp.SimpleLocalCache

import javax.inject.Inject

class StreetCache @Inject constructor(private val cache: SimpleLocalCache){

    fun isViewedStreetTips():Boolean{
            return cache.defaultCache.getBoolean("isViewStreetTips")
    }
    fun setViewedStreetTips(value:Boolean){
        cache.defaultCache.putBoolean("isViewStreetTips",value)
    }

    fun isFirstViewStreetMap():Boolean{
        // Defaults to true, so this reports a first view until setFirstViewStreetMap(false) has
        // been stored.
        return cache.defaultCache.getBoolean("isFirstViewStreetMap", true)
    }

    fun setFirstViewStreetMap(value:Boolean){
        cache.defaultCache.putBoolean("isFirstViewStreetMap",value)
    }

}
