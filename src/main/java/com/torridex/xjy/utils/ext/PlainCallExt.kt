package com.torridex.xjy.utils.ext

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/*
 * The extensions of ToolExt.kt in the plain-function form some callers use: the receiver is the
 * first argument.
 */
fun navigate(fragment: Fragment, action: Int, bundle: Bundle? = null) = fragment.navigate(action, bundle)

/**
 * Each wrapper only delegates to the extension of the same name; behaviour lives there.
 */
fun navigateUp(fragment: Fragment) = fragment.navigateUp()

fun isAppInstalled(context: Context, packageName: String): Boolean = context.isAppInstalled(packageName)

/**
 * A null context gives null instead of throwing.
 */
fun getLayoutInflater(context: Context?): LayoutInflater? = context?.let { LayoutInflater.from(it) }
