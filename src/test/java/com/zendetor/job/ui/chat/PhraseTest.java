/*
 * Drives the account-settings screens for greeting phrases, auto-reply phrases and the WeChat
 * number against the stub server, as a signed-in job seeker. Each test reaches its screen through
 * openFromSettings, which waits for the settings screen's user to settle, clicks a row and builds
 * the activity that click started. Row actions go through clickIn, which waits out the rows' tap
 * throttle. Each step is checked either on the recycler's data or on what the stub server recorded
 * for the seeker.
 */
package com.zendetor.job.ui.chat;

import static com.zendetor.job.ui.chat.ChatTest.clickDialog;
import static com.zendetor.job.ui.chat.ChatTest.input;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.BindWechatNumActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Greeting and auto-reply phrases and my WeChat number, from the account settings. */
@RunWith(RobolectricTestRunner.class)
public class PhraseTest extends StubServerTestBase {
    /**
     * Kept so tests can read what the stub server stored for this account, such as its settings
     * map and WeChat number.
     */
    private State.User seeker;

    @Before
    public void signedIn() {
        // Runs before every test, so each one starts with a fresh person account already signed
        // in.
        seeker = server.addUser("13900000021", "secret1", State.TYPE_PERSON, "seeker");
        signIn(seeker);
    }

    static <T extends Activity> T openFromSettings(String row, Class<T> cls) throws InterruptedException {
        // The bean held before the screen opens; the await below compares by identity, so only a
        // newly assigned bean counts as loaded.
        Object before = SystemConst.getUserInfoBean();
        Activity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        await(() -> SystemConst.getUserInfoBean() != before); // the screen's user loaded,
        // seen starts as null, so at least one pass always runs; the loop ends only after a full
        // pass in which the bean object stayed the same.
        for (Object seen = null; seen != SystemConst.getUserInfoBean(); ) { // and no load of the main screen's answers after it
            seen = SystemConst.getUserInfoBean();
            // Sleeping lets background loads finish, and idling the main looper runs the callbacks
            // that would set a newer bean before the next comparison.
            Thread.sleep(300);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // Clicking the row only records an intent; the target screen is built from that same
        // intent, so it gets whatever extras the settings screen put in.
        StartTestViews.clickText(settings.getWindow().getDecorView(), row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Fails at once when the row text led to a different screen.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static IMChatPhraseBean.ChatPhraseBean row(RecyclerView rv, int i) {
        // Reads the adapter's data list rather than the laid-out views, so content and the chosen
        // flag are seen as soon as the data changes.
        return (IMChatPhraseBean.ChatPhraseBean) ((BinderAdapter) rv.getAdapter()).getData().get(i);
    }

    /** Taps a button of the first row (a second after the last tap: rows ignore quicker taps). */
    private static void clickIn(RecyclerView rv, int id) throws InterruptedException {
        // 1001 ms keeps the gap strictly above one second even when the previous tap landed just
        // before this call.
        Thread.sleep(1001);
        com.zendetor.job.ui.StartTestViews.laidOut(rv).getChildAt(0).findViewById(id).performClick();
    }

    @Test
    public void greetingsAddEditChooseSwitchAndDelete() throws Exception {
        GreetPhraseActivity greet = openFromSettings("打招呼语", GreetPhraseActivity.class);
        RecyclerView rv = greet.binding.rl;
        greet.binding.tvAddGreetPhrase.performClick();
        input("您好，我对岗位感兴趣");
        // The text typed into the add dialog is saved and the list reloads to one row.
        await(() -> rv.getAdapter().getItemCount() == 1);
        clickIn(rv, R.id.tv_greet_phrase_edit);
        input("您好");
        await(() -> "您好".equals(row(rv, 0).getContent()));
        BinderAdapter a = (BinderAdapter) rv.getAdapter();
        // Calls the adapter's item-click listener directly for row 0 with a null view, which marks
        // that phrase as chosen.
        a.getOnItemClickListener().onItemClick(a, null, 0);
        await(() -> row(rv, 0).isChoose());
        greet.binding.swAutoSend.setChecked(false);
        // The switch change reaches the stub server, which stores 0 under
        // auto_send_im_greet_switch for the seeker.
        await(() -> Integer.valueOf(0).equals(seeker.settings.get("auto_send_im_greet_switch")));
        clickIn(rv, R.id.tv_greet_phrase_delete);
        // Deleting a greeting asks for confirmation; the row is removed only after the dialog's
        // button is pressed.
        clickDialog("确定");
        await(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void autoReplyAddChooseSwitchEditAndDelete() throws Exception {
        AutoReplyPhraseActivity reply = openFromSettings("自动回复语", AutoReplyPhraseActivity.class);
        RecyclerView rv = reply.binding.rl;
        reply.binding.btnAdd.performClick();
        input("稍后回复您");
        await(() -> rv.getAdapter().getItemCount() == 1);
        clickIn(rv, R.id.rb_default);
        // Choosing the default radio on the row sends one setAutoReply call to the server.
        await(() -> server.calls("setAutoReply") == 1);
        reply.binding.swAutoReply.setChecked(true);
        await(() -> Integer.valueOf(1).equals(seeker.settings.get("im_auto_reply")));
        clickIn(rv, R.id.iv_edit);
        input("我稍后回复");
        await(() -> "我稍后回复".equals(row(rv, 0).getContent()));
        // This delete needs no dialog before the list empties, unlike the greeting delete.
        clickIn(rv, R.id.iv_delete);
        await(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void myWechatNumberIsSet() throws Exception {
        BindWechatNumActivity bind = openFromSettings("微信号", BindWechatNumActivity.class);
        bind.binding.etInputWechatNum.setText("wx_9");
        bind.binding.tvBindWechatNum.performClick();
        // The typed number ends up on the seeker's record on the stub server.
        await(() -> "wx_9".equals(seeker.wechatNum));
    }
}
