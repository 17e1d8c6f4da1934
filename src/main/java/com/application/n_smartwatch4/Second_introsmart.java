/*
 * Guides the user through three setup stages, each advanced by a tap on the next button: runtime
 * permissions, notification listener access, then Bluetooth being on. Progress lives in the shared
 * int flag. onCreate first binds views in initui, then lets checkTrio raise flag and pin tick
 * animations for conditions already met, so a returning user resumes where they left off. Each
 * stage sets the next flag value only from a Handler callback one second later, so one tap moves
 * at most one stage forward. A tap at stage 3 opens MainActivitysmart and shows an interstitial
 * ad.
 */
package com.application.n_smartwatch4;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.application.n_smartwatch4.adsntegration.CustomInterstitialAds;

import java.util.ArrayList;
import java.util.List;

public class Second_introsmart extends AppCompatActivity {
    /**
     * Request code passed to ActivityCompat.requestPermissions; its answer comes back through
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    private static final String NOTIFICATION_CHANNEL_ID = "id";
    /**
     * Holds the same value as REQUEST_ID_MULTIPLE_PERMISSIONS, but the Bluetooth enable request
     * returns through the activity-result path, so the two requests do not meet in one callback.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 1;
    CustomInterstitialAds customInterstitialAds;
    LottieAnimationView nextbtn, permission, notification, bluetooth, donebtn, permissionChecked, notificationChecked, bluetoothChecked;
    Button btnHowToUse;
    RelativeLayout container;
    /**
     * Read once when the activity is built; getDefaultAdapter returns null on hardware without
     * Bluetooth, which is why every use checks for null first.
     */
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Setup step reached: 1 = permissions, 2 = notification access, 3 = bluetooth
    public int flag = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_introsmart);
        initui();
        checkTrio();
        customInterstitialAds = new CustomInterstitialAds(this);
        btnHowToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Second_introsmart.this, HowToUsesmart.class));
            }
        });
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android M the tap does nothing at all, because every stage sits inside
                // this check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If any permission is missing, this call shows the system dialog and returns
                    // false, so the tap stops here and the user must tap again after answering.
                    if (checkAndRequestPermissions()) {
                        if (flag == 0) {
                            permission.playAnimation();
                            // flag becomes 1 only after one second, so the flag == 1 test below is
                            // still false on this same tap; notification setup waits for the next
                            // tap.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    donebtn.playAnimation();
                                    flag = 1;
                                }
                            }, 1000);
                            permissionChecked.setSpeed(1);
                            permissionChecked.playAnimation();
                        }
                        if (flag == 1) {
                            donebtn.setVisibility(View.INVISIBLE);
                            permission.setVisibility(View.INVISIBLE);
                            // Opens the system listener settings and leaves flag at 1, so after
                            // granting access the user returns and taps again to reach the else
                            // branch.
                            if (!isNotificationServiceEnabled()) {
                                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                                Toast.makeText(Second_introsmart.this, "Please Allow Notification Access", Toast.LENGTH_SHORT).show();
                            } else if (isNotificationServiceEnabled()) {
                                // Pins the permission animation to frame 0 so it stays still while
                                // the notification stage plays.
                                permission.setMinAndMaxFrame(0, 0);
                                notification.playAnimation();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        donebtn.setVisibility(View.VISIBLE);
                                        donebtn.playAnimation();
                                        flag = 2;
                                    }
                                }, 1000);
                                notificationChecked.setSpeed(1);
                                notificationChecked.playAnimation();
                            }
                        }
                        if (flag == 2) {
                            donebtn.setVisibility(View.INVISIBLE);
                            notification.setVisibility(View.INVISIBLE);
                            // The null test covers devices with no adapter; a disabled or missing
                            // adapter both fall through to the enable request in the else branch.
                            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                                if (bluetoothAdapter.isEnabled()) {
                                    // MainActivitysmart is started right away at this stage,
                                    // before the Bluetooth animations run; a later tap at flag 3
                                    // starts it again and shows the ad.
                                    startActivity(new Intent(Second_introsmart.this, MainActivitysmart.class));
                                    notification.setMinAndMaxFrame(0, 0);
                                    bluetooth.playAnimation();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            donebtn.setVisibility(View.VISIBLE);
                                            donebtn.playAnimation();
                                            flag = 3;
                                        }
                                    }, 1000);
                                    bluetoothChecked.setSpeed(1);
                                    bluetoothChecked.playAnimation();

                                }
                            } else {
                                // flag stays 2 here, so once Bluetooth is on the user taps again
                                // and enters the branch above.
                                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
                                Toast.makeText(Second_introsmart.this, "Please Enable Bluetooth", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // True only on a tap made after the delayed flag = 3 from the Bluetooth
                        // stage has run.
                        if (flag == 3) {
                            startActivity(new Intent(Second_introsmart.this, MainActivitysmart.class));

                            customInterstitialAds.ShowInterstitialAds();
                        }
                    }
                }
            }

        });
    }

    /**
     * Each check overwrites flag in turn, so flag ends at the last satisfied one: granted
     * permissions give 1, notification access gives 2 even when permissions are missing. Bluetooth
     * only pins its tick and never sets flag to 3. The permission check can also open the request
     * dialog during onCreate.
     */
    private void checkTrio() {
        if (checkAndRequestPermissions()) {
            // A progress range of 1 to 1 freezes the tick on its last frame, so it shows as
            // already done without playing.
            permissionChecked.setMinAndMaxProgress(1, 1);
            flag = 1;
        }
        if (isNotificationServiceEnabled()) {
            notificationChecked.setMinAndMaxProgress(1, 1);
            flag = 2;
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothChecked.setMinAndMaxProgress(1, 1);
        }
    }

    private void initui() {
        nextbtn = findViewById(R.id.nextbtn);
        permission = findViewById(R.id.permission);
        notification = findViewById(R.id.notification);
        bluetooth = findViewById(R.id.bluethoot);
        donebtn = findViewById(R.id.donebtn);
        permissionChecked = findViewById(R.id.permissionChecked);
        notificationChecked = findViewById(R.id.notificationChecked);
        bluetoothChecked = findViewById(R.id.bluethootChecked);
        btnHowToUse = findViewById(R.id.btnhowtouse);
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as colon-separated
     * flattened component names, and returns true as soon as one entry belongs to this app's
     * package. A null or empty setting, or entries that fail to parse, give false. Example:
     * "a.b/.S:com.application.n_smartwatch4/.L" splits into two names and the second matches.
     */
    public boolean isNotificationServiceEnabled() {
        String packageName = getPackageName();
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks four permissions, collects the ones not granted, and asks for all of them in one
     * dialog. It returns true only when the list is empty. Otherwise it returns false at once,
     * because the answer arrives later and asynchronously.
     */
    public boolean checkAndRequestPermissions() {
        int storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int bluetoothpermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int locationpermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int internetPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (bluetoothpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.BLUETOOTH_ADMIN);
        }
        if (internetPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.INTERNET);
        }
        if (locationpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * The stage logic does not depend on this callback; the next button tap calls
     * checkAndRequestPermissions again and reads the current grant state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults != null) {
            int storage = grantResults[0];
            if (storage != PackageManager.PERMISSION_GRANTED) {

            }

        }
    }


}
