/*
 * Tells the image viewer popup which delegate thumbnail in the footer matches page i, so the
 * viewer tracks it.
 */
package com.zendetor.job.ui.my.company.info;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

public class CompanyInfoActivity$14 implements OnSrcViewUpdateListener {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$14(CompanyInfoActivity companyInfoActivity) {
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int i) {
        // Child i of rlDelegate must currently exist in the layout.
        imageViewerPopupView.updateSrcView((ImageView) this.this$0.mFooterCompanyInfoBinding.rlDelegate.getChildAt(i).findViewById(R.id.iv_photo));
    }
}
