/*
 * Wraps the IM SDK, the TRTC engine and the whiteboard controller behind one process-wide
 * instance. The code relies on the order init, login, then join. init keeps the context and app id
 * and hooks up the IM listeners. login stores the user id and signature that enterRoom later
 * passes to TRTC. A successful join stores mClassId, which group sends, quitClassroom and message
 * filtering all use. Each call's outcome reaches a TICCallback tagged with the module that
 * answered, while IM and TRTC events are fanned out to the three listener lists through
 * messageListener and trtcListener.
 */
package com.talnotro.tencent.tic.core;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live classroom: a classroom is an IM group (its number is the group id) for text and custom
 * messages, a TRTC room of the same number for the voice, and a whiteboard. The user signs in with
 * {@link #login}, a guide opens the classroom with {@link #createClassroom}, and everyone enters
 * it with {@link #joinClassroom}. The whiteboard is the stand-in board: its start parameters have
 * no effect and it has no sync data to send. Listeners hear of the IM status, the messages and the room's
 * events.
 */
public class TICManager {

    /**
     * The outcome of one call; module names the part that failed ("IM", "TRTC").
     */
    public interface TICCallback<T> {
        /**
         * data is null for calls with no result; it is the new group id for createClassroom and
         * the sent message for sends.
         */
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    /**
     * Fired from the IM user status listener that init installs.
     */
    public interface TICIMStatusListener {
        void onTICForceOffline();

        void onTICUserSigExpired();
    }

    public interface TICMessageListener {
        void onTICRecvTextMessage(String userId, String text);

        void onTICRecvCustomMessage(String userId, byte[] data);

        void onTICRecvGroupTextMessage(String userId, String text);

        void onTICRecvGroupCustomMessage(String userId, byte[] data);

        /**
         * Called for every received message, including group messages from other classrooms,
         * before any per-element call.
         */
        void onTICRecvMessage(TIMMessage message);
    }

    /**
     * Fed mostly by trtcListener; onTICClassroomDestroy comes from IM group tips instead.
     */
    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userList);

        void onTICMemberQuit(List<String> userList);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int errCode, String errMsg);

        void onConnectionLost();

        void onConnectionRecovery();

        void onTryToReconnect();

        void onUserVoiceVolume(java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes, int totalVolume);
    }

    public static final String MODULE_IMSDK = "IM";
    public static final String MODULE_TRTC = "TRTC";
    /**
     * The IM error when joining a group the user already belongs to: the join goes on.
     */
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile TICManager sInstance;

    /**
     * Copy-on-write lists let a listener add or remove itself while being notified, because each
     * loop walks a snapshot.
     */
    private final List<TICIMStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<TICMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TICEventListener> eventListeners = new CopyOnWriteArrayList<>();

    /**
     * Application context kept by init. getTrtcClound and startBoard both use it, so init has to
     * run first.
     */
    private Context mContext;
    private int mAppId;
    private String mUserId;
    private String mUserSig;
    /**
     * Set only when a join succeeds, and not cleared on quit; 0 before any join.
     */
    private int mClassId;
    /**
     * Replaced only by createClassroom, so a user who joins without creating enters with the scene
     * last set in this process.
     */
    private int mScene = TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL;
    private TRTCCloud mTrtcCloud;
    private TEduBoardController mBoard;
    /**
     * The pending join's callback. The first TRTC enter result or error takes and clears it, so it
     * is answered only once.
     */
    private TICCallback<Object> mEnterRoomCallback;

    public static TICManager getInstance() {
        if (sInstance == null) {
            synchronized (TICManager.class) {
                if (sInstance == null) {
                    sInstance = new TICManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the IM SDK for the app id; returns 0, or -1 when the SDK refuses.
     */
    public int init(Context context, int appId) {
        // The application context keeps this singleton from holding an activity.
        mContext = context.getApplicationContext();
        mAppId = appId;
        TIMManager im = TIMManager.getInstance();
        // On refusal, none of the listeners below are installed.
        if (!im.init(mContext, new TIMSdkConfig(appId))) {
            return -1;
        }
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        for (TICIMStatusListener l : statusListeners) {
                            l.onTICForceOffline();
                        }
                    }

                    @Override
                    public void onUserSigExpired() {
                        for (TICIMStatusListener l : statusListeners) {
                            l.onTICUserSigExpired();
                        }
                    }
                })
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        onGroupTips(elem);
                    }
                });
        im.setUserConfig(userConfig);
        im.addMessageListener(messageListener);
        return 0;
    }

    /**
     * Stops the IM SDK and releases the voice room.
     */
    public int unInit() {
        // The listener lists and the stored user id survive this call, so listeners registered
        // earlier stay registered after a new init.
        TIMManager.getInstance().removeMessageListener(messageListener);
        TIMManager.getInstance().unInit();
        if (mTrtcCloud != null) {
            mTrtcCloud.removeListener(trtcListener);
            // The shared engine is destroyed, so the next getTrtcClound creates a fresh one.
            TRTCCloud.destroySharedInstance();
            mTrtcCloud = null;
        }
        mBoard = null;
        return 0;
    }

    public void login(final String userId, final String userSig, final TICCallback callback) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // The id and signature are stored only on success; enterRoom passes them to TRTC.
                mUserId = userId;
                mUserSig = userSig;
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Opens classroom classId (an IM group of that id) whose voice room runs in the given TRTC
     * scene. A classroom that exists already answers with the IM's error (10021, 10025).
     */
    public void createClassroom(int classId, int scene, final TICCallback callback) {
        // The scene is stored before the IM answers, so it stays set even if creation fails.
        mScene = scene;
        // The group type is fixed, and the class number serves as both the group's name and its
        // id.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("ChatRoom", String.valueOf(classId));
        param.setGroupId(String.valueOf(classId));
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                if (callback != null) {
                    callback.onSuccess(groupId);
                }
            }
        });
    }

    /**
     * Enters classroom option.classId: joins its IM group, starts its whiteboard with the given
     * callback and parameters, and enters its voice room; the callback hears when the room is
     * entered, or the first failure.
     */
    public void joinClassroom(final TICClassroomOption option, final TICCallback callback) {
        // The class number becomes the IM group id, matching createClassroom.
        final String groupId = String.valueOf(option.classId);
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Already being a member runs the success path, so rejoining a classroom works.
                // The caller's callback hears nothing until TRTC answers.
                if (code == ERR_ALREADY_GROUP_MEMBER) {
                    onSuccess();
                } else if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // mClassId is set before enterRoom because the TRTC params use it as the room id.
                mClassId = option.classId;
                startBoard(option);
                enterRoom(callback);
            }
        });
    }

    /**
     * The classroom's whiteboard: one board for the manager, made on the first join. It is ready
     * as soon as it is made, so the option's callback hears onTEBInit at once.
     */
    private void startBoard(TICClassroomOption option) {
        // An existing board is reused across joins unless quitClassroom dropped it.
        if (mBoard == null) {
            mBoard = new TEduBoardController(mContext);
        }
        if (option.boardCallback != null) {
            // onTEBInit runs before enterRoom starts.
            option.boardCallback.onTEBInit();
        }
    }

    @SuppressWarnings("unchecked")
    private void enterRoom(TICCallback callback) {
        mEnterRoomCallback = callback;
        TRTCCloud trtc = getTrtcClound();
        // Removing the listener before adding it keeps a single registration when the user joins
        // again.
        trtc.removeListener(trtcListener);
        trtc.addListener(trtcListener);
        // The class number is the room id, and mUserId and mUserSig come from the last successful
        // login.
        trtc.enterRoom(new TRTCCloudDef.TRTCParams(mAppId, mUserId, mUserSig, mClassId, "", ""), mScene);
    }

    /**
     * Leaves the current classroom: the voice room, then its IM group; clearBoard drops the
     * whiteboard too. The callback (may be null) hears the group's answer.
     */
    public void quitClassroom(boolean clearBoard, final TICCallback callback) {
        if (mTrtcCloud != null) {
            // Leaving the voice room is not awaited; the group quit starts right after.
            mTrtcCloud.exitRoom();
        }
        // Without clearBoard the board survives, and the next join reuses it.
        if (clearBoard) {
            mBoard = null;
        }
        TIMGroupManager.getInstance().quitGroup(String.valueOf(mClassId), imCallback(callback));
    }

    /**
     * Signs the user out of the IM; the callback may be null.
     */
    public void logout(final TICCallback callback) {
        TIMManager.getInstance().logout(imCallback(callback));
        // Cleared at once, without waiting for the IM's answer.
        mUserId = null;
        mUserSig = null;
    }

    /**
     * Adapts an IM callback to TICCallback, tagging errors with MODULE_IMSDK and passing null data
     * on success.
     */
    private static TIMCallBack imCallback(final TICCallback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
    }

    public TEduBoardController getBoardController() {
        return mBoard;
    }

    /**
     * The voice room's engine.
     */
    public TRTCCloud getTrtcClound() {
        // Created lazily from the shared TRTC instance, using the context that init stored.
        if (mTrtcCloud == null) {
            mTrtcCloud = TRTCCloud.sharedInstance(mContext);
        }
        return mTrtcCloud;
    }

    /**
     * Sends text to everyone in the current classroom.
     */
    public void sendGroupTextMessage(String text, TICCallback<TIMMessage> callback) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // Addressed to the group of the last joined class, which is group "0" before any join.
        send(TIMConversationType.Group, String.valueOf(mClassId), elem, callback);
    }

    /**
     * Sends data to one user.
     */
    public void sendCustomMessage(String userId, byte[] data, TICCallback<TIMMessage> callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.C2C, userId, elem, callback);
    }

    private void send(TIMConversationType type, String peer, TIMElem elem, final TICCallback<TIMMessage> callback) {
        // Each send is one message with one element, and the callback gets the message as sent.
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMConversation conversation = TIMManager.getInstance().getConversation(type, peer);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }
        });
    }

    public void addIMStatusListener(TICIMStatusListener listener) {
        // Null and duplicate listeners are ignored, as in the other two add methods.
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeIMStatusListener(TICIMStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addIMMessageListener(TICMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addEventListener(TICEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeEventListener(TICEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * Hands each received message on: whole, then each text or custom element, as a classroom
     * (group) message when it came in the current classroom's group, else as a message to the
     * user.
     */
    void dispatch(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            for (TICMessageListener l : messageListeners) {
                l.onTICRecvMessage(message);
            }
            // Group messages from another group get only the whole-message call. With mClassId
            // 1234, a message in group 5678 skips the element loop. A message without a
            // conversation counts as one-to-one.
            TIMConversation conversation = message.getConversation();
            boolean group = conversation != null && conversation.getType() == TIMConversationType.Group;
            if (group && !String.valueOf(mClassId).equals(conversation.getPeer())) {
                continue;
            }
            String sender = message.getSender();
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElem elem = message.getElement(i);
                // Elements other than text and custom are passed on only inside the whole message.
                if (elem instanceof TIMTextElem) {
                    String text = ((TIMTextElem) elem).getText();
                    for (TICMessageListener l : messageListeners) {
                        if (group) {
                            l.onTICRecvGroupTextMessage(sender, text);
                        } else {
                            l.onTICRecvTextMessage(sender, text);
                        }
                    }
                } else if (elem instanceof TIMCustomElem) {
                    byte[] data = ((TIMCustomElem) elem).getData();
                    for (TICMessageListener l : messageListeners) {
                        if (group) {
                            l.onTICRecvGroupCustomMessage(sender, data);
                        } else {
                            l.onTICRecvCustomMessage(sender, data);
                        }
                    }
                }
            }
        }
    }

    private void onGroupTips(TIMGroupTipsElem elem) {
        // Any group's deletion tip counts; the group id is not compared with mClassId.
        if (elem.getTipsType() == TIMGroupTipsType.DelGroup) {
            for (TICEventListener l : eventListeners) {
                l.onTICClassroomDestroy();
            }
        }
    }

    private final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            dispatch(list);
            // Returning false leaves the messages for the IM SDK's other message listeners too.
            return false;
        }
    };

    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // Taking and clearing the pending callback first means a later error or enter result
            // cannot answer the same join twice. A negative result is treated as an error code and
            // passed on as errCode.
            TICCallback<Object> callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback == null) {
                return;
            }
            if (result >= 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(MODULE_TRTC, (int) result, "enter room failed");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
            // An error while a join is waiting fails that join; any later error reaches the event
            // listeners as a video disconnect.
            TICCallback<Object> callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback != null) {
                callback.onError(MODULE_TRTC, errCode, errMsg);
            } else {
                for (TICEventListener l : eventListeners) {
                    l.onTICVideoDisconnect(errCode, errMsg);
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            for (TICEventListener l : eventListeners) {
                // Each arrival or departure is sent as a one-element list, and the leave reason is
                // not passed on.
                l.onTICMemberJoin(Collections.singletonList(userId));
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            for (TICEventListener l : eventListeners) {
                l.onTICMemberQuit(Collections.singletonList(userId));
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Availability events pass straight through with the same arguments.
            for (TICEventListener l : eventListeners) {
                l.onTICUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            for (TICEventListener l : eventListeners) {
                l.onTICUserSubStreamAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TICEventListener l : eventListeners) {
                l.onTICUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onConnectionLost() {
            for (TICEventListener l : eventListeners) {
                // Each listener hears a disconnect with code -1 before onConnectionLost.
                l.onTICVideoDisconnect(-1, "connection lost");
                l.onConnectionLost();
            }
        }

        @Override
        public void onConnectionRecovery() {
            // Recovery and reconnect attempts are passed on without any disconnect call.
            for (TICEventListener l : eventListeners) {
                l.onConnectionRecovery();
            }
        }

        @Override
        public void onTryToReconnect() {
            for (TICEventListener l : eventListeners) {
                l.onTryToReconnect();
            }
        }

        @Override
        public void onUserVoiceVolume(java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes, int totalVolume) {
            for (TICEventListener l : eventListeners) {
                l.onUserVoiceVolume(volumes, totalVolume);
            }
        }
    };
}
