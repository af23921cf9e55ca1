// Stand-in for the JMessage SDK's UserInfo (not served): an IM account (numeric id, user name, display name, avatar).
package cn.jpush.im.android.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * User ids count from 1 in the order each user name is first seen in this process, not assigned by
 * a server.
 */
public class UserInfo {
    private static final Map<String, Long> IDS = new HashMap<>();

    private final long userId;
    private final String userName;
    private final String displayName;
    private final String avatar;

    public UserInfo(String userName, String displayName, String avatar) {
        synchronized (IDS) {
            Long id = IDS.get(userName);
            if (id == null) {
                id = (long) (IDS.size() + 1);
                IDS.put(userName, id);
            }
            this.userId = id;
        }
        this.userName = userName;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    public long getUserID() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatar() {
        return avatar;
    }
}
