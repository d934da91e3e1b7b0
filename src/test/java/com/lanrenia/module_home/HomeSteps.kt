package com.lanrenia.module_home

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.robolectric.shadows.ShadowDialog

/** Signs in, starts the app and taps the home grid's module at [position] (the seed lists ids 1-9 in order). */
fun AppDriver.openModule(position: Int): MainActivity {
    signIn()
    val main = launchMain().get()
    val rv = view<RecyclerView>(main, R.id.rvModule)
    // Taps by position, not module id, so this relies on the seed's order.
    idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
    return main
}

/** Taps a row of a list once it is shown. */
fun AppDriver.clickRow(rv: RecyclerView, position: Int) {
    idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Confirms the picker dialog that opens next, keeping its preselected entries. */
fun AppDriver.confirmPicker() {
    // Waits until the newest dialog is a showing AlertDialog.
    idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Dismissing makes sure the next confirmPicker cannot pass its wait on this stale dialog,
    // which would still be the latest shown.
    dialog.dismiss()
    idle()
}
