/*
 * Names a list of tag groups as one concrete, non-generic type.
 */
package com.torridex.xjy.lib_net.model.student.result

class TagListResult : ArrayList<TagListResultItem>()
