/*
 * On click, opens the privacy policy page in WebViewActivity with a fixed title, starting from the
 * home fragment's mContext.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener{
              public final HomeFragment fragment;

              @Override
              public final void onClick(View v) {
                                // The URL and title are constants, so every click opens the same
                                // page. The final true is passed the same way as in the other
                                // WebViewActivity calls in this package.
                                WebViewActivity.skipTo(fragment.mContext, "https://site.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
                            }

              public PrivacyPolicyClickListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
