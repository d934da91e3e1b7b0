/*
 * Names a list type so Gson can parse a JSON array of class-type items.
 */
package com.torridex.xjy.lib_net.model.student.result

class QueryClassTypeBySchoolIdResult : ArrayList<QueryClassTypeBySchoolIdResultItem>()
