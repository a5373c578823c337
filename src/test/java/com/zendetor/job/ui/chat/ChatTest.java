/*
 * Drives the chat features end to end under Robolectric against the stub server. Each test signs
 * in as the job seeker or the company user, starts the app, opens screens as taps do, and checks
 * both what the screens show and what the server recorded. The setup creates both users with
 * tokens and fetches their conversation id once, and every helper reuses it through conv. The
 * other side is played by direct REST calls through call() while the app reacts over its socket.
 * Dialogs are answered through clickDialog, pick and input, which act on the latest showing
 * dialog.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.stubserver.PositionRoutes;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.report.ReportActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Messages and chat: the conversation list, the chat screen over REST and the IM socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends StubServerTestBase {
    /**
     * Fresh per test: each test signs in as one of them, and the other side acts through call()
     * with its token.
     */
    private State.User seeker;
    private State.User boss;
    /**
     * Kept as text so it can be spliced unquoted into JSON bodies. It is also passed as the chat
     * id to skipTo and as otherUserId for the WeChat request.
     */
    private String conv;

    @Before
    public void chatOfBossWithSeeker() throws Exception {
        seeker = server.addUser("13900000011", "secret1", State.TYPE_PERSON, "seeker");
        boss = server.addUser("13900000012", "secret1", State.TYPE_COMPANY, "boss");
        synchronized (server.state()) {
            server.state().newToken(boss);
            server.state().newToken(seeker);
        }
        // The boss asks for the seeker's IM id, and that id names the shared conversation in both
        // users' histories.
        conv = call(boss, "getIMUserId", "{\"id\":" + seeker.id + "}").getAsJsonObject("data").get("imUserId").getAsString();
    }

    private void bossSays(String text) throws Exception {
        // Passing the text through JsonPrimitive escapes quotes and non-ASCII characters, so a
        // body that is itself JSON, like the job card in the resume test, stays one string.
        call(boss, "sendTextMsg", "{\"conv_id\":" + conv + ",\"body\":" + new JsonPrimitive(text) + "}");
    }

    /** My message tab, once the IM socket is open. */
    private MsgFragment msgTab(State.User me) throws Exception {
        signIn(me);
        // The count is taken before the start so the wait only passes on a socket this app run
        // opened. Tests that start the app twice have already raised it.
        int sockets = server.calls("im2/ws");
        MainActivity main = (MainActivity) startApp();
        StartTestViews.clickText(main.getWindow().getDecorView(), "消息");
        await(() -> server.calls("im2/ws") > sockets); // this app's, not one an earlier start opened
        return fragment(main, MsgFragment.class);
    }

    /** Opens the chat from the list as a tap does. */
    private ChatJieDianActivity openChat(MsgFragment tab) {
        // The setup makes a single conversation, so in these tests row 0 is the boss–seeker chat.
        await(() -> tab.mAdapter.getData().size() == 1);
        // Calls the list's click listener for row 0 directly, with no view. next then builds the
        // chat from the intent the fragment started.
        tab.mAdapter.getOnItemClickListener().onItemClick(tab.mAdapter, null, 0);
        ChatJieDianActivity chat = next(tab.getActivity(), ChatJieDianActivity.class);
        // Waiting for both the conversation bean and the first history answer keeps tests from
        // reading an empty list or title that fills in later.
        await(() -> chat.mImChatConvBean != null && chat.mViewModel.messageHistoryLiveData().getValue() != null); // the chat and its messages are in
        return chat;
    }

    private static List<ChatMsgBean> msgs(ChatJieDianActivity chat) {
        // The adapter's own data, so counts and bodies show socket and REST updates as they are
        // applied.
        return ((ChatJDAdapter) chat.binding.rvChatList.getAdapter()).getData();
    }

    /** The conversation as the user's client reads it (the other side's history). */
    private JsonArray history(State.User u) {
        try {
            // Wraps the checked exception so history can be called inside await lambdas, which, as
            // BooleanSupplier, cannot throw checked exceptions.
            return call(u, "messageHistory", "{\"conv_id\":" + conv + "}").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row of message i, as the list lays it out. */
    private static View row(ChatJieDianActivity chat, int i) {
        // findViewHolderForAdapterPosition only finds rows that are bound after layout, so message
        // i must be on screen or itemView fails on null.
        return StartTestViews.laidOut(chat.binding.rvChatList).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the bubble of message i. */
    private static void tap(ChatJieDianActivity chat, int i) {
        // Clicks the bubble view itself. Tests use this to answer cards such as the WeChat request
        // or an interview invitation.
        row(chat, i).findViewById(R.id.chat_item_layout_content).performClick();
    }

    /** The picture the bubble of message i shows instead of a text: the request its image view loads. */
    private static String picture(ChatJieDianActivity chat, int i) {
        // Fails unless the text is hidden and the image is shown. The tag Glide stores on its view
        // target is turned into text, and callers only check that it contains the URL.
        assertEquals(View.GONE, row(chat, i).findViewById(R.id.tv_msg_text).getVisibility());
        View image = row(chat, i).findViewById(R.id.iv_msg_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        return String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private void type(ChatJieDianActivity chat, String text) {
        chat.binding.etContent.setText(text);
        // The message is sent through the keyboard's send action, not a button.
        chat.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void listShowsUnreadSearchesAndDeletes() throws Exception {
        // Both messages are sent before the seeker's app starts, so the unread count of 2 comes
        // from the list request, not the socket.
        bossSays("hello");
        bossSays("are you there");
        MsgFragment tab = msgTab(seeker);
        await(() -> tab.mAdapter.getData().size() == 1);
        assertEquals("boss", tab.mAdapter.getData().get(0).getName());
        assertEquals(2, tab.mAdapter.getData().get(0).getUnread());

        // A query matching no name empties the list. clickText then fails unless the empty-view
        // text is shown.
        tab.binding.etSearch.setText("nobody");
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> tab.mAdapter.getData().isEmpty());
        StartTestViews.clickText(StartTestViews.laidOut(tab.binding.rlMsg), "暂无数据"); // the empty view shows
        // The partial name "bo" brings the row back, so the search matches part of the name.
        tab.binding.etSearch.setText("bo");
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> tab.mAdapter.getData().size() == 1);

        // A long press on row 0 asks to delete, and confirming removes the conversation.
        tab.mAdapter.getOnItemLongClickListener().onItemLongClick(tab.mAdapter, null, 0);
        clickDialog("确定");
        await(() -> tab.mAdapter.getData().isEmpty());
    }

    @Test
    public void chatSendsTextAndGetsTheOtherSideOverTheSocket() throws Exception {
        bossSays("hello");
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        // The boss's earlier "hello" is the only history entry.
        await(() -> msgs(chat).size() == 1);

        type(chat, "I am interested");
        // The sent text lands at index 1 with from_type "self". The boss's own history has it at
        // index 1 after "hello", so it reached the server.
        await(() -> msgs(chat).size() == 2);
        assertEquals("self", msgs(chat).get(1).getFrom_type());
        JsonObject history = call(boss, "messageHistory", "{\"conv_id\":" + conv + "}");
        assertEquals("I am interested", history.getAsJsonArray("data").get(1).getAsJsonObject().get("body").getAsString());

        bossSays("come tomorrow");
        // The third message arrives over the socket. The wait also needs a convRead call on the
        // server before the boss reads in turn.
        await(() -> msgs(chat).size() == 3 && server.calls("convRead") > 0);
        assertEquals("come tomorrow", msgs(chat).get(2).getBody());
        // The boss reads the seeker's message: the seeker's copy is marked read over the socket.
        call(boss, "convRead", "{\"conv_id\":" + conv + "}");
        await(() -> msgs(chat).get(1).getOther_read_at() != null);

        // A long press on the seeker's own message opens its options dialog. Revoke rewrites that
        // message's body in place at index 1.
        StartTestViews.laidOut(chat.binding.rvChatList).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_item_layout_content).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_opt_revoke).performClick();
        await(() -> "撤回了一条消息".equals(msgs(chat).get(1).getBody()));
    }

    @Test
    public void seekerReportsTheCompanyOfTheChat() throws Exception {
        java.util.Map<String, Object> acme;
        synchronized (server.state()) {
            // Linking the company to the boss through user_id is what lets the report name it: the
            // last check expects its id as company_id.
            acme = server.state().addCompany("acme", 736);
            acme.put("user_id", boss.id);
        }
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        await(() -> chat.mImChatConvBean != null);
        // The title's right icon opens a dialog that holds the report entry.
        chat.binding.titleChat.ivRight1.performClick();
        clickDialog("我要举报");
        ReportActivity report = next(chat, ReportActivity.class);
        // Checks the first report type by its id, as a tap on the group does.
        report.binding.rgReportType.check(report.binding.rgReportType.getChildAt(0).getId());
        report.binding.etReportDesc.setText("骚扰信息");
        await(() -> report.binding.etReportPhone.length() > 0); // the user's phone, filled in once getUserInfo answers
        report.binding.btSubmit.performClick();
        // The screen finishing marks a completed submission, and only then is the server's report
        // list read.
        await(report::isFinishing);
        assertEquals(String.valueOf(acme.get("id")), server.state().reports.get(0).get("company_id"));
    }

    @Test
    public void listFollowsTheSocketAndAPickedImageIsSent() throws Exception {
        MsgFragment tab = msgTab(seeker);
        // The list holds the conversation before any message exists, so the next change can only
        // come over the socket.
        await(() -> tab.mAdapter.getData().size() == 1);
        bossSays("hello"); // no pull to refresh: the row follows the socket
        await(() -> tab.mAdapter.getData().get(0).getUnread() == 1);
        assertEquals("hello", ((android.widget.TextView) StartTestViews.laidOut(tab.binding.rlMsg).getChildAt(0).findViewById(R.id.tv_conv_last)).getText().toString());

        ChatJieDianActivity chat = openChat(tab);
        // The click throttles are static and can carry over from earlier taps, so they are reset
        // to keep the image button's click from being dropped.
        clearClickThrottles();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the gallery's tap throttle counts from boot
        chat.binding.llAddPersonal.llSendImage.performClick();
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName()); // the gallery
        LocalMedia photo = new LocalMedia();
        // The picked photo is a two-byte temporary file. The upload only needs a readable path,
        // and the .jpg suffix is what the URL check below expects.
        photo.setRealPath(Files.write(File.createTempFile("photo", ".jpg").toPath(), new byte[]{1, 2}).toString());
        // What the gallery hands back once a photo is chosen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photo)));
        await(() -> msgs(chat).size() == 2);
        // Type 2 marks an image message in the history, and its body is the uploaded file's URL.
        assertEquals(2, history(boss).get(1).getAsJsonObject().get("type").getAsInt());
        String url = history(boss).get(1).getAsJsonObject().get("body").getAsString();
        assertTrue(url.endsWith(".jpg"));
        assertTrue(picture(chat, 1).contains(url));
        // The boss's app, started afterwards, must show the same URL, so the picture is read back
        // from history and not only from the sender's screen.
        ChatJieDianActivity seen = openChat(msgTab(boss));
        await(() -> msgs(seen).size() == 2);
        assertTrue(picture(seen, 1).contains(url));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        // The text is only spaces: the prompt toast shows, and the server's sendTextMsg count
        // stays at zero.
        type(chat, "   ");
        await(() -> "请输入内容".equals(latestToast()));
        assertEquals(0, server.calls("sendTextMsg"));
    }

    @Test
    public void exchangeWechatAsksInTheOpenChatAndTheCardOfTheOthersRequestAnswers() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        // First round: after confirming, the server is asked once, the app offers to set a WeChat
        // id, and the input dialog saves it to the seeker on the server.
        chat.binding.llTagExchangeWechat.performClick();
        clickDialog("确定");
        await(() -> server.calls("exchangeWechatNum") == 1);
        clickDialog("去设置");
        input("wx_seeker");
        await(() -> "wx_seeker".equals(seeker.wechatNum));

        // Second round, with an id set: the request card becomes the chat's one message.
        chat.binding.llTagExchangeWechat.performClick();
        clickDialog("确定");
        await(() -> msgs(chat).size() == 1);
        assertEquals("请求交换微信", msgs(chat).get(0).getBody());
        // The boss rejects by the card's message id, and the card is rewritten in place to the
        // refusal text.
        call(boss, "sendSwapwxReplyMsg", "{\"message_id\":" + msgs(chat).get(0).getId() + ",\"type\":\"reject\"}");
        await(() -> "对方拒绝交换微信".equals(msgs(chat).get(0).getBody()));

        // The boss asks twice: the seeker refuses from the first card and accepts from the second.
        boss.wechatNum = "wx_boss";
        // In each round, i is the index where the boss's new card lands. The wait ends once
        // answering changes that message's type to 1.
        for (String answer : new String[] {"拒绝", "同意"}) {
            int i = msgs(chat).size();
            call(boss, "exchangeWechatNum", "{\"otherUserId\":" + conv + "}");
            await(() -> msgs(chat).size() == i + 1);
            tap(chat, i);
            clickDialog(answer);
            await(() -> msgs(chat).get(i).getType() == 1);
        }
        // In the boss's history the refusal is at index 1, and the acceptance at index 2 lists
        // both ids with the boss's first.
        assertEquals("对方拒绝交换微信", history(boss).get(1).getAsJsonObject().get("body").getAsString());
        assertEquals("微信号：wx_boss / wx_seeker", history(boss).get(2).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void chatOpenedFromAJobGreetsWithTheChosenGreetingWhileTheSwitchIsOn() throws Exception {
        signIn(seeker);
        Activity main = startApp();
        GreetPhraseActivity greet = PhraseTest.openFromSettings("打招呼语", GreetPhraseActivity.class);
        greet.binding.tvAddGreetPhrase.performClick();
        // Adds a greeting, then chooses it through row 0. The wait confirms the row is marked
        // chosen before any chat opens.
        input("您好，我想应聘");
        BinderAdapter greetings = (BinderAdapter) greet.binding.rl.getAdapter();
        await(() -> greetings.getItemCount() == 1);
        greetings.getOnItemClickListener().onItemClick(greetings, null, 0);
        await(() -> PhraseTest.row(greet.binding.rl, 0).isChoose());
        // With the switch on, opening a chat about a job sends the chosen greeting as the first
        // message the boss sees.
        chatAboutAJob(main, conv);
        await(() -> history(boss).size() == 1);
        assertEquals("您好，我想应聘", history(boss).get(0).getAsJsonObject().get("body").getAsString());

        // The wait needs both the server's user settings and the app's cached user to show the
        // switch off before the second chat opens.
        greet.binding.swAutoSend.setChecked(false);
        await(() -> Integer.valueOf(0).equals(seeker.settings.get("auto_send_im_greet_switch"))
                && com.zendetor.job.base.SystemConst.getUserInfoBean().getSettings().getAuto_send_im_greet_switch() == 0); // the app's own switch too
        // A new company user gives a fresh conversation with the seeker, opened the same way as
        // the first.
        State.User other = server.addUser("13900000014", "secret1", State.TYPE_COMPANY, "other");
        synchronized (server.state()) {
            server.state().newToken(other);
        }
        int sent = server.calls("sendTextMsg");
        chatAboutAJob(main, call(other, "getIMUserId", "{\"id\":" + seeker.id + "}").getAsJsonObject("data").get("imUserId").getAsString());
        // Nothing can be awaited for a send that must not happen, so the test sleeps briefly and
        // then checks the sendTextMsg count is unchanged.
        Thread.sleep(300);
        assertEquals(sent, server.calls("sendTextMsg"));
    }

    /** A new chat as the job detail screen opens it once the server has the chat about the job, past the greeting's delay. */
    private void chatAboutAJob(Activity main, String id) {
        // skipTo starts the chat screen from main with the given conversation id, and next builds
        // it from that intent.
        ChatJieDianActivity.skipTo(main, id, "7", "boss", "", "");
        ChatJieDianActivity chat = next(main, ChatJieDianActivity.class);
        await(() -> chat.mViewModel.messageHistoryLiveData().getValue() != null
                && chat.mViewModel.getIMChatPhraseLiveData().getValue() != null); // their answers reached the screen
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // the job seeker greets after a short delay
    }

    @Test
    public void companySendsAQuickPhraseAnInvitationToApplyAndALocation() throws Exception {
        synchronized (server.state()) {
            // The job is created under the state lock. chatWithJob then ties the first job in
            // state to the conversation.
            server.state().addJob(server.state().addCompany("acme", 736), "welder", 0);
        }
        call(boss, "chatWithJob", "{\"conv_id\":" + conv + ",\"info_id\":" + server.state().jobs.get(0).get("id") + "}");
        ChatJieDianActivity chat = openChat(msgTab(boss));
        chat.binding.llPhrase.btnAdd.performClick();
        // The phrase editor is built from the intent the chat started, saved, and its result
        // handed back so the chat reloads its phrase panel.
        Intent add = shadowOf(chat).getNextStartedActivity();
        ChatPhraseEditActivity edit = Robolectric.buildActivity(ChatPhraseEditActivity.class, add).setup().get();
        edit.binding.etChatPhraseEdit.setText("请发一份简历");
        edit.binding.tvChatPhraseEditSave.performClick();
        await(edit::isFinishing);
        shadowOf(chat).receiveResult(add, Activity.RESULT_OK, null);
        BinderAdapter phrases = (BinderAdapter) chat.binding.llPhrase.rvList.getAdapter();
        await(() -> phrases.getData().size() == 1);
        // Tapping the new phrase sends it as a message at once.
        phrases.getOnItemClickListener().onItemClick(phrases, null, 0);
        await(() -> msgs(chat).size() == 1);
        assertEquals("请发一份简历", msgs(chat).get(0).getBody());

        // On the company's panel this sends an invitation to apply for the chat's job as message
        // 2.
        chat.binding.llAddCompany.llSendCv.performClick();
        await(() -> msgs(chat).size() == 2);
        Intent place = new Intent().putExtra("lat", 39.9).putExtra("lng", 116.4).putExtra("addressName", "acme");
        // The location result is fed straight into onActivityResult with lat, lng and addressName
        // extras. The message body is JSON of type LOCATION.
        chat.onActivityResult(ChatJieDianActivity.REQUEST_SELECT_LOCATION, Activity.RESULT_OK, place);
        await(() -> msgs(chat).size() == 3);
        assertTrue(msgs(chat).get(2).getBody().contains("\"type\":\"LOCATION\""));
        // Tapping the address line opens the map screen showing the place's name.
        StartTestViews.clickText(chat.binding.rvChatList, "地址：acme");
        assertEquals("acme", next(chat, MapShowActivity.class).binding.tvMapName.getText().toString());
    }

    @Test
    public void companyManagesQuickPhrasesAndTheChatsPanelSendsTheNewOnes() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(boss));
        BinderAdapter panel = (BinderAdapter) chat.binding.llPhrase.rvList.getAdapter();
        // The phrase list runs as its own activity while the chat stays alive, so each result is
        // handed back to the chat by hand.
        chat.binding.llPhrase.btnManage.performClick();
        Intent manage = shadowOf(chat).getNextStartedActivity();
        ChatPhraseActivity list = Robolectric.buildActivity(ChatPhraseActivity.class, manage).setup().get();
        RecyclerView rv = list.binding.rl;
        list.binding.btChatPhrase.performClick();
        save(list, "您好");
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, server.calls("addJDQuick")); // added to the quick phrases the list shows
        // Edit on row 0 opens the editor again. After saving, the row shows the new text.
        StartTestViews.laidOut(rv).getChildAt(0).findViewById(R.id.tv_chat_phrase_edit).performClick();
        save(list, "您好，在吗");
        await(() -> "您好，在吗".equals(PhraseTest.row(rv, 0).getContent()));
        shadowOf(chat).receiveResult(manage, Activity.RESULT_OK, null); // back in the chat
        await(() -> panel.getData().size() == 1);
        panel.getOnItemClickListener().onItemClick(panel, null, 0);
        // The seeker's history holds the edited text, so the panel sent the edited phrase and not
        // the first one.
        await(() -> history(seeker).size() == 1);
        assertEquals("您好，在吗", history(seeker).get(0).getAsJsonObject().get("body").getAsString());

        // Deleting in the list and returning to the chat empties the chat's panel too.
        StartTestViews.laidOut(rv).getChildAt(0).findViewById(R.id.tv_chat_phrase_delete).performClick();
        clickDialog("确定");
        await(() -> rv.getAdapter().getItemCount() == 0);
        shadowOf(chat).receiveResult(manage, Activity.RESULT_OK, null);
        await(() -> panel.getData().isEmpty());
    }

    @Test
    public void companyStartsAVideoCallAndHangsUp() throws Exception {
        // Turns on company video calls in the server's config and grants camera and microphone
        // before the call button is tapped.
        server.setConfig("company_im_video_enable_flag", true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ChatJieDianActivity chat = openChat(msgTab(boss));
        chat.binding.llAddCompany.llSendVideoCall.performClick();
        TRTCVideoCallActivity call = Robolectric.buildActivity(TRTCVideoCallActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // The call screen names the other side of the chat.
        assertEquals("seeker", call.binding.tvUserName.getText().toString());
        call.binding.btnHangup.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void chatFromAResumeIsBoughtWithCoins() throws Exception {
        State.User newbie = server.addUser("13900000013", "secret1", State.TYPE_PERSON, "newbie");
        synchronized (server.state()) {
            server.state().newToken(newbie);
            // The boss needs a position to pick from in the chat dialog.
            PositionRoutes.addPosition(server.state(), boss, "welder");
        }
        CompanyResumeDetailActivity detail = resumeOf(newbie);
        askToChat(detail);
        clickDialog("去充值"); // no coins: sent to recharge, no chat
        next(detail, CompanyMoneyManageActivity.class);
        // Ten coins are granted straight in server state. After the second try the balance is 0,
        // so this chat costs all 10.
        server.state().companyRights.get(boss.id).put("e_money", 10);
        askToChat(detail);
        assertEquals("newbie", next(detail, ChatJieDianActivity.class).binding.titleChat.tvTitle.getText().toString());
        assertEquals(0, server.state().companyRights.get(boss.id).get("e_money"));
    }

    /** The person's resume as the boss's app opens it. */
    private CompanyResumeDetailActivity resumeOf(State.User person) throws Exception {
        // The person's getResume call makes sure the resume exists on the server before the boss
        // opens it.
        call(person, "getResume", "{}");
        signIn(boss);
        Activity main = startApp();
        CompanyResumeDetailActivity.skipTo(main, String.valueOf(person.id));
        CompanyResumeDetailActivity detail = next(main, CompanyResumeDetailActivity.class);
        await(() -> detail.mResumeBean != null);
        return detail;
    }

    /** In the resume: "在线聊", the job to talk about, then "立即支付" on the 501 answer. */
    private static void askToChat(CompanyResumeDetailActivity detail) {
        // Throttles are reset because askToChat runs twice in one test, and a quick second tap
        // could be ignored.
        clearClickThrottles();
        detail.binding.bottomBt.btChat.performClick();
        // Item 0 is the boss's first position.
        pick(0);
        clickDialog("立即支付");
    }

    /** Picks item i of the list dialog that shows. */
    private static void pick(int i) {
        // The list dialog appears after a server answer, hence the wait. clickOnItem fires the
        // item's listener as a tap does.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
    }

    @Test
    public void chatFromAResumeIsAboutItsJobInvitesToApplyAndChangesJob() throws Exception {
        Object painter;
        synchronized (server.state()) {
            PositionRoutes.addPosition(server.state(), boss, "welder");
            // The painter id is kept to check later that the application goes to the job the chat
            // was switched to.
            painter = PositionRoutes.addPosition(server.state(), boss, "painter").get("id");
        }
        CompanyResumeDetailActivity detail = resumeOf(seeker);
        detail.binding.bottomBt.btChat.performClick();
        pick(0); // welder
        ChatJieDianActivity chat = next(detail, ChatJieDianActivity.class);
        await(() -> chat.mImChatConvBean != null);
        assertEquals("welder", chat.binding.tvJobTitle.getText().toString());
        chat.binding.llAddCompany.llSendCv.performClick(); // invite to apply for the chat's job
        await(() -> msgs(chat).size() == 1);
        // Changing the job opens the position list, and item 1 is painter.
        chat.binding.btnChangeJob.performClick();
        pick(1);
        await(() -> "painter".equals(chat.binding.tvJobTitle.getText().toString()));
        // The job change posts a job card to the seeker as entry 1, after the invitation.
        await(() -> history(seeker).size() == 2);
        assertTrue(history(seeker).get(1).getAsJsonObject().get("body").getAsString().contains("\"title\":\"painter\""));
        // Throttles are cleared because llSendCv was tapped just before.
        clearClickThrottles();
        chat.binding.llAddCompany.llSendCv.performClick(); // now for the new job
        await(() -> history(seeker).size() == 3);

        ChatJieDianActivity seen = openChat(msgTab(seeker));
        await(() -> msgs(seen).size() == 3 && seen.mImChatConvBean != null);
        assertEquals("painter", seen.binding.tvJobTitle.getText().toString());
        // The resume is completed before the tap. Otherwise applying stops at the
        // incomplete-resume toast, as the resume test shows.
        completeResume(seeker);
        tap(seen, 2); // the latest invitation: the seeker applies
        await(() -> "投递成功".equals(latestToast()));
        // The application's info_id must be painter's id, so the tap applied to the latest
        // invitation's job.
        assertEquals(painter, server.state().applications.get(0).get("info_id"));
        await(() -> history(boss).size() == 4); // the resume sent (APPLY_JOB)
        assertTrue(history(boss).get(3).getAsJsonObject().get("body").getAsString().contains("\"type\":\"APPLY_JOB\""));
    }

    @Test
    public void companyPaysForTheContactInChat() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(boss)); // 105 asks to confirm the cost
        await(() -> chat.mImChatConvBean != null);
        // The first confirm finds no coins and leads to recharge. After ten coins are granted, the
        // same steps open the call dialog.
        chat.binding.llTagCall.performClick();
        clickDialog("确定");
        clickDialog("去充值"); // no coins: sent to recharge
        next(chat, CompanyMoneyManageActivity.class);
        server.state().companyRights.get(boss.id).put("e_money", 10);
        chat.binding.llTagCall.performClick();
        clickDialog("确定");
        await(() -> chat.mCallDialog != null && chat.mCallDialog.isShowing());
        android.widget.TextView phone = chat.mCallDialog.findViewById(R.id.tv_privacy_phone);
        assertTrue(phone.isShown()); // the number paid for
        // Once paid, the dialog shows the seeker's phone number.
        assertEquals(seeker.phone, phone.getText().toString());
    }

    @Test
    public void companyInvitesToAnInterviewAndTheSeekerAccepts() throws Exception {
        // The chat is tied to a job before the invitation, and the boss is marked VIP on the
        // server.
        aboutAJob();
        boss.isVip = true;
        ChatJieDianActivity chat = openChat(msgTab(boss));
        await(() -> chat.mImChatConvBean != null);
        clearClickThrottles();
        chat.binding.llTagInviteInterview.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The form is kept as invite because the date and time pickers open over it and become the
        // latest dialog.
        AlertDialog invite = (AlertDialog) ShadowDialog.getLatestDialog();
        clickDialog("请选择面试时间");
        for (int i = 0; i < 2; i++) { // the date, then the time
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The form's first EditText takes the place.
        editText(invite.getWindow().getDecorView()).setText("acme hall");
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> msgs(chat).size() == 1);

        ChatJieDianActivity seen = openChat(msgTab(seeker));
        await(() -> msgs(seen).size() == 1);
        // The seeker taps the invitation and confirms, and the server's interview record turns
        // accepted.
        tap(seen, 0);
        clickDialog("确认");
        await(() -> Boolean.TRUE.equals(server.state().interviews.get(0).get("accepted")));
    }

    @Test
    public void seekerSendsTheResumeFromChat() throws Exception {
        String job = aboutAJob();
        bossSays("{\"type\":\"JOB\",\"jobInfo\":{\"id\":" + job + ",\"title\":\"welder\"}}"); // a job card
        call(seeker, "getResume", "{}"); // an empty resume
        signIn(seeker);
        Activity main = startApp();
        // Opened through skipTo with the job id so the chat is about that job.
        ChatJieDianActivity.skipTo(main, conv, job, "boss", "", "");
        ChatJieDianActivity chat = next(main, ChatJieDianActivity.class);
        await(() -> chat.mImChatConvBean != null && msgs(chat).size() == 1);
        chat.binding.llTagSendResume.performClick();
        // The resume is still empty: the toast shows and no application is stored.
        await(() -> "投递前请先完善简历信息".equals(latestToast()));
        assertTrue(server.state().applications.isEmpty());
        completeResume(seeker);
        clearClickThrottles();
        chat.binding.llTagSendResume.performClick();
        await(() -> "投递成功".equals(latestToast()));
        assertEquals(seeker.id, server.state().applications.get(0).get("user_id"));
        await(() -> msgs(chat).stream().anyMatch(m -> m.getBody().contains("\"type\":\"APPLY_JOB\"")));
        // One more looper pass lets any second copy arrive. Exactly two messages, the card and the
        // application, must remain.
        ShadowLooper.idleMainLooper();
        assertEquals(2, msgs(chat).size());
        // Tapping the job card opens that job's detail with the same id.
        StartTestViews.clickText(StartTestViews.laidOut(chat.binding.rvChatList), "职位：welder");
        assertEquals(Integer.parseInt(job), next(chat, JobDetailActivity.class).mJobId);
    }

    @Test
    public void chatFromASecondJobOfTheCompanyMovesTheChatAndSendsTheJobCard() throws Exception {
        aboutAJob(); // welder
        synchronized (server.state()) {
            PositionRoutes.addPosition(server.state(), boss, "painter");
        }
        call(seeker, "getResume", "{}");
        signIn(seeker);
        MainActivity main = (MainActivity) startApp();
        // The job tab lists both of the boss's positions.
        main.selectTab("job");
        JobFragment jobs = fragment(main, JobFragment.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> list.getData().size() == 2);
        // Taps painter, not the welder the chat was first about.
        StartTestViews.clickText(StartTestViews.laidOut(jobs.binding.rl), "painter");
        JobDetailActivity detail = next(main, JobDetailActivity.class);
        await(() -> detail.mJobDetailBean != null);
        detail.binding.title.ivRight1.performClick(); // chat about this job
        ChatJieDianActivity chat = next(detail, ChatJieDianActivity.class);
        await(() -> history(boss).size() > 0); // the company gets the card of the job the chat moved to
        String card = history(boss).get(0).getAsJsonObject().get("body").getAsString();
        assertTrue(card.contains("\"type\":\"JOB\"") && card.contains("\"title\":\"painter\""));
        await(() -> chat.mImChatConvBean != null);
        assertEquals("painter", chat.binding.tvJobTitle.getText().toString());
    }

    @Test
    public void contactingTheCompanyOfAnInterviewForASecondJobMovesTheChatAndSendsTheJobCard() throws Exception {
        aboutAJob(); // welder
        Object painter;
        synchronized (server.state()) {
            painter = PositionRoutes.addPosition(server.state(), boss, "painter").get("id");
        }
        // An interview for the painter job, created through the API as the boss.
        call(boss, "createInterview", "{\"resume_id\":" + seeker.id + ",\"info_id\":" + painter
                + ",\"type\":\"video\",\"time\":\"2026-12-20 10:00\"}");
        MsgFragment tab = msgTab(seeker);
        // The received-interviews entry on the message tab lists the invitation.
        tab.binding.tvReceiveInterview.performClick();
        ReceiveInterviewActivity invites = next(tab.getActivity(), ReceiveInterviewActivity.class);
        await(() -> invites.mAdapter.getData().size() == 1);
        clearClickThrottles();
        // Throttles were just cleared, so the contact tap is not dropped.
        StartTestViews.clickText(StartTestViews.laidOut(invites.binding.rl), "联系企业");
        ChatJieDianActivity chat = next(invites, ChatJieDianActivity.class);
        await(() -> history(boss).size() > 0); // the company gets the card of the invitation's job
        String card = history(boss).get(0).getAsJsonObject().get("body").getAsString();
        assertTrue(card, card.contains("\"type\":\"JOB\"") && card.contains("\"title\":\"painter\""));
        await(() -> chat.mImChatConvBean != null);
        assertEquals("painter", chat.binding.tvJobTitle.getText().toString());
    }

    /** Fills in the resume's basic fields, which the check before applying asks for. */
    private void completeResume(State.User person) {
        // Runs under the state lock because server threads read resumes. The resume must already
        // exist, as a getResume call makes it, or get returns null and putAll fails.
        synchronized (server.state()) {
            server.state().resumes.get(person.id).putAll(State.map("name", "seeker", "gender", "1", "birthday", "1998-01-01", "edu", "5", "work_exp", "2"));
        }
    }

    /** The chat is about a position the boss released; returns its id. */
    private String aboutAJob() throws Exception {
        Object id;
        synchronized (server.state()) {
            // Creates the position under the lock, then ties it to the conversation with
            // chatWithJob. The id comes back as text for JSON bodies and intents.
            id = PositionRoutes.addPosition(server.state(), boss, "welder").get("id");
        }
        call(boss, "chatWithJob", "{\"conv_id\":" + conv + ",\"info_id\":" + id + "}");
        return String.valueOf(id);
    }

    /** Saves the text in the phrase editor the list opened, and returns to the list. */
    private static void save(ChatPhraseActivity list, String text) {
        // The editor was started by the list, so it is built from that intent. Its result is
        // handed back so the list reloads.
        Intent open = shadowOf(list).getNextStartedActivity();
        ChatPhraseEditActivity edit = Robolectric.buildActivity(ChatPhraseEditActivity.class, open).setup().get();
        edit.binding.etChatPhraseEdit.setText(text);
        edit.binding.tvChatPhraseEditSave.performClick();
        await(edit::isFinishing);
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
    }

    /**
     * If the latest dialog is an AlertDialog whose positive button has this text, that button is
     * pressed. Otherwise the text is searched for in the dialog's view tree. Idling afterwards
     * runs posted work, such as the next dialog showing.
     */
    static void clickDialog(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && text.equals(String.valueOf(
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).getText()))) {
            ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            StartTestViews.clickText(d.getWindow().getDecorView(), text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the input dialog and confirms it. */
    static void input(String text) {
        // Requires a showing AlertDialog. Its first EditText gets the text, and the button
        // labelled 确定 confirms.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(text);
        clickDialog("确定");
    }

    /**
     * Depth-first search in child order for the first EditText. It returns null when there is
     * none, so a caller's setText then fails on null.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
