/*
 * Binds ChatMsgBean rows to one of two layouts, chosen per row by from_type, and turns taps inside
 * a row into calls on ChatJDItemChildListener or into LiveEventBus events. Listeners are attached
 * once per view holder in onCreateDefViewHolder. They look up their row when tapped, from the
 * holder's adapter position minus the header count, so they still point at the right row after
 * inserts such as a prepended history page. A body is plain text, an image url or a card in JSON;
 * card parses the JSON and text turns it into the line that convert shows.
 */
package com.zendetor.job.ui.chat_jiedian.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatJDJobBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent;
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent;
import com.zendetor.job.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The chat message list. The user's own messages (from_type "self") sit on the right with a
 * read mark, the other side's on the left with their avatar. Long-pressing a bubble and tapping
 * the other side's avatar are passed to the ChatJDItemChildListener.
 */
public class ChatJDAdapter extends BaseQuickAdapter<ChatMsgBean, BaseViewHolder> {
    /**
     * Every row has one of these two view types; a from_type other than exactly "self", null
     * included, counts as the other side.
     */
    private static final int TYPE_SELF = 1;
    private static final int TYPE_OTHER = 2;
    /**
     * Message type of a plain text message.
     */
    private static final int MSG_TEXT = 1;
    /**
     * Message type of an image message, whose body is the picture's url.
     */
    private static final int MSG_IMAGE = 2;
    /**
     * Message type of the other side's request to exchange WeChat numbers, still unanswered.
     */
    private static final int MSG_WECHAT_REQUEST = 3;

    /**
     * The other side's avatar url and name are fixed for the adapter's life, so every other-side
     * row shows the same ones.
     */
    private final String mToAvatar;
    private final String mToName;
    private ChatJDItemChildListener mChatItemChildListener;
    /**
     * One shared formatter; SimpleDateFormat is not thread-safe, and this private instance is used
     * only in convert.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    public ChatJDAdapter(String toAvatar, String toName) {
        // The layout passed to super is the other-side one; onCreateDefViewHolder picks the layout
        // per view type.
        super(R.layout.item_chat_jd_msg_other);
        mToAvatar = toAvatar;
        mToName = toName;
    }

    public void setChatItemChildListener(ChatJDItemChildListener listener) {
        mChatItemChildListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The literal is compared first, so a null from_type gives TYPE_OTHER.
        return "self".equals(getData().get(position).getFrom_type()) ? TYPE_SELF : TYPE_OTHER;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createBaseViewHolder(parent,
                viewType == TYPE_SELF ? R.layout.item_chat_jd_msg_self : R.layout.item_chat_jd_msg_other);
        holder.getView(R.id.chat_item_layout_content).setOnLongClickListener(v -> {
            // The position is computed when the press happens, not when the holder is created,
            // because the holder is reused for other rows; the header count is subtracted so it
            // indexes getData().
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            // A removed or stale row gives a position outside the data, and the press is not
            // consumed.
            if (mChatItemChildListener == null || position < 0 || position >= getData().size()) {
                return false;
            }
            if (getData().get(position).getType() == MSG_TEXT) {
                return mChatItemChildListener.onTextLongClickListener(holder.itemView, position);
            }
            // Every type other than text, images and cards included, goes to
            // onLocationLongClickListener.
            return mChatItemChildListener.onLocationLongClickListener(holder.itemView, position);
        });
        // A location card (a custom message of type LOCATION) opens its place on the map, a job
        // card or an own invitation to apply its job, a delivered resume (APPLY_JOB) the resume; an
        // invitation to apply from the company applies, an interview invitation from the company
        // asks to accept it, a WeChat request of the other side asks to accept or refuse it.
        holder.getView(R.id.chat_item_layout_content).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            // An out-of-range position is turned into a null body, so both cases end the tap
            // below.
            String body = position < 0 || position >= getData().size() ? null : getData().get(position).getBody();
            if (mChatItemChildListener == null || body == null) {
                return;
            }
            // Plain text and image urls parse to null, so type becomes the empty string and no
            // card branch matches.
            IMChatConvBean card = card(body);
            String type = card == null ? "" : String.valueOf(card.getType());
            // Only the first matching branch acts; this test comes first because it looks at the
            // message type, not at a card.
            if (viewType == TYPE_OTHER && getData().get(position).getType() == MSG_WECHAT_REQUEST) {
                // The id is copied into a local so that both event lambdas keep it until the user
                // answers.
                int id = getData().get(position).getId();
                DialogUtils.showMessage(getContext(), "提示", "对方请求与您交换微信", "同意", "拒绝",
                        () -> LiveEventBus.get(AcceptJDExchangeWechatEvent.class).post(new AcceptJDExchangeWechatEvent(id)),
                        () -> LiveEventBus.get(RefuseJDExchangeWechatEvent.class).post(new RefuseJDExchangeWechatEvent(id)));
            } else if (viewType == TYPE_OTHER && type.equals("INVITE_APPLY")) { // the body carries the job's info_id
                mChatItemChildListener.onReceiveResumeSendListener(GsonUtils.fromJson(body, ChatJDInviteResumeBean.class), position);
            } else if (type.equals("LOCATION")) {
                mChatItemChildListener.onSkipLocationDetailListener(card, position);
            } else if ((type.equals("JOB") || type.equals("INVITE_APPLY")) && card.getJobInfo() != null) {
                // The job info goes through JSON and back to become a ChatJDJobBean; a job card
                // without jobInfo matches nothing and the tap does nothing.
                mChatItemChildListener.onSkipJobDetailsListener(GsonUtils.fromJson(GsonUtils.toJson(card.getJobInfo()), ChatJDJobBean.class), position);
            } else if (type.equals("APPLY_JOB") && card.getResume() != null) {
                mChatItemChildListener.onSkipJDResumeDetailsListener(card.getResume(), position);
            } else if (viewType == TYPE_OTHER && type.equals("INVITE_INTERVIEW")) { // the body carries the invitation id
                mChatItemChildListener.onReceiveInvitationListener(GsonUtils.fromJson(body, ChatJDInviteInterview.class), position);
            }
        });
        // Rows of the user's own messages get no avatar listener.
        if (viewType == TYPE_OTHER) {
            // The other side is a company for a job seeker and a candidate for a company.
            holder.getView(R.id.iv_avatar).setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                if (mChatItemChildListener == null || position < 0) {
                    return;
                }
                if (SystemConst.isCompany()) {
                    mChatItemChildListener.onSkipJDResumeDetailsListener(null, position);
                } else {
                    mChatItemChildListener.onSkipCompanyDetailsListener(null, position);
                }
            });
        }
        return holder;
    }

    /** The card a custom message carries (its body is the card's JSON), or null for any other body. */
    private static IMChatConvBean card(String body) {
        try {
            // Only bodies that start with { reach Gson; JSON that fails to parse throws and also
            // gives null.
            return body != null && body.startsWith("{") ? GsonUtils.fromJson(body, IMChatConvBean.class) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The line a message shows: a card names what it holds (its job or place) in the words the chat
     * screen's card builders use (职位信息, 邀请投递, 投递简历, 地址消息, 面试); any other body as it is.
     */
    public static String text(String body) {
        IMChatConvBean card = card(body);
        // job falls back to an empty string, so a JOB card without jobInfo reads just 职位：.
        String job = card == null || card.getJobInfo() == null ? "" : StringUtils.null2Length0(card.getJobInfo().getTitle());
        switch (card == null ? "" : String.valueOf(card.getType())) {
            case "JOB":
                return "职位：" + job;
            case "INVITE_APPLY":
                return "邀请投递：" + job;
            case "APPLY_JOB":
                return "投递简历：" + job;
            case "LOCATION":
                // With name and address both empty, 地址： followed by a space is trimmed to just
                // 地址：.
                return ("地址：" + StringUtils.null2Length0(card.getName()) + " " + StringUtils.null2Length0(card.getAddress())).trim();
            case "INVITE_INTERVIEW":
            case "INVITE_VIDEO_INTERVIEW":
                return "面试邀请";
            // Plain text, image urls and cards of any other type come back unchanged, raw JSON
            // included.
            default:
                return body;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatMsgBean item) {
        // The time view is shown or hidden in both branches because holders are recycled and may
        // keep the last row's state.
        if (item.getSend_at_timestamp() != null) {
            holder.setText(R.id.tv_msg_time, mTimeFormat.format(item.getSend_at_timestamp()));
            holder.setGone(R.id.tv_msg_time, false);
        } else {
            holder.setGone(R.id.tv_msg_time, true);
        }
        // The text is set even for images and then hidden; on an image row it would hold the url.
        holder.setText(R.id.tv_msg_text, text(item.getBody()));
        boolean image = item.getType() == MSG_IMAGE;
        holder.setGone(R.id.tv_msg_text, image);
        holder.setGone(R.id.iv_msg_image, !image);
        if (image) {
            ImageView picture = holder.getView(R.id.iv_msg_image);
            // Loading into the view cancels any earlier request Glide made for this recycled
            // ImageView.
            Glide.with(picture).load(item.getBody()).into(picture);
        }
        if (holder.getItemViewType() == TYPE_SELF) {
            // A row counts as read when other_read_at is non-empty; null and empty both show 未读.
            boolean read = !TextUtils.isEmpty(item.getOther_read_at());
            holder.setText(R.id.tv_read_state, read ? "已读" : "未读");
        } else {
            ImageView avatar = holder.getView(R.id.iv_avatar);
            avatar.setContentDescription(mToName);
            // Every other-side row loads the same avatar url, cropped to a circle.
            Glide.with(avatar).load(mToAvatar).circleCrop().into(avatar);
        }
    }
}
