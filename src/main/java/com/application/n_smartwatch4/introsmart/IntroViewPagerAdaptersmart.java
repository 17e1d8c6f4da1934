/*
 * Feeds a ViewPager from a list of IntroItemsmart. Each page is inflated from layout_introsmart,
 * filled from the item at its position, added to the pager's container and returned as its own
 * key. getCount follows the list size, isViewFromObject matches by identity, and destroyItem
 * removes that same view. The list is kept by reference, so changes to it need
 * notifyDataSetChanged before the pager sees them.
 */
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
     * Builds the page at the given position and attaches it to the pager; the returned view is the
     * key that isViewFromObject and destroyItem later get.
     */
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflating with a null parent drops the root's layout params from the XML, so addView
        // below attaches the page with the container's defaults.
        View page = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_introsmart, null);
        ((TextView) page.findViewById(R.id.intro_title)).setText(this.mListScreen.get(position).getTitle());
        ((TextView) page.findViewById(R.id.intro_description)).setText(this.mListScreen.get(position).getDescription());
        ((ImageView) page.findViewById(R.id.intro_img)).setImageResource(this.mListScreen.get(position).getScreenImg());
        viewGroup.addView(page);
        return page;
    }

    public int getCount() {
        return this.mListScreen.size();
    }

    /**
     * object is the view that instantiateItem returned, which makes the cast to View valid.
     */
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
