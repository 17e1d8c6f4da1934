/*
 * Builds three pages, each a title and text from string resources with one shared placeholder
 * image, and hands them to the view pager's adapter, which shows them in the order they were
 * added.
 */
package com.application.n_smartwatch4;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.application.n_smartwatch4.introsmart.IntroItemsmart;
import com.application.n_smartwatch4.introsmart.IntroViewPagerAdaptersmart;
import com.application.n_smartwatch4.utilssmart.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the setup steps of Second_introsmart, one page a step.
 */
public class HowToUsesmart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtousesmart);
        UIUtil.setWhiteNavigationBar(getWindow().getDecorView(), this);
        List<IntroItemsmart> pages = new ArrayList<>();
        // The list order is the swipe order: permission first, then notifications, then Bluetooth.
        // A new step goes in by adding an item at its place here.
        pages.add(new IntroItemsmart(getString(R.string.intro_permission_title), getString(R.string.intro_permission_text), R.drawable.intro_placeholder));
        pages.add(new IntroItemsmart(getString(R.string.intro_notification_title), getString(R.string.intro_notification_text), R.drawable.intro_placeholder));
        pages.add(new IntroItemsmart(getString(R.string.intro_bluetooth_title), getString(R.string.intro_bluetooth_text), R.drawable.intro_placeholder));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new IntroViewPagerAdaptersmart(this, pages));
    }
}
