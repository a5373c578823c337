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
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.report.ReportActivity;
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
    private State.User seeker;
    private State.User boss;
    private String conv;

    @Before
    public void chatOfBossWithSeeker() throws Exception {
        seeker = server.addUser("13900000011", "secret1", State.TYPE_PERSON, "seeker");
        boss = server.addUser("13900000012", "secret1", State.TYPE_COMPANY, "boss");
        synchronized (server.state()) {
            server.state().newToken(boss);
        }
        conv = call(boss, "getIMUserId", "{\"id\":" + seeker.id + "}").getAsJsonObject("data").get("imUserId").getAsString();
    }

    private void bossSays(String text) throws Exception {
        call(boss, "sendTextMsg", "{\"conv_id\":" + conv + ",\"body\":" + new JsonPrimitive(text) + "}");
    }

    /** My message tab, once the IM socket is open. */
    private MsgFragment msgTab(State.User me) throws Exception {
        signIn(me);
        MainActivity main = (MainActivity) startApp();
        StartTestViews.clickText(main.getWindow().getDecorView(), "消息");
        await(() -> server.requests().contains("GET im2/ws"));
        MsgFragment[] f = new MsgFragment[1];
        await(() -> (f[0] = (MsgFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof MsgFragment).findFirst().orElse(null)) != null);
        return f[0];
    }

    /** Opens the chat from the list as a tap does. */
    private ChatJieDianActivity openChat(MsgFragment tab) {
        await(() -> tab.mAdapter.getData().size() == 1);
        int loads = server.calls("messageHistory");
        tab.mAdapter.getOnItemClickListener().onItemClick(tab.mAdapter, null, 0);
        ChatJieDianActivity chat = next(tab.getActivity(), ChatJieDianActivity.class);
        await(() -> server.calls("messageHistory") > loads);
        return chat;
    }

    private static List<ChatMsgBean> msgs(ChatJieDianActivity chat) {
        return ((ChatJDAdapter) chat.binding.rvChatList.getAdapter()).getData();
    }

    private void type(ChatJieDianActivity chat, String text) {
        chat.binding.etContent.setText(text);
        chat.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void listShowsUnreadSearchesAndDeletes() throws Exception {
        bossSays("hello");
        bossSays("are you there");
        MsgFragment tab = msgTab(seeker);
        await(() -> tab.mAdapter.getData().size() == 1);
        assertEquals("boss", tab.mAdapter.getData().get(0).getName());
        assertEquals(2, tab.mAdapter.getData().get(0).getUnread());

        tab.binding.etSearch.setText("nobody");
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> tab.mAdapter.getData().isEmpty());
        tab.binding.etSearch.setText("bo");
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> tab.mAdapter.getData().size() == 1);

        tab.mAdapter.getOnItemLongClickListener().onItemLongClick(tab.mAdapter, null, 0);
        clickDialog("确定");
        await(() -> tab.mAdapter.getData().isEmpty());
    }

    @Test
    public void chatSendsTextAndGetsTheOtherSideOverTheSocket() throws Exception {
        bossSays("hello");
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        await(() -> msgs(chat).size() == 1);

        type(chat, "I am interested");
        await(() -> msgs(chat).size() == 2);
        assertEquals("self", msgs(chat).get(1).getFrom_type());
        JsonObject history = call(boss, "messageHistory", "{\"conv_id\":" + conv + "}");
        assertEquals("I am interested", history.getAsJsonArray("data").get(1).getAsJsonObject().get("body").getAsString());

        bossSays("come tomorrow");
        await(() -> msgs(chat).size() == 3 && server.calls("convRead") > 0);
        assertEquals("come tomorrow", msgs(chat).get(2).getBody());
        // The boss reads the seeker's message: the seeker's copy is marked read over the socket.
        call(boss, "convRead", "{\"conv_id\":" + conv + "}");
        await(() -> msgs(chat).get(1).getOther_read_at() != null);

        laidOut(chat.binding.rvChatList).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_item_layout_content).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_opt_revoke).performClick();
        await(() -> "撤回了一条消息".equals(msgs(chat).get(1).getBody()));
    }

    @Test
    public void seekerReportsTheCompanyOfTheChat() throws Exception {
        java.util.Map<String, Object> acme;
        synchronized (server.state()) {
            acme = server.state().addCompany("acme", 736);
            acme.put("user_id", boss.id);
        }
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        await(() -> chat.mImChatConvBean != null);
        chat.binding.titleChat.ivRight1.performClick();
        clickDialog("我要举报");
        ReportActivity report = next(chat, ReportActivity.class);
        report.binding.rgReportType.check(report.binding.rgReportType.getChildAt(0).getId());
        report.binding.etReportDesc.setText("骚扰信息");
        report.binding.btSubmit.performClick();
        await(report::isFinishing);
        assertEquals(String.valueOf(acme.get("id")), server.state().reports.get(0).get("company_id"));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        type(chat, "   ");
        await(() -> "请输入内容".equals(latestToast()));
        assertEquals(0, server.calls("sendTextMsg"));
    }

    @Test
    public void exchangeWechatSetsMyNumberThenAsksAndTheOtherRejects() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(seeker));
        chat.binding.llTagExchangeWechat.performClick();
        clickDialog("确定");
        await(() -> server.calls("exchangeWechatNum") == 1);
        clickDialog("去设置");
        input("wx_seeker");
        await(() -> "wx_seeker".equals(seeker.wechatNum));

        chat.binding.llTagExchangeWechat.performClick();
        clickDialog("确定");
        await(() -> msgs(chat).size() == 1);
        assertEquals("请求交换微信", msgs(chat).get(0).getBody());
        call(boss, "sendSwapwxReplyMsg", "{\"message_id\":" + msgs(chat).get(0).getId() + ",\"type\":\"reject\"}");
        await(() -> "对方拒绝交换微信".equals(msgs(chat).get(0).getBody()));
    }

    @Test
    public void chatOpenedFromAJobGreetsFirst() throws Exception {
        signIn(seeker);
        Activity main = startApp();
        await(() -> server.requests().contains("GET im2/ws"));
        // as the job detail screen opens it once the server has the chat about the job
        ChatJieDianActivity.skipTo(main, conv, "7", "boss", "", "");
        Intent next = shadowOf(main).getNextStartedActivity();
        ChatJieDianActivity chat = Robolectric.buildActivity(ChatJieDianActivity.class, next).setup().get();
        await(() -> {
            // the job seeker greets after a short delay
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return msgs(chat).size() == 1;
        });
        assertEquals("你好，人满了吗？", msgs(chat).get(0).getBody());
        assertEquals("other", call(boss, "messageHistory", "{\"conv_id\":" + conv + "}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("from_type").getAsString());
    }

    @Test
    public void companySendsAQuickPhraseAnInvitationToApplyAndALocation() throws Exception {
        synchronized (server.state()) {
            server.state().addJob(server.state().addCompany("acme", 736), "welder", 0);
        }
        call(boss, "chatWithJob", "{\"conv_id\":" + conv + ",\"info_id\":" + server.state().jobs.get(0).get("id") + "}");
        ChatJieDianActivity chat = openChat(msgTab(boss));
        chat.binding.llPhrase.btnAdd.performClick();
        Intent add = shadowOf(chat).getNextStartedActivity();
        ChatPhraseEditActivity edit = Robolectric.buildActivity(ChatPhraseEditActivity.class, add).setup().get();
        edit.binding.etChatPhraseEdit.setText("请发一份简历");
        edit.binding.tvChatPhraseEditSave.performClick();
        await(edit::isFinishing);
        shadowOf(chat).receiveResult(add, Activity.RESULT_OK, null);
        BinderAdapter phrases = (BinderAdapter) chat.binding.llPhrase.rvList.getAdapter();
        await(() -> phrases.getData().size() == 1);
        phrases.getOnItemClickListener().onItemClick(phrases, null, 0);
        await(() -> msgs(chat).size() == 1);
        assertEquals("请发一份简历", msgs(chat).get(0).getBody());

        chat.binding.llAddCompany.llSendCv.performClick();
        await(() -> msgs(chat).size() == 2);
        Intent place = new Intent().putExtra("lat", 39.9).putExtra("lng", 116.4).putExtra("addressName", "acme");
        chat.onActivityResult(ChatJieDianActivity.REQUEST_SELECT_LOCATION, Activity.RESULT_OK, place);
        await(() -> msgs(chat).size() == 3);
        assertTrue(msgs(chat).get(2).getBody().contains("\"type\":\"LOCATION\""));
        StartTestViews.clickText(chat.binding.rvChatList, "地址：acme");
        assertEquals("acme", next(chat, MapShowActivity.class).binding.tvMapName.getText().toString());
    }

    @Test
    public void companyManagesQuickPhrases() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(boss));
        chat.binding.llPhrase.btnManage.performClick();
        ChatPhraseActivity list = Robolectric.buildActivity(ChatPhraseActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.binding.rl;
        list.binding.btChatPhrase.performClick();
        save(list, "您好");
        await(() -> rv.getAdapter().getItemCount() == 1);
        laidOut(rv).getChildAt(0).findViewById(R.id.tv_chat_phrase_edit).performClick();
        save(list, "您好，在吗");
        await(() -> "您好，在吗".equals(PhraseTest.row(rv, 0).getContent()));
        laidOut(rv).getChildAt(0).findViewById(R.id.tv_chat_phrase_delete).performClick();
        clickDialog("确定");
        await(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void companyStartsAVideoCallAndHangsUp() throws Exception {
        server.setConfig("company_im_video_enable_flag", true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ChatJieDianActivity chat = openChat(msgTab(boss));
        chat.binding.llAddCompany.llSendVideoCall.performClick();
        TRTCVideoCallActivity call = Robolectric.buildActivity(TRTCVideoCallActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("seeker", call.binding.tvUserName.getText().toString());
        call.binding.btnHangup.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void chatFromAResumeIsBoughtWithCoins() throws Exception {
        State.User newbie = server.addUser("13900000013", "secret1", State.TYPE_PERSON, "newbie");
        synchronized (server.state()) {
            server.state().newToken(newbie);
            PositionRoutes.addPosition(server.state(), boss, "welder");
        }
        call(newbie, "getResume", "{}");
        signIn(boss);
        Activity main = startApp();
        CompanyResumeDetailActivity.skipTo(main, String.valueOf(newbie.id));
        CompanyResumeDetailActivity detail = next(main, CompanyResumeDetailActivity.class);
        await(() -> detail.mResumeBean != null);
        askToChat(detail);
        clickDialog("去充值"); // no coins: sent to recharge, no chat
        next(detail, CompanyMoneyManageActivity.class);
        server.state().companyRights.get(boss.id).put("e_money", 10);
        askToChat(detail);
        assertEquals("newbie", next(detail, ChatJieDianActivity.class).binding.titleChat.tvTitle.getText().toString());
        assertEquals(0, server.state().companyRights.get(boss.id).get("e_money"));
    }

    /** In the resume: "在线聊", the job to talk about, then "立即支付" on the 501 answer. */
    private static void askToChat(CompanyResumeDetailActivity detail) {
        clearClickThrottles();
        detail.binding.bottomBt.btChat.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        clickDialog("立即支付");
    }

    @Test
    public void companyPaysForTheContactInChat() throws Exception {
        ChatJieDianActivity chat = openChat(msgTab(boss)); // 105 asks to confirm the cost
        await(() -> chat.mImChatConvBean != null);
        chat.binding.llTagCall.performClick();
        clickDialog("确定");
        await(() -> "E币不足，请充值".equals(latestToast()));
        server.state().companyRights.get(boss.id).put("e_money", 10);
        chat.binding.llTagCall.performClick();
        clickDialog("确定");
        await(() -> chat.mCallDialog != null && chat.mCallDialog.isShowing());
    }

    @Test
    public void companyInvitesToAnInterviewAndTheSeekerAccepts() throws Exception {
        aboutAJob();
        boss.isVip = true;
        ChatJieDianActivity chat = openChat(msgTab(boss));
        await(() -> chat.mImChatConvBean != null);
        clearClickThrottles();
        chat.binding.llTagInviteInterview.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog invite = (AlertDialog) ShadowDialog.getLatestDialog();
        clickDialog("请选择面试时间");
        for (int i = 0; i < 2; i++) { // the date, then the time
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        editText(invite.getWindow().getDecorView()).setText("acme hall");
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> msgs(chat).size() == 1);

        ChatJieDianActivity seen = openChat(msgTab(seeker));
        await(() -> msgs(seen).size() == 1);
        laidOut(seen.binding.rvChatList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item_layout_content).performClick();
        clickDialog("确认");
        await(() -> Boolean.TRUE.equals(server.state().interviews.get(0).get("accepted")));
    }

    @Test
    public void seekerSendsTheResumeFromChat() throws Exception {
        String job = aboutAJob();
        bossSays("{\"type\":\"JOB\",\"jobInfo\":{\"id\":" + job + ",\"title\":\"welder\"}}"); // a job card
        signIn(seeker);
        Activity main = startApp();
        ChatJieDianActivity.skipTo(main, conv, job, "boss", "", "");
        ChatJieDianActivity chat = next(main, ChatJieDianActivity.class);
        await(() -> chat.mImChatConvBean != null && msgs(chat).size() == 1);
        chat.binding.llTagSendResume.performClick();
        await(() -> "投递成功".equals(latestToast()));
        assertEquals(seeker.id, server.state().applications.get(0).get("user_id"));
        await(() -> msgs(chat).stream().anyMatch(m -> m.getBody().contains("\"type\":\"APPLY_JOB\"")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, msgs(chat).size());
        StartTestViews.clickText(laidOut(chat.binding.rvChatList), "职位：welder");
        assertEquals(Integer.parseInt(job), next(chat, JobDetailActivity.class).mJobId);
    }

    /** The chat is about a position the boss released; returns its id. */
    private String aboutAJob() throws Exception {
        Object id;
        synchronized (server.state()) {
            id = PositionRoutes.addPosition(server.state(), boss, "welder").get("id");
        }
        call(boss, "chatWithJob", "{\"conv_id\":" + conv + ",\"info_id\":" + id + "}");
        return String.valueOf(id);
    }

    /** Saves the text in the phrase editor the list opened, and returns to the list. */
    private static void save(ChatPhraseActivity list, String text) {
        Intent open = shadowOf(list).getNextStartedActivity();
        ChatPhraseEditActivity edit = Robolectric.buildActivity(ChatPhraseEditActivity.class, open).setup().get();
        edit.binding.etChatPhraseEdit.setText(text);
        edit.binding.tvChatPhraseEditSave.performClick();
        await(edit::isFinishing);
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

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
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(text);
        clickDialog("确定");
    }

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
