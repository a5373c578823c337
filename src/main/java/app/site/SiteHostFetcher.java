/*
 * When run, fetches the site name and host from a remote endpoint, sending a fixed site id header,
 * and passes both values to the listener.
 */
package app.site;

import android.text.TextUtils;

import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteHostFetcher implements Runnable {
    public final OnGetSiteHostListener listener;

    public SiteHostFetcher(OnGetSiteHostListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("x-cloud-site-id", "736");
        String site = HttpUtils.getUrl("https://api.example/api/site-host", hashMap);
        try {
            // An empty or null response reports (null, null). A body missing data, site_name or
            // host throws JSONException, which is only logged, and the listener then gets no call.
            if (!TextUtils.isEmpty(site)) {
                JSONObject result = new JSONObject(site).getJSONObject("data");
                listener.onSiteHost(result.getString("site_name"), result.getString("host"));
            } else {
                listener.onSiteHost(null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
