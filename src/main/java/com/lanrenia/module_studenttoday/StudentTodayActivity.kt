/*
 * Hosts the student-today screen by inflating activity_student_today as its content view, with no
 * further setup.
 */
package com.lanrenia.module_studenttoday

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class StudentTodayActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_today)
    }
}
