/*
 * Reads a login response and writes a login request with the Moshi that AppModule builds. It
 * checks that JSON names such as users, name, accessToken and contactNumber map onto the
 * user_-prefixed Kotlin properties. It also checks that a user missing a required flag fails and
 * that the failure names the missing property.
 */
package org.app.pipesdukan.di

import org.app.pipesdukan.ui.model.LoginRequest
import org.app.pipesdukan.ui.model.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The Moshi the app's module builds, with the app's own JSON adapters. */
class AppModuleMoshiTest {
    private val moshi = AppModule().provideMoshi()

    @Test
    fun readsLoginResponseAndWritesLoginRequest() {
        // The users array fills userLogInStatus; single() also asserts that it holds exactly one
        // user.
        val response = moshi.adapter(LoginResponse::class.java).fromJson(
            """{"status":200,"message":"ok","users":[{"name":"Asha","contactNumber":"9876543210",
               "locked":false,"deleted":false,"approved":true,"accessToken":"t1","userId":"1001"}]}""")!!
        val user = response.userLogInStatus!!.single()
        assertEquals("Asha", user.user_name)
        assertEquals("t1", user.user_accessToken)
        assertEquals("1001", user.user_userId)
        assertTrue(user.user_approved)
        assertFalse(user.user_locked)

        val json = moshi.adapter(LoginRequest::class.java)
            .toJson(LoginRequest(user_contactNumber = "9876543210", password = "secret"))
        // Checks for the two JSON pairs rather than the whole string, so field order and any other
        // fields don't matter.
        assertTrue(json, json.contains("\"contactNumber\":\"9876543210\"") && json.contains("\"password\":\"secret\""))
    }

    @Test
    fun userWithoutRequiredFlagFailsNamingIt() {
        // locked is absent from this user, so reading must fail; the test expects a
        // NullPointerException whose message names the property user_locked.
        try {
            moshi.adapter(LoginResponse::class.java)
                .fromJson("""{"users":[{"name":"Asha","deleted":false,"approved":true}]}""")
            fail("a user without user_locked was read")
        } catch (e: NullPointerException) {
            assertTrue(e.message, e.message!!.contains("user_locked"))
        }
    }
}
