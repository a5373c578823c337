/*
 * A Runnable that handles a click on a push notification: it turns the message's extra fields into
 * an in-app event, then always opens WelcomeActivity and closes the owner's activity. Events go
 * out through LiveEventBus, either as a MainShowMessageEvent for chat messages or as an
 * InnerJumpBean that carries a route path.
 */
package app.push.handlers;

import android.content.Intent;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.push.PushNotifyClickHandler;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.umeng.message.entity.UMessage;

public final class PushClickTask implements Runnable {
    public final PushNotifyClickHandler owner;
    public final UMessage message;

    public final void run() {
        UMessage msg = message;
        // With no extras nothing is posted, but the welcome screen still opens.
        if (msg.extra != null) {
            if ("im".equals(msg.extra.get("msg_type"))) {
                LogUtils.v("IM----------------------");
                LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
            } else {
                String type = msg.extra.get("type");
                // A missing or empty type names no route: the welcome screen still opens.
                switch (TextUtils.isEmpty(type) ? "" : type) {
                    case "1":
                        String id = msg.extra.get("id");
                        // The id is appended as it is, so a missing id gives a path such as
                        // /resume?resume_id=null.
                        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/resume?resume_id=" + id));
                        break;
                    case "2":
                        id = msg.extra.get("id");
                        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/jobs?job_id=" + id));
                        break;
                    case "3":
                        id = msg.extra.get("id");
                        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companies?company_id=" + id));
                        break;
                    case "4":
                        String url = msg.extra.get("url");
                        // Type 4 prefers a url, and without one it falls back to the common field.
                        if (TextUtils.isEmpty(url)) {
                            String common = msg.extra.get("common");
                            // The containment check runs in reverse: common must be a substring of
                            // the path, so "received" and "/received-resume" both match, while
                            // "/received-resume/x" does not.
                            if (!TextUtils.isEmpty(common) && "/received-resume".contains(common)) {
                                InnerJumpBean bean = new InnerJumpBean("/received-resume");
                                LiveEventBus.get(InnerJumpBean.class).post(bean);
                            }
                        } else {
                            // Web links travel as the fixed /url route, with the address carried
                            // in content.
                            InnerJumpBean bean = new InnerJumpBean("/url");
                            bean.content = url;
                            LiveEventBus.get(InnerJumpBean.class).post(bean);
                        }
                }
            }
        }
        owner.this$0.startActivity(new Intent(owner.this$0, WelcomeActivity.class));
        // The transition is set right after startActivity so that it applies to this switch;
        // finish then removes the click-handling screen from the back stack.
        owner.this$0.overridePendingTransition(R.anim.start_anim, R.anim.out_anim);
        owner.this$0.finish();
    }

    public PushClickTask(PushNotifyClickHandler owner, UMessage message) {
        this.owner = owner;
        this.message = message;
    }
}
