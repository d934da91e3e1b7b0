/*
 * A list of StudentCarResultItem values; each override only forwards to ArrayList, so lookups and
 * removals behave as in a plain ArrayList.
 */
package com.torridex.xjy.lib_net.model.student.result

class StudentCarResult : ArrayList<StudentCarResultItem>(){
    override fun contains(element: StudentCarResultItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: StudentCarResultItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: StudentCarResultItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item equal to the argument, where data-class equality compares every
     * field.
     */
    override fun remove(element: StudentCarResultItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): StudentCarResultItem {
        return super.removeAt(index)
    }

}
