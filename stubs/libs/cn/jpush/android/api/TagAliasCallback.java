package cn.jpush.android.api;

import java.util.Set;

/** Stand-in (JPush, not served): the answer to JPushInterface.setAlias: code 0 means set. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
