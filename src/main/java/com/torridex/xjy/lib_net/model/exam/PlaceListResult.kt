/*
 * Gives a list of place items its own non-generic class.
 */
package com.torridex.xjy.lib_net.model.exam

class PlaceListResult : ArrayList<PlaceListResultItem>()
