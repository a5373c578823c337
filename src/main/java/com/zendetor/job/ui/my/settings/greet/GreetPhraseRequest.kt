/*
 * Wraps the greeting-phrase dialogs for an activity and sends the user's input to the shared
 * MainViewModel. Adding and updating share one input dialog and are told apart by id: 0 means add,
 * and a positive id means update that phrase. Deletion first asks for confirmation and calls the
 * view model only when the user confirms.
 */
package com.zendetor.job.ui.my.settings.greet

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnDialogListener
import com.zendetor.job.widget.popup.OnInputContentGreetPhraseListener
import com.blankj.utilcode.util.LogUtils

class GreetPhraseRequest(
    activity: AppCompatActivity,
    private val mMainViewModel: MainViewModel
) {

    private val mActivity: AppCompatActivity = activity

    fun addGreetPhrase(content: String) {
        // Id 0 makes the dialog's confirmed text go to addGreetPhrase on the view model.
        addGreetPhrase(0, content)
    }

    fun deleteGreetPhrase(id: Int) {
        deleteGreetPhraseDialog(id)
    }

    fun updateGreetPhrase(id: Int, content: String) {
        // An id of 0 or below is treated as an add, not an update.
        addGreetPhrase(id, content)
    }

    private fun deleteGreetPhraseDialog(id: Int) {
        DialogUtils.showMessage(
            mActivity, "提示", "确定要删除这条打招呼语吗？", object : OnDialogListener {
                override fun onConfirm() {
                    mMainViewModel.deleteGreetPhrase(id.toString())
                }
            })
    }

    private fun addGreetPhrase(id: Int, s: String) {
        // The text s is passed in as the dialog's content, which lets an existing phrase be
        // edited. The 150 matches the limit named in the hint text.
        DialogUtils.showInputContentGreetPhraseDialog(mActivity,
            "添加打招呼语",
            "请输入打招呼语（150字以内）",
            s,
            150,
            object : OnInputContentGreetPhraseListener {
                override fun onInputContent(content: String) {
                    LogUtils.d("------261---000----------")
                    // Empty input stops here with a toast, and nothing is sent.
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showShort("------261-------------")
                        return
                    }
                    if (id > 0) {
                        val map = HashMap<String, Any>()
                        map["content"] = content
                        // An update sends a map whose sort is always 1, along with the id as a
                        // string; for example, id 7 is sent as "7".
                        map["sort"] = 1
                        mMainViewModel.updateGreetPhrase(id.toString() + "", map)
                    } else {
                        mMainViewModel.addGreetPhrase(content)
                    }
                }
            })
    }

    private fun registerObserver() {
    }

}
