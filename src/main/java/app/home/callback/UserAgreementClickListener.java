/*
 * On click, opens the user agreement page in WebViewActivity with a fixed title, using the home
 * fragment's mContext as the starting context.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class UserAgreementClickListener implements View.OnClickListener{
              public final HomeFragment fragment;

              @Override
              public final void onClick(View v) {
                                // Works like PrivacyPolicyClickListener and differs only in the
                                // page and the title, so both links open the same way in the web
                                // view.
                                WebViewActivity.skipTo(fragment.mContext, "https://site.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
                            }

              public UserAgreementClickListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
