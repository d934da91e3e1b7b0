/*
 * Walks through the mine tab and its wallet screens against app.server: profile and point totals,
 * password change, agreements, update check, support, feedback, logout, pending tasks, exchange
 * records, exchanging points for cash, and authorising a withdrawal account. openMine signs in,
 * launches MainActivity, picks the mine tab, and waits for the amount text. openWallet and
 * openWithdrawal each go one step deeper and must be called in that order after openMine. Popup
 * buttons are found through the latest PopupWindow shadow, and RecyclerView rows only after a
 * forced layout. Results are checked on screen and also in server tables through app.server.dump.
 */
package com.torridex.person

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.bar.TitleBar
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.widget.VersionUpdateDialog
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torridex.person.fragment.*
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.mine.request.PayRequest
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** P1-P12: the mine tab and the points wallet against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val app = AppDriver()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.stop()

    /**
     * Waiting for a non-empty amount ensures the summary request has answered before any test
     * reads the totals. The default phone is the account whose numbers p1, p8 and p10 assert.
     */
    private fun openMine(phone: String = "13800000001") {
        app.signIn(phone)
        main = app.launchMain().get()
        // The bottom navigation view belongs to the app module, so its id comes from
        // com.torridex.xjy.R, while the menu item id comes from this module's R.
        app.view<BottomNavigationView>(main, com.torridex.xjy.R.id.navView).selectedItemId = R.id.navigation_mine
        app.idleUntil { text(R.id.tvAmountText).isNotEmpty() }
    }

    private fun <T : View> v(id: Int): T = main.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Idles after each click so that navigation and requests can settle; type does not idle.
     */
    private fun click(id: Int) { v<View>(id).performClick(); app.idle() }
    private fun type(id: Int, s: String) = v<EditText>(id).setText(s)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun destination() = app.navController(main).currentDestination!!.id
    /**
     * Popups are not part of main's view tree, so their buttons are looked up in the content view
     * of the most recently shown PopupWindow. A popup shown earlier than that one cannot be
     * reached here.
     */
    private fun popupClick(id: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        app.idle()
    }
    private fun list(id: Int): RecyclerView = v(id)
    private fun clickRow(rv: RecyclerView, pos: Int) {
        rowAt(rv, pos).performClick(); app.idle()
    }
    /**
     * Robolectric does not lay out the list by itself, so it is measured and laid out at a fixed
     * 1000x2000 first. A position with no bound view holder returns null and fails the !!.
     */
    private fun rowAt(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Calling findViewById on main returns the first view with this id. In p9 that view holds 7
     * rows while this list holds 3, so the search is limited to the WalletRecordFragment child
     * shown on page 1.
     */
    private fun records(): RecyclerView {
        v<ViewPager2>(R.id.viewpager).currentItem = 1
        app.idle()
        return app.current(main).childFragmentManager.fragments.first { it is WalletRecordFragment }.requireView().findViewById(R.id.recordListView)
    }

    @Test
    fun p1ProfileAndWalletSummary() {
        openMine()
        assertTrue(app.current(main) is MineFragment)
        assertEquals("张教练", text(R.id.tvNameText))
        // approved points not yet exchanged: tasks 3, 4, 5; pending tasks 8, 9, 10
        assertEquals("23", text(R.id.tvAmountText))
        assertEquals("还有23工分可执行，加油！", text(R.id.tvMyWalletText))
        assertEquals(View.VISIBLE, v<View>(R.id.clWallet).visibility)
    }

    @Test
    fun p2ChangePassword() {
        openMine()
        click(R.id.tvModifyPass)
        assertTrue(app.current(main) is ChangePassWordFg)
        // The old password is wrong and the confirmation is empty, yet the error shown is the
        // empty confirmation. The local checks run in order: missing confirmation, then mismatch.
        // Only after both pass does the server's wrong-password reply arrive, and the screen stays
        // open.
        type(R.id.etOldPwdInput, "wrong999"); type(R.id.etNewPwdInput, "new12345")
        click(R.id.tvConfirm)
        assertEquals("请确认新密码", toast())
        type(R.id.etNewPwdInputAgain, "new12346")
        click(R.id.tvConfirm)
        assertEquals("新密码两次输入不一致", toast())
        type(R.id.etNewPwdInputAgain, "new12345")
        click(R.id.tvConfirm)
        app.idleUntil { toast() == "原密码错误" }
        assertTrue(app.current(main) is ChangePassWordFg)

        type(R.id.etOldPwdInput, "abc12345")
        click(R.id.tvConfirm)
        // Success signs the user out (the user id becomes "") and returns to MineFragment. signIn
        // with the new password then shows that the server stored it.
        app.idleUntil { app.current(main) is MineFragment }
        assertEquals("", UserInfoHelper.getUserId())
        app.signIn(password = "new12345")
    }

    @Test
    fun p3AgreementsOpenTheWebPage() {
        openMine()
        click(R.id.tvServerRule)
        assertTrue(app.current(main) is AgreementListFg)
        app.idleUntil { (list(R.id.rvAgreement).adapter?.itemCount ?: 0) > 0 }
        clickRow(list(R.id.rvAgreement), 0)
        assertEquals(R.id.fragment_web, destination())
        // The route's arguments carry the URL the row built; it must point at app.server and
        // include an id query.
        val url = app.current(main).requireArguments().getString("webUrl")!!
        assertTrue(url, url.contains("?id=") && url.startsWith(app.server.url()))
    }

    @Test
    fun p4CheckForUpdates() {
        openMine()
        click(R.id.tvVersionText) // version 1, the latest is 2
        app.idleUntil { ShadowDialog.getLatestDialog() is VersionUpdateDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // With the installed and latest versions made equal, the same tap gives only a toast and
        // no dialog.
        app.server.setAppVersions(1, 1)
        click(R.id.tvVersionText)
        app.idleUntil { toast() == "已是最新版本" }
    }

    @Test
    fun p5CustomerService() {
        openMine()
        click(R.id.tvContact)
        assertEquals("在线客服", Unicorn.serviceTitle)
    }

    @Test
    fun p6Feedback() {
        openMine()
        click(R.id.tvFeedBack)
        // Empty content is refused locally. The popup stays open, so its fields can be filled and
        // confirmed again.
        popupClick(R.id.btnConfirm)
        assertEquals("请输入反馈内容", toast())
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.edtContent).setText("签到页面打不开")
        pop.findViewById<EditText>(R.id.edtPhone).setText("13900000000")
        popupClick(R.id.btnConfirm)
        app.idleUntil { toast() == "反馈成功" }
        val rows = app.server.dump("userFeedbacks")
        // Both the text and the phone must reach the server's row, so a dropped field fails here.
        assertTrue(rows, rows.contains("签到页面打不开") && rows.contains("13900000000"))
    }

    @Test
    fun p7LogOut() {
        openMine()
        click(R.id.tvExitText)
        // Logout navigates at once, so the destination is read straight after the click without
        // waiting. The user id and the stored token are both emptied.
        assertEquals(R.id.fragment_mainLogin, destination())
        assertEquals("", UserInfoHelper.getUserId())
        assertEquals("", DataStoreUtils.getSyncData("token", ""))
    }

    @Test
    fun p8PendingPointTasks() {
        openMine()
        click(R.id.rlWallet)
        assertTrue(app.current(main) is WaitCompleteTaskListFragment)
        // Three matches the pending tasks 8, 9 and 10 of the default account.
        app.idleUntil { (list(R.id.recyclerView).adapter?.itemCount ?: 0) == 3 }
    }

    private fun openWallet() {
        click(R.id.rl_wallet_num)
        assertTrue(app.current(main) is MyWalletFragment)
    }

    @Test
    fun p9WalletEarningsRecordsAndConfirmReceipt() {
        app.signIn()
        // Exchanging user 101's points through apiService before the UI opens uses them up, so the
        // summary then reads 0.
        runBlocking { apiService.exchange(PayRequest("101", "")) } // an exchange waiting for confirmation
        openMine()
        assertEquals("0", text(R.id.tvAmountText))
        openWallet()
        // Amounts are masked until tvAmountConfirmed is tapped; that same view then shows the
        // pending 5.
        assertEquals("******", text(R.id.tvAmount))
        click(R.id.tvAmountConfirmed)
        assertEquals("5", text(R.id.tvAmountConfirmed)) // approved-pending task 6
        app.idleUntil { (list(R.id.recordListView).adapter?.itemCount ?: 0) == 7 }
        val records = records()
        app.idleUntil { records.adapter?.itemCount == 3 }
        // the newest record (待确认): tap its status, answer 未收到, then tap it again and confirm 已收到
        fun status() = rowAt(records, 0).findViewById<TextView>(R.id.tvStatus) // the row is rebound on each reload
        assertEquals("待确认", status().text.toString())
        status().performClick(); app.idle()
        // tvCancel answers "not received", and the status text changes after the list reloads.
        // Only then is tvConfirm used on the second popup.
        popupClick(R.id.tvCancel)
        app.idleUntil { status().text.toString() == "未收到" }
        status().performClick(); app.idle()
        popupClick(R.id.tvConfirm)
        // The match includes today's date from LocalDate.now(), so only a cash flow created during
        // this run with status 0 satisfies it.
        app.idleUntil { app.server.dump("cashFlows").contains("\"status\":0,\"remark\":\"工分兑换\",\"createTime\":\"" + java.time.LocalDate.now()) }
        // the list and the wallet reload: 15 withdrawn before, plus these 23
        app.idleUntil { status().text.toString() == "兑换成功" && text(R.id.tvReadyWithdrawal) == "38" }
    }

    @Test
    fun p10TasksAnExchangeCovered() {
        openMine()
        openWallet()
        val records = records()
        // The default account has two records, and row 0 is the newest.
        app.idleUntil { records.adapter?.itemCount == 2 }
        clickRow(records, 0) // CF20210001: tasks 1 and 2
        assertTrue(app.current(main) is ExchangeTaskDetailsListFragment)
        // The detail list holds the two tasks that the exchange covered.
        app.idleUntil { list(R.id.recyclerView).adapter?.itemCount == 2 }
    }

    private fun openWithdrawal() {
        openWallet()
        click(R.id.tvWithdrawal)
        // After tapping withdrawal, the wallet screen is still current, because the agreement
        // popup comes first. Only its confirm stores the user id in UserInfoHelper.agree and opens
        // WithdrawalFragment.
        assertTrue(app.current(main) is MyWalletFragment)
        popupClick(R.id.tvConfirm) // 同意 the authorisation agreement
        assertTrue(UserInfoHelper.agree.contains(UserInfoHelper.userId))
        assertTrue(app.current(main) is WithdrawalFragment)
    }

    @Test
    fun p11ExchangePointsForCash() {
        openMine()
        openWithdrawal()
        fun levels() = v<android.view.ViewGroup>(R.id.selectLayout) // drawn anew each time the screen opens
        // The level buttons are children of selectLayout; four are expected for this account.
        assertEquals(4, levels().childCount)
        levels().getChildAt(0).performClick() // 10 of the 23 points
        click(R.id.btnPay)
        popupClick(R.id.tvConfirm)
        app.idleUntil { app.current(main) is MyWalletFragment }
        val flows = app.server.dump("cashFlows")
        // The flow records 10 taken from a balance of 23, and no flow for the whole 23 exists. 23
        // - 10 = 13 is the figure the wallet must show next.
        assertTrue(flows.contains("\"amount\":\"10\",\"beforeAmount\":\"23\""))
        assertFalse(flows.contains("\"amount\":\"23\""))
        click(R.id.tvAmountConfirmed) // show the amounts: the rest of the 23 stays available
        app.idleUntil { text(R.id.tvAmount) == "13" }
        // the agreement is asked only once; 20 is more than the points left
        click(R.id.tvWithdrawal)
        // The user id is already in agree, so no agreement popup appears and the withdrawal screen
        // opens directly.
        assertTrue(app.current(main) is WithdrawalFragment)
        // The levels are redrawn after the screen opens again, so the test waits for all four
        // before tapping one.
        app.idleUntil { levels().childCount == 4 }
        levels().getChildAt(1).performClick()
        click(R.id.btnPay)
        popupClick(R.id.tvConfirm)
        // The server answers code 10202, which appears as a toast, and a tip popup with the
        // message follows.
        app.idleUntil { toast() == "10202" }
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("工分不足，请尝试兑换其他工分~", tip.contentView.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun p11TooFewPointsShowsItsError() {
        app.signIn("13800000003")
        // The account is authorised through the API before the screens open. btnPay is then
        // pressed without choosing a level.
        authorise("103", "330106198503033456") // 5 points, less than the lowest level 10
        openMine("13800000003")
        openWithdrawal()
        click(R.id.btnPay)
        popupClick(R.id.tvConfirm)
        app.idleUntil { toast() == "10202" }
        assertTrue(app.current(main) is WithdrawalFragment)
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("工分不足，请尝试兑换其他工分~", tip.contentView.findViewById<TextView>(R.id.tvContent).text.toString())
        // Confirming the tip closes it and leaves the withdrawal screen open. A second pay brings
        // up a fresh confirmation popup instead of the old tip.
        popupClick(R.id.tvConfirm)
        // the exchange can be asked for again
        click(R.id.btnPay)
        val again = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(again.isShowing)
        assertEquals("确认兑换？", again.contentView.findViewById<TextView>(R.id.tvContent).text.toString())
        popupClick(R.id.tvCancel)
        // Neither the rejected attempt nor the cancelled one left a cash flow for user 103.
        assertFalse(app.server.dump("cashFlows").contains("\"staffUserId\":\"103\""))
    }

    /**
     * Registers a withdrawal account directly with the given id number and fixed values, without
     * going through the UI.
     */
    private fun authorise(uid: String, idNo: String) = runBlocking {
        apiService.editTradePrivateAccounts(com.torridex.xjy.lib_net.model.mine.request.TradePrivateAccountsRequest(
            idNo, "f", "b", "1", uid, "union-x", "open-x"))
    }

    @Test
    fun p12AuthoriseWithdrawalAccount() {
        openMine("13800000003")
        openWithdrawal()
        v<TitleBar>(R.id.titleBar).rightView.performClick(); app.idle()
        val auth = app.current(main) as WithdrawAuthFragment
        // The authorisation layout is filled in after loading, so the test waits for the row to
        // exist before reading its status.
        app.idleUntil { main.findViewById<View>(R.id.ll_wx_auth) != null }
        assertEquals(main.getString(R.string.mine_unauth), text(R.id.tv_auth_status))
        click(R.id.ll_wx_auth)
        // WeChat answers through WXEntryActivity (the SDK hands it the response)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 with a code counts as success. The entry activity finishes once it has passed
        // the code on, and the status text then changes to authorised.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        assertTrue(entry.isFinishing)
        app.idleUntil { text(R.id.tv_auth_status) == main.getString(R.string.mine_auth) }

        click(R.id.btn_next)
        // the number matches but no photo is there yet: nothing is saved
        type(R.id.tv_sfz, "330106198503033456")
        click(R.id.btn_complete)
        app.idleUntil { toast() == "请选择人像照片" }
        // The request log has no editTradePrivateAccounts call, which shows the missing photo was
        // caught before any save.
        assertFalse(app.server.requestLog().any { it.contains("editTradePrivateAccounts") })
        // each side: tap its upload button, then the picker answers with a photo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // Any file works as the picked photo; its 200 bytes only need to exist for the upload.
        val pic = File.createTempFile("idcard", ".png").apply { writeBytes(ByteArray(200) { it.toByte() }) }
        // Clicks the upload button, takes the intent the activity started for a result, and
        // answers it with RESULT_OK and the temp file's URI.
        fun pickPhoto(button: Int) {
            click(button)
            val pick = shadowOf(main).nextStartedActivityForResult.intent
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(pic)))
        }
        pickPhoto(R.id.tv_upload_face)
        // The test waits for the upload request and the stored face URL before picking the back
        // side, so the two uploads never overlap.
        app.idleUntil { app.server.requestLog().any { it.contains("MediaComchinfo") } && auth.mViewModel.mIdCardFaceUrl.isNotEmpty() }
        pickPhoto(R.id.tv_upload_back)
        app.idleUntil { auth.mViewModel.mIdCardBackUrl.isNotEmpty() }
        // a mistyped number does not match the account's
        type(R.id.tv_sfz, "330106198503033457")
        click(R.id.btn_complete)
        app.idleUntil { v<View>(R.id.tv_error_des).visibility == View.VISIBLE }
        assertTrue(text(R.id.tv_error_des), text(R.id.tv_error_des).contains("不一致"))

        type(R.id.tv_sfz, "330106198503033456")
        click(R.id.btn_complete)
        app.idleUntil { app.current(main) is WithdrawalFragment }
        // The wallets table must now hold the typed id number and a union id from the
        // authorisation.
        val w = app.server.dump("wallets")
        assertTrue(w, w.contains("\"idNo\":\"330106198503033456\"") && w.contains("union-"))
    }
}
