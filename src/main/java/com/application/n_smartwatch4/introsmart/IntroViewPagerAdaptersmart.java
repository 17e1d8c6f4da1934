package com.application.n_smartwatch4.introsmart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.application.n_smartwatch4.R;

import java.util.List;

public class IntroViewPagerAdaptersmart extends PagerAdapter {
    Context mContext;
    List<IntroItemsmart> mListScreen;

    public IntroViewPagerAdaptersmart(Context mContext, List<IntroItemsmart> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    /**
     * Builds the page for position i and attaches it to the pager; the returned view is the key
     * that isViewFromObject and destroyItem later get.
     */
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflates without a parent, so layout params from the XML root are not applied before
        // addView.
        View inflate = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_introsmart, null);
        ((TextView) inflate.findViewById(R.id.intro_title)).setText(this.mListScreen.get(i).getTitle());
        ((TextView) inflate.findViewById(R.id.intro_description)).setText(this.mListScreen.get(i).getDescription());
        ((ImageView) inflate.findViewById(R.id.intro_img)).setImageResource(this.mListScreen.get(i).getScreenImg());
        viewGroup.addView(inflate);
        return inflate;
    }

    public int getCount() {
        return this.mListScreen.size();
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    /**
     * Works because instantiateItem returns the page view itself as its key.
     */
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
