/*
 * Checks that reformPhoneNumber gives the "+98" form for a "0"-prefixed local number and a bare
 * national number, and leaves an international number unchanged.
 */
package com.pelsalin.domain.util

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilTest {
    @Test
    fun reformPhoneNumberGivesTheInternationalForm() {
        assertEquals("+989121234567", "09121234567".reformPhoneNumber())
        assertEquals("+989121234567", "+989121234567".reformPhoneNumber())
        assertEquals("+989121234567", "9121234567".reformPhoneNumber())
    }
}
