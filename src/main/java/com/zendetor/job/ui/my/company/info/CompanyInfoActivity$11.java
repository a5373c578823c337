/*
 * Tells the image viewer popup which licence thumbnail on screen matches page i, so the viewer
 * tracks the thumbnail for the page being shown.
 */
package com.zendetor.job.ui.my.company.info;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

public class CompanyInfoActivity$11 implements OnSrcViewUpdateListener {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$11(CompanyInfoActivity companyInfoActivity) {
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int i) {
        // Child i of the licence list must currently exist in the layout; its iv_photo view is the
        // thumbnail.
        imageViewerPopupView.updateSrcView((ImageView) this.this$0.mHeaderCompanyInfoBinding.companyLicense.rlItem.getChildAt(i).findViewById(R.id.iv_photo));
    }
}
