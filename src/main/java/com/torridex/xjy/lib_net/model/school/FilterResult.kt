/*
 * Declares an empty class with no properties, constructors or behavior.
 */
package com.torridex.xjy.lib_net.model.school

class FilterResult
