/*
 * Tells the image viewer popup which album thumbnail in the footer matches page i, so the viewer
 * tracks it while paging.
 */
package com.zendetor.job.ui.my.company.info;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zendetor.job.R;

public class CompanyInfoActivity$13 implements OnSrcViewUpdateListener {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$13(CompanyInfoActivity companyInfoActivity) {
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int i) {
        // Child i of the album list must currently exist in the layout; its iv_photo view is
        // returned.
        imageViewerPopupView.updateSrcView((ImageView) this.this$0.mFooterCompanyInfoBinding.companyAlbum.rlItem.getChildAt(i).findViewById(R.id.iv_photo));
    }
}
