/*
 * Keeps an access token, user profile strings, filter selections and two flags as key-value pairs
 * in one private SharedPreferences file. Each setter writes one key through apply, and each getter
 * reads it back with a fixed default. The Kotlin properties near the end only forward to those
 * getters and setters, so both routes read and write the same keys, and clear2 removes all of them
 * at once.
 */
package org.app.pipesdukan.data.source

import android.content.Context
import android.content.SharedPreferences

open class PreferenceHelper(context: Context) {
    /**
     * Every accessor shares this one file; opening it in private mode keeps other apps from
     * reading it.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Removes every key in the file, the user type and logout key included; afterwards
     * getLogoutKey reads 1, isPostCreated reads false and every string getter reads an empty
     * string.
     */
    fun clear2() {
        clearPreferences(preferences)
    }

    private fun clearPreferences(preferences: SharedPreferences) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after this already sees the cleared state.
        preferences.edit().clear().apply()
    }

    /**
     * Defaults to 1 when the key was never written or has been cleared.
     */
    fun getLogoutKey(): Int {
        return preferences.getInt(LOGOUT_KEY, 1)
    }

    fun setLogoutKey(logoutKey: Int) {
        preferences.edit().putInt(LOGOUT_KEY, logoutKey).apply()
    }

    fun getAccessToken(): String? {
        // Gives an empty string, not null, when nothing is stored; passing null to setAccessToken
        // removes the key, so the next read is also an empty string.
        return preferences.getString(ACCESS_TOKEN, "")
    }

    fun setAccessToken(accessToken: String?) {
        preferences.edit().putString(ACCESS_TOKEN, accessToken).apply()
    }

    fun getUserAddress(): String? {
        return preferences.getString(USER_ADDRESS, "")
    }

    fun setUserAddress(user: String?) {
        preferences.edit().putString(USER_ADDRESS, user).apply()
    }

    fun getUserEmail(): String? {
        return preferences.getString(USER_EMAIL, "")
    }

    fun setUserEmail(user: String?) {
        preferences.edit().putString(USER_EMAIL, user).apply()
    }

    fun getFilterTypeSelected(): String? {
        return preferences.getString(IS_FILTER_TYPE_SELECTED, "")
    }

    fun setFilterTypeSelected(user: String?) {
        preferences.edit().putString(IS_FILTER_TYPE_SELECTED, user).apply()
    }

    fun isPostCreated(): Boolean {
        // False until setPostCreated(true) runs, and false again after clear2.
        return preferences.getBoolean(IS_POST_CREATED, false)
    }

    fun setPostCreated(user: Boolean) {
        preferences.edit().putBoolean(IS_POST_CREATED, user).apply()
    }

    fun getFilterList(): String? {
        return preferences.getString(FILTER_LIST, "")
    }

    fun setFilterList(user: String?) {
        preferences.edit().putString(FILTER_LIST, user).apply()
    }

    fun getUserId(): String? {
        return preferences.getString(USER_ID, "")
    }

    fun setUserId(user: String?) {
        preferences.edit().putString(USER_ID, user).apply()
    }

    fun getMobileNo(): String? {
        return preferences.getString(MOBILE_NO, "")
    }

    fun setMobileNo(mobileNo: String?) {
        preferences.edit().putString(MOBILE_NO, mobileNo).apply()
    }

    fun getUserName(): String? {
        return preferences.getString(USER_NAME, "")
    }

    fun setUserName(userName: String?) {
        preferences.edit().putString(USER_NAME, userName).apply()
    }

    fun getUserGroupIds(): String? {
        return preferences.getString(USER_GROUP_IDS, "")
    }

    fun setUserGroupIds(userGroupIds: String?) {
        preferences.edit().putString(USER_GROUP_IDS, userGroupIds).apply()
    }

    fun getUserPicUrl(): String? {
        return preferences.getString(USER_PIC_URL, "")
    }

    fun setUserPicUrl(picURL: String?) {
        preferences.edit().putString(USER_PIC_URL, picURL).apply()
    }

    /**
     * This class has no matching getter for this key, and clear2 removes it along with the rest.
     */
    fun setUserType(userType: String?) {
        preferences.edit().putString(USER_TYPE, userType).apply()
    }

    // The same values as Kotlin properties, for the callers that read and write them that way.
    var accessToken: String?
        @JvmName("accessTokenProperty") get() = getAccessToken()
        /**
         * Without these JVM names the accessors would compile to getAccessToken and
         * setAccessToken, the same signatures as the functions above, and the class would not
         * compile; every property below is renamed for the same reason.
         */
        @JvmName("accessTokenProperty") set(value) = setAccessToken(value)

    var userAddress: String?
        @JvmName("userAddressProperty") get() = getUserAddress()
        @JvmName("userAddressProperty") set(value) = setUserAddress(value)

    var userEmail: String?
        @JvmName("userEmailProperty") get() = getUserEmail()
        @JvmName("userEmailProperty") set(value) = setUserEmail(value)

    var filterTypeSelected: String?
        @JvmName("filterTypeSelectedProperty") get() = getFilterTypeSelected()
        @JvmName("filterTypeSelectedProperty") set(value) = setFilterTypeSelected(value)

    var filterList: String?
        @JvmName("filterListProperty") get() = getFilterList()
        @JvmName("filterListProperty") set(value) = setFilterList(value)

    var userId: String?
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)

    var mobileNo: String?
        @JvmName("mobileNoProperty") get() = getMobileNo()
        @JvmName("mobileNoProperty") set(value) = setMobileNo(value)

    var userName: String?
        @JvmName("userNameProperty") get() = getUserName()
        @JvmName("userNameProperty") set(value) = setUserName(value)

    var userPicUrl: String?
        @JvmName("userPicUrlProperty") get() = getUserPicUrl()
        @JvmName("userPicUrlProperty") set(value) = setUserPicUrl(value)

    var logoutKey: Int
        @JvmName("logoutKeyProperty") get() = getLogoutKey()
        @JvmName("logoutKeyProperty") set(value) = setLogoutKey(value)

    var isPostCreated: Boolean
        /**
         * A property named isPostCreated gets a getter named isPostCreated and a setter named
         * setPostCreated, and both clash with the functions above unless renamed.
         */
        @JvmName("postCreatedProperty") get() = isPostCreated()
        @JvmName("postCreatedProperty") set(value) = setPostCreated(value)

    /**
     * Read-only here; the value can only be written through setUserGroupIds.
     */
    val userGroupIds: String?
        @JvmName("userGroupIdsProperty") get() = getUserGroupIds()

    companion object {
        // The file name and key strings are what sits on the device, so changing any of them
        // leaves previously saved values unreachable through this class.
        private const val PREF_FILE_NAME = "org.app.pipesdukan.ui.preferenceHelper"
        private const val ACCESS_TOKEN = "accessToken"
        private const val USER_ADDRESS = "user_address"
        private const val USER_EMAIL = "user_email"
        private const val IS_FILTER_TYPE_SELECTED = "is_filter_type_selected"
        private const val IS_POST_CREATED = "is_post_created"
        private const val FILTER_LIST = "filter_list"
        private const val USER_ID = "userId"
        private const val MOBILE_NO = "mobile_no"
        private const val USER_GROUP_IDS = "user_group_ids"
        private const val LOGOUT_KEY = "logout_key"
        private const val USER_NAME = "user_name"
        private const val USER_PIC_URL = "user_pic_url"
        private const val USER_TYPE = "userType"
    }
}
