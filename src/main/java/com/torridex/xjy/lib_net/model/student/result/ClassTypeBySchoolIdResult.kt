/*
 * Gives a list of ClassTypeBySchoolIdResultItem records its own named type by extending ArrayList.
 */
package com.torridex.xjy.lib_net.model.student.result

class ClassTypeBySchoolIdResult :
    ArrayList<ClassTypeBySchoolIdResultItem>(){
    /**
     * Each override here calls the ArrayList version and returns its result unchanged, so lookups,
     * size and removals behave exactly as in ArrayList.
     */
    override fun contains(element: ClassTypeBySchoolIdResultItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ClassTypeBySchoolIdResultItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ClassTypeBySchoolIdResultItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ClassTypeBySchoolIdResultItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ClassTypeBySchoolIdResultItem {
        return super.removeAt(index)
    }
}
