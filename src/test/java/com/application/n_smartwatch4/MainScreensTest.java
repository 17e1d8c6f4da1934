/*
 * Drives the main device list, the setup walk behind the Next button, the how-to-use pager and the
 * no-internet dialog through Robolectric. Each test builds its screen with the shared setup helper
 * of AppTest, then checks where a click leads through assertOpened or nextStarted. The setup tests
 * first change process-wide state: whether Bluetooth is enabled, the granted permissions and the
 * secure setting for notification listeners. That state must be in place before the Next click it
 * is meant to steer. Clicks are followed by idling the main looper, so work the screens post there
 * has run before the checks.
 */
package com.application.n_smartwatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.n_smartwatch4.adsntegration.uismart.Gender_Activitysmart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Main list, setup walk, how-to-use pager and the no-internet checker. */
public class MainScreensTest extends AppTest {

    @Test
    public void mainListsTheDevicesAndARowReopensItWithThePodstype() throws Exception {
        MainActivitysmart main = setup(MainActivitysmart.class);
        RecyclerView list = main.findViewById(R.id.podsList);
        String[] names = main.getResources().getStringArray(R.array.device_names);
        assertEquals(names.length, list.getAdapter().getItemCount());
        // Index 1 rather than 0 shows that a row past the first is bound to its own entry of
        // device_names, not only the first one.
        TextView row = (TextView) list.getChildAt(1);
        assertEquals(names[1], row.getText().toString());
        row.performClick();
        // assertOpened hands back the Intent it found, so the test can start that same Intent and
        // see what the reopened screen reads from it.
        Intent reopen = assertOpened(MainActivitysmart.class);
        MainActivitysmart reopened = Robolectric.buildActivity(MainActivitysmart.class, reopen).setup().get();
        // The reopened screen's podstype shows the device_type string.
        assertEquals(main.getString(R.string.device_type), ((TextView) reopened.findViewById(R.id.podstype)).getText().toString());
        reopened.findViewById(R.id.btn_setup).performClick();
        assertOpened(Second_introsmart.class);
    }

    /**
     * Grants the four permissions the setup tests need in one call; when they are missing, the
     * walk asks for READ_EXTERNAL_STORAGE first, as the test below shows.
     */
    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void allowNotificationAccess() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Writes enabled_notification_listeners with one flattened component of this package, so a
        // check that looks for the package in that setting finds it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", new ComponentName(app, app + ".Listener").flattenToString());
    }

    /**
     * One press of Next, then a one-second idle of the main looper, so delayed work posted by the
     * click runs before flag is read.
     */
    private static void next(Second_introsmart setup) {
        setup.findViewById(R.id.nextbtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void nextWalksPermissionsNotificationAccessAndBluetoothToMain() throws Exception {
        // Bluetooth is on before the screen is built, so the last step passes instead of asking to
        // enable it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Second_introsmart setup = setup(Second_introsmart.class);
        // flag starts at 0, and each Next with everything allowed raises it by one; at 3 the main
        // list opens.
        assertEquals(0, setup.flag);
        grantAll();
        allowNotificationAccess();
        next(setup);
        assertEquals(1, setup.flag);
        next(setup);
        assertEquals(2, setup.flag);
        next(setup);
        assertEquals(3, setup.flag);
        assertOpened(MainActivitysmart.class);
        setup.findViewById(R.id.btnhowtouse).performClick();
        assertOpened(HowToUsesmart.class);
    }

    @Test
    public void nextAsksForAMissingPermissionAndForBluetoothWhenItIsOff() {
        // Bluetooth is off and no permission is granted, but notification access is given, so the
        // walk stops first at the permission request and later at the Bluetooth request.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        allowNotificationAccess();
        Second_introsmart setup = setup(Second_introsmart.class);
        next(setup);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(setup).getLastRequestedPermission().requestedPermissions[0]);
        // Requesting permissions also starts the request-permissions Intent, which nextStarted
        // picks up.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        grantAll();
        next(setup);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted().getAction());
        // After two presses flag stands at 2, short of the 3 that opens the main list, because
        // Bluetooth is still off.
        assertEquals(2, setup.flag);
    }

    @Test
    public void howToUsePagesThroughTheSetupSteps() {
        HowToUsesmart howTo = setup(HowToUsesmart.class);
        ViewPager pager = howTo.findViewById(R.id.viewpager);
        // Three pages, and the first holds the permission title.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(find(pager, TextView.class, howTo.getString(R.string.intro_permission_title)));
        // ViewPager keeps only pages next to the current one, so the Bluetooth title on page 2 can
        // be found only after moving there and idling the looper.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(pager, TextView.class, howTo.getString(R.string.intro_bluetooth_title)));
    }

    @Test
    public void theNoInternetDialogShowsWhenTheNetworkDropsAndClosesWhenItIsBack() {
        useNoConfig();
        Gender_Activitysmart screen = setup(Gender_Activitysmart.class);
        // With the network up at start, no dialog is shown.
        assertNull(shownDialog());
        ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be put back later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The screen learns of a change through the CONNECTIVITY_ACTION broadcast, so each change
        // of the active network is followed by one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Dialog noInternet = shownDialog();
        // Retry while still offline leaves the dialog up.
        noInternet.findViewById(R.id.retry_1).performClick();
        assertTrue(noInternet.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idle so any work the second broadcast posts has run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noInternet.isShowing());
    }
}
