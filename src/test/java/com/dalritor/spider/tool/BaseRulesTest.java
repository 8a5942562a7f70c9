/*
 * Covers the base-layer helpers the screens depend on: the login state held in UtilFileDB, the
 * phone and password validators, and PayListenerUtils' broadcast of pay results. UtilTools'
 * validators answer true for input they reject, while SpiderUtils.checkPhoneNumber answers true
 * for a number it accepts. Login needs both a token and a user id, and clearing the session drops
 * both. Pay listeners added through any instance hear results sent through any other until they
 * are removed.
 */
package com.dalritor.spider.tool;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.widget.SpiderUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on in the base layer: login state, phone and password checks, pay results. */
public class BaseRulesTest extends AppTest {

    @Test
    public void loginStateFollowsTheStoredSession() {
        // With nothing stored, the getters return an empty string rather than null.
        assertTrue(UtilFileDB.ISNOTLOGIN());
        assertEquals("", UtilFileDB.LOGINTOKEN());
        assertEquals("", UtilFileDB.WXSTATUS());

        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok");
        assertTrue("a token without a user id is no login", UtilFileDB.ISNOTLOGIN());
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "1");
        assertFalse(UtilFileDB.ISNOTLOGIN());
        assertEquals("tok", UtilFileDB.LOGINTOKEN());

        // Clearing the session undoes both stored values, so the user counts as logged out again.
        UtilFileDB.showStatusRmlsDeleteData();
        assertTrue(UtilFileDB.ISNOTLOGIN());
        assertEquals("", UtilFileDB.LOGINTOKEN());
    }

    @Test
    public void phoneChecks() {
        // True means rejected. Only the well-formed 11-digit number starting with 1 gives false,
        // while 10 digits, a leading 2 or an empty string all give true.
        assertFalse(UtilTools.showVerificationPhone("13812345678"));
        assertTrue(UtilTools.showVerificationPhone("1381234567"));
        assertTrue(UtilTools.showVerificationPhone("23812345678"));
        assertTrue(UtilTools.showVerificationPhone(""));
        // The opposite sense: true accepts the number, and spaces inside it make it fail.
        assertTrue(SpiderUtils.checkPhoneNumber("13812345678"));
        assertFalse(SpiderUtils.checkPhoneNumber("138 1234 5678"));
        // Example: "13812345678" keeps "138" and "5678" with "****" in place of the middle four
        // digits.
        assertEquals("138****5678", UtilTools.showFormatPhone("13812345678"));
    }

    @Test
    public void passwordChecks() {
        // Also inverted: letters mixed with digits at six characters pass, while digits only, four
        // characters or twenty characters are rejected.
        assertFalse(UtilTools.showVerificationPend("abc123"));
        assertTrue("digits only", UtilTools.showVerificationPend("123456"));
        assertTrue("too short", UtilTools.showVerificationPend("ab12"));
        assertTrue("too long", UtilTools.showVerificationPend("abcdefghij1234567890"));
        // showVerificationPendn passes six digits and rejects the same length with a space inside.
        assertFalse(UtilTools.showVerificationPendn("123456"));
        assertTrue(UtilTools.showVerificationPendn("12 456"));
    }

    @Test
    public void payResultsReachEveryRegisteredListenerWhateverTheContext() {
        final StringBuilder heard = new StringBuilder();
        PayListenerUtils.PayResultListener listener = new PayListenerUtils.PayResultListener() {
            public void onPaySuccess() { heard.append("success "); }
            public void onPayError() { heard.append("error "); }
            public void onPayCancel() { heard.append("cancel "); }
        };
        // Instances reached with a null context and with an Activity share one listener list. The
        // success sent through the Activity's instance is heard by the listener added through the
        // null one.
        PayListenerUtils.getInstance(null).addListener(listener);
        PayListenerUtils.getInstance(new android.app.Activity()).addSuccess();
        PayListenerUtils.getInstance(null).addCancel();
        PayListenerUtils.getInstance(null).removeListener(listener);
        // Sent after removal, so the error is not heard and the record ends as "success cancel ".
        PayListenerUtils.getInstance(null).addError();

        assertEquals("success cancel ", heard.toString());
    }
}
