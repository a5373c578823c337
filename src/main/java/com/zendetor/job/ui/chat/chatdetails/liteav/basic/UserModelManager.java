/*
 * Builds a UserModel for the signed-in user from the session that SystemConst keeps. The single
 * instance holds no state, so every call reads the session again and returns a new model. The
 * avatar is taken from the bean's Gson tree, because UserInfoBean offers no getter for it.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;

/**
 * The signed-in user as a video-call participant.
 */
public final class UserModelManager {

    /**
     * Created once when the class loads; because it keeps no fields, sharing it carries no data
     * between callers.
     */
    private static final UserModelManager INSTANCE = new UserModelManager();

    private UserModelManager() {
    }

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in user's id, name and avatar, read from the stored session each time. Never
     * null; without a session the fields are empty.
     */
    public UserModel getUserModel() {
        UserModel model = new UserModel();
        UserInfoBean user = SystemConst.getUserInfoBean();
        String userId = SystemConst.getUserId();
        // Falls back to the bean's numeric id only when the stored id is null or empty and that id
        // is not 0. Example: stored id "" with bean id 42 gives "42"; bean id 0 leaves "".
        if ((userId == null || userId.isEmpty()) && user != null && user.getId() != 0) {
            userId = String.valueOf(user.getId());
        }
        model.userId = userId == null ? "" : userId;
        model.userName = user != null && user.getUsername() != null ? user.getUsername() : "";
        model.userAvatar = avatarOf(user);
        return model;
    }

    /** UserInfoBean keeps the avatar without a getter; it is read from the bean's stored form. */
    private static String avatarOf(UserInfoBean user) {
        if (user == null) {
            return "";
        }
        // Relies on the bean's field being named "avatar" in Gson's default serialization. If that
        // field is renamed, this quietly returns "".
        JsonElement avatar = new Gson().toJsonTree(user).getAsJsonObject().get("avatar");
        return avatar == null || avatar.isJsonNull() ? "" : avatar.getAsString();
    }
}
