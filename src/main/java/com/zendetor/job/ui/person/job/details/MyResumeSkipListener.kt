/*
 * A dialog listener whose confirmation opens the resume screen from the job detail activity with
 * argument 3.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.utils.OnDialogListener

class MyResumeSkipListener(private val jobDetailActivity: JobDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        MyResumeActivity.skipTo(jobDetailActivity, 3)
    }

}
