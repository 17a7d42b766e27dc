/*
 * Drives the home screen's login through Host under Robolectric. One test signs a volunteer in
 * with the dialog's own fields, and the other signs an agency user in on the web sign-in page.
 * Each test checks the toasts, the static LoginDataObj state, and which guarded services then
 * open. setUp clears LoginDataObj's statics before every test because they outlive the activities,
 * so a login left by one test would otherwise unlock services in the next.
 */
package com.draranix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.draranix.R;
import com.draranix.activity.MainActivity;
import com.draranix.activity.service.emergency.EmergencyActivity;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.host.Host;
import com.draranix.util.weblogin.WebLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The logins of the home screen: service09..11 need an agency (high-privilege) user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Host host;

    @Before
    public void setUp() {
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
        host = new Host();
        HomeTest.home(host);
    }

    /**
     * String.valueOf gives the text "null" when no toast has shown, so a comparison with an
     * expected message still fails with a readable value.
     */
    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tapping a guarded service while signed out must keep MainActivity on top and open the login
     * dialog. Both tests start from this state, and the second test checks it again after logout
     * to show the guard is back.
     */
    private void openLoginFrom(String service) {
        host.tap(service);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("需登入", HomeTest.text(host, "dialog_title"));
    }

    @Test
    public void volunteerLoginIsRefusedWithAWrongPasswordAndGivesNoHighPrivilege() {
        openLoginFrom("service_09");
        ((Spinner) host.find("spinner_select")).setSelection(1); // 防汛護水志工
        // settle lets the spinner's selection listener run, which relabels the first input;
        // without it the label check below would read the text the field had before.
        host.settle();
        assertEquals("身分證字號", HomeTest.text(host, "input_01_text"));
        host.type("input_01", "A123456789");
        host.type("input_02", "450102");
        // This first attempt is refused only because the privacy box is still unchecked, so the
        // wrong password is judged only after the box is ticked.
        host.tap("button_right");
        assertEquals("欲使用登入功能，您必須閱讀並同意『行動水情隱私權政策』!", toast());
        host.tap("icon_privacy_check");
        host.tap("button_right");
        // waitFor(1) gives the login request real time to return before the toast is read.
        host.waitFor(1);
        assertEquals("登入失敗，帳號或密碼錯誤。", toast());
        // A failed login leaves loginData as an empty map rather than null, which is why emptiness
        // is asserted.
        assertTrue(LoginDataObj.loginData.isEmpty());

        host.type("input_02", "450101");
        host.tap("button_right");
        host.waitFor(1);
        assertEquals("登入成功", toast());
        host.tap("button2"); // no biometric login: the dialog closes and the drawer shows the logout at once
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.iconLogout).getVisibility());
        assertEquals("王小明", LoginDataObj.loginData.get("name"));
        // A volunteer login stays low privilege, so the agency-only service answers with a toast
        // and no new screen opens.
        assertFalse(LoginDataObj.isHighPrivilege);
        host.tap("service_09");
        assertEquals("僅供署內同仁", toast());
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void agencySignInPageMakesAHighPrivilegeUserForAValidAccountOnly() throws IOException {
        openLoginFrom("service_10");
        host.tap("icon_privacy_check");
        host.tap("button_right"); // 水利署/河川局: the agency sign-in page
        assertEquals(WebLoginActivity.class, host.top().getClass());
        host.signin("wra01", "water#2024");
        // The refused sign-in keeps the web page on top and shows its error text; only the second
        // sign-in returns to MainActivity.
        assertEquals(WebLoginActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("帳號或密碼錯誤"));
        host.signin("wra01", "Water#2024");
        host.waitFor(1);
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("button2"); // no biometric login
        assertTrue(LoginDataObj.isHighPrivilege);
        assertEquals("林大華 10", LoginDataObj.loginData.get("name") + " " + LoginDataObj.loginData.get("OrgNo"));

        // Once high privilege is set, service_10 opens EmergencyActivity directly, with no login
        // dialog.
        host.tap("service_10");
        assertEquals(EmergencyActivity.class, host.top().getClass());
        host.back();
        HomeTest.openDrawer(host);
        host.tap("iconLogout");
        // Logout sets loginData back to null, and the closing openLoginFrom shows that service_10
        // is guarded again.
        assertEquals(null, LoginDataObj.loginData);
        openLoginFrom("service_10");
    }
}
