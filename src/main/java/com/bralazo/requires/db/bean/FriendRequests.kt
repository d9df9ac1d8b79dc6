/*
 * Holds a record keyed by loginUserUid, targetId and uid, carrying a name, an avatar, newInfo,
 * content, a type code and a time value. Equality and hashing cover all nine values.
 */
package com.bralazo.requires.db.bean

data class FriendRequests(
    var loginUserUid: String = "",
    var targetId: String = "",
    var uid: String = "",
    var nickName: String? = null,
    var avatar: String? = null,
    var newInfo: String? = null,
    var content: String? = null,
    var type: Int = 0,
    var time: Long = 0L,
){
    /**
     * Returns false at the first constructor value that differs, so entries that differ only in
     * time, 0 versus 1, are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendRequests) return false

        if (loginUserUid != other.loginUserUid) return false
        if (targetId != other.targetId) return false
        if (uid != other.uid) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (newInfo != other.newInfo) return false
        if (content != other.content) return false
        if (type != other.type) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        // Each later value multiplies the running result by 31 and adds its own hash, with null
        // adding 0.
        var result = loginUserUid?.hashCode() ?: 0
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (newInfo?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + time.hashCode()
        return result
    }
}
