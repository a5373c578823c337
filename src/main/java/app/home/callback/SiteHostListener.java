package app.home.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

public final class SiteHostListener implements OnGetSiteHostListener{
              public static final SiteHostListener INSTANCE = new SiteHostListener();

              @Override
              public final void onSiteHost(String domain, String host) {
                                // A toast appears only when neither a stored site URL nor a new
                                // host exists; otherwise a non-empty host is stored.
                                if (TextUtils.isEmpty(SystemConst.getSiteUrl()) && TextUtils.isEmpty(host)) {
                                    ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                                } else if (!TextUtils.isEmpty(host)) {
                                    SystemConst.setSiteUrl(host);
                                    LogUtils.d("Host: " + host);
                                }
                            }
}
