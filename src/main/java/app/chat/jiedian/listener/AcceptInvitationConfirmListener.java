/*
 * When the user confirms the accept dialog, this stores the invitation id on the chat activity as
 * a string. It then asks the activity's view model to send the interview reply for that
 * invitation.
 */
package app.chat.jiedian.listener;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

/** Accepting an interview invitation: the reply goes to the server for this invitation. */
public final class AcceptInvitationConfirmListener implements OnConfirmListener {
    public final ChatJieDianActivity activity;
    public final ChatJDInviteInterview invitation;
    public final int invitationId;

    public AcceptInvitationConfirmListener(ChatJieDianActivity activity, ChatJDInviteInterview invitation, int invitationId) {
        this.activity = activity;
        this.invitation = invitation;
        this.invitationId = invitationId;
    }

    @Override
    public void onConfirm() {
        // The id is stored on the activity before the call, so any code that reads mInvitationId
        // after the reply sees this invitation. The reply is sent with that same stored string.
        activity.mInvitationId = String.valueOf(invitationId);
        activity.mViewModel.interview_reply(activity.mInvitationId);
    }
}
