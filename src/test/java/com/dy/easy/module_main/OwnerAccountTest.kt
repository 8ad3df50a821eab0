/*
 * Drives the car owner's account screens against the backend. Each test starts from openAccount: a
 * sign-in, a real name saved through AuthViewModel from the Koin container, and the first card
 * bound by the add-card form started from the account screen. The tests then check the opened
 * account and its card count, and a withdrawal limited by a settled balance and listed in the
 * records. They also check the add-card form's digit grouping and its refusal of a bad number.
 * Unbinding is gated by a face check on the detail screen, and on the unbind screen by the
 * reserved phone and its SMS code.
 */
package com.dy.easy.module_main

import android.app.Activity
import android.Manifest
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_common.bean.UserAuthBean
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.dy.easy.module_main.ui.activity.bank_card.AddBankCardActivity
import com.dy.easy.module_main.ui.activity.bank_card.BankCardDetailActivity
import com.dy.easy.module_main.ui.activity.owner.OwnerOperateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The car owner's merchant account (open, withdraw, records) and bank cards (add, list, unbind). */
@RunWith(RobolectricTestRunner::class)
class OwnerAccountTest : MainScreenTest() {
    private val phone = "13800000941"

    /**
     * Sets the text and idles, so the field's text handling and any request it starts have run
     * before the next step.
     */
    private fun Activity.type(id: String, text: String) = (view(id) as EditText).setText(text).also { idle(300) }

    /** Fills the card form ([card], reserved phone, SMS code) and submits it; returns the result screen. */
    private fun addCard(form: Activity, card: String): Activity {
        // The holder's name comes from the saved real name, so waiting for it shows the form has
        // loaded.
        waitFor({ form.texts() }, "张三")
        // Focusing the card field first makes the later focus move to the phone field a focus
        // loss, which triggers the card check.
        form.view("etOwnerBankCardNumber").requestFocus()
        form.type("etOwnerBankCardNumber", card)
        // leaving the card field checks the number and names its bank
        form.view("etOwnerBankCardPhone").requestFocus()
        // The card check's answer names the card's bank, so a text containing 中国 shows it has
        // arrived.
        waitFor({ form.texts() }, "中国")
        form.type("etOwnerBankCardPhone", phone)
        form.tap("tvSendCode")
        // The code the server issued for this phone after tvSendCode; !! fails the test if none
        // was issued.
        form.type("etBankCardCode", server.verificationCode(phone)!!)
        form.tap("tvSubmitOwnerAccount")
        // Submitting starts the operation-result screen, which callers read for its success text.
        return started(form) as OwnerOperateActivity
    }

    /** Real name on file, then the owner account opened from its own screen with the first card. */
    private fun openAccount(): Activity {
        signIn(phone)
        // Saves the real name straight through the view model and waits for result code 0, so the
        // card form later finds the holder's name.
        GlobalContext.get().get<AuthViewModel>().apply {
            realUserInfoSave("""{"name":"张三","idNumber":"530102199001011234"}""".createJsonPart())
            assertEquals(0, addResult.await().code)
        }
        val account = open("/module_main/owner_account")
        // An account not yet opened offers 去开通 on the same button that later starts a withdrawal.
        waitFor({ account.texts() }, "去开通")
        account.tap("tvAccountWithdrawOrOpen")
        return addCard(started(account) as AddBankCardActivity, "6222021234567890128")
    }

    @Test
    fun theAccountIsOpenedWithTheOwnersCard() {
        val result = openAccount()
        assertTrue(result.texts().contains("去接单"))
        val account = open("/module_main/owner_account")
        // A new account shows a balance of 0.00 and a count of one card.
        assertTrue(waitFor({ account.texts() }, "提现").containsAll(listOf("0.00", "银行卡", "1张")))
    }

    @Test
    fun withdrawalTakesAtMostTheBalanceAndShowsInTheRecords() {
        openAccount()
        // Credits 30.0 to this phone's wallet on the server, so the account shows 30.00.
        server.wallets.settle(phone, 30.0)
        val account = open("/module_main/owner_account")
        waitFor({ account.texts() }, "30.00")
        account.tap("tvAccountWithdrawOrOpen")
        val withdraw = started(account)!!
        withdraw.tap("llChooseWithdrawBank")
        idle(1000)
        // The bank choice dialog, where row 0 is the card bound in openAccount.
        val cards = dialog()
        (cards.window!!.decorView.view("rvBankCard") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        cards.window!!.decorView.view("tvDialogSure").performClick()
        // The chosen card appears with its bank and last four digits, 0128.
        assertTrue(withdraw.texts().contains("中国工商银行 (0128)"))
        // a lone dot: the field makes it "0.", and the user takes the 0 out again
        withdraw.type("etWithdrawalAmount", ".")
        (withdraw.view("etWithdrawalAmount") as EditText).text.delete(0, 1)
        // The delete leaves the field empty, so sure is refused as having no amount.
        withdraw.tap("tvWithdrawalSure")
        assertEquals("请输入提现金额", toast())
        withdraw.type("etWithdrawalAmount", "40")
        withdraw.tap("tvWithdrawalSure")
        // 40 is more than the 30.00 balance, so it is refused.
        assertEquals("余额不足", toast())
        withdraw.type("etWithdrawalAmount", "20")
        withdraw.tap("tvWithdrawalSure")
        val confirm = dialog()
        // The confirm dialog shows the 20.00 requested, split as ￥1 plus ￥19.00, and a ￥10.00
        // figure.
        assertTrue(texts(confirm.window!!.decorView).containsAll(listOf("￥20.00", "￥1", "￥19.00", "￥10.00")))
        confirm.window!!.decorView.view("tvOwnerWithdrawSure").performClick()
        val done = started(withdraw) as OwnerOperateActivity
        assertTrue(done.texts().containsAll(listOf("￥20.00", "中国工商银行")))

        // The records show the settlement as +30.00 and the withdrawal as -20.00. Row 0 is the
        // withdrawal, and its detail repeats the split.
        val records = open("/module_main/owner_account_record")
        assertTrue(waitFor({ records.texts() }, "-20.00").containsAll(listOf("结算", "+30.00", "提现")))
        (records.view("refreshRecycleView") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(started(records)!!.texts().containsAll(listOf("提现", "-20.00", "￥1.00", "￥19.00", "￥10.00")))
    }

    @Test
    fun cardsAreAddedWithGroupedDigitsAndListed() {
        openAccount()
        val list = open("/module_main/bank_card_list")
        // The bound card is listed masked to its first and last four digits.
        waitFor({ list.texts() }, "6222 **** **** 0128")
        list.tap("llAddBankCard")
        val form = started(list) as AddBankCardActivity
        waitFor({ form.texts() }, "张三")
        form.view("etOwnerBankCardNumber").requestFocus()
        form.type("etOwnerBankCardNumber", "6222021234567890120")
        // Digits are grouped in fours as they are typed, so 19 digits end with a group of three.
        assertEquals("6222 0212 3456 7890 120", (form.view("etOwnerBankCardNumber") as EditText).text.toString())
        form.view("etOwnerBankCardPhone").requestFocus()
        idle(1000)
        // This number fails the check on focus loss and is refused by a toast. The same form is
        // then reused with a number that passes.
        assertEquals("银行卡号有误", toast())
        assertTrue(addCard(form, "6228489876543210987").texts().contains("绑定成功"))
        val again = open("/module_main/bank_card_list")
        assertTrue(waitFor({ again.texts() }, "6228 **** **** 0987").contains("储蓄卡"))
        // One card from openAccount plus the one just added.
        assertEquals(2, (again.view("rvBankCard") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aCardIsUnboundOnlyPastTheFaceCheckThenWithItsSmsCode() {
        openAccount()
        // The front-camera feature and camera permission are set so that the face check can start.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.front", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val list = open("/module_main/bank_card_list")
        waitFor({ list.texts() }, "6222 **** **** 0128")
        (list.view("rvBankCard") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(list) as BankCardDetailActivity
        assertTrue(waitFor({ detail.texts() }, "张三").contains("5301021990****1234"))
        // the liveness licence is refused here, so the face check never passes and the card stays
        detail.tap("tvUnbindBankCard")
        // The refusal comes back as a toast, and waitFor returns a list holding just the latest
        // toast.
        assertEquals("AUTHENTICATION_FAIL", waitFor({ listOfNotNull(toast()) }, "AUTHENTICATION_FAIL").single())
        // Nothing was started from the detail screen, so the unbinding went no further.
        assertEquals(null, shadowOf(detail).nextStartedActivity)

        // past a passed check the detail screen opens the unbind screen with the card and its holder
        val unbind = open("/module_main/unbind_bank_card", detail, Bundle().apply {
            // The card object the detail screen holds, and a holder with the saved real name and
            // ID number.
            putSerializable("bankCard", detail.bankCard)
            putParcelable("userAuth", UserAuthBean("张三", "530102199001011234"))
        })
        unbind.tap("tvUnbindBankCard")
        // Without the reserved phone the unbind is refused before any code is requested.
        assertEquals("请输入银行预留手机号", toast())
        unbind.type("etBankReservePhone", phone)
        unbind.tap("tvSendCode")
        unbind.type("etBankCardCode", server.verificationCode(phone)!!)
        unbind.tap("tvUnbindBankCard")
        assertTrue((started(unbind) as OwnerOperateActivity).texts().contains("解绑成功"))
        val again = open("/module_main/bank_card_list")
        // With its only card unbound, the list shows its empty text and the add button.
        assertTrue(waitFor({ again.texts() }, "还没有绑定银行卡").contains("添加银行卡"))
    }
}
