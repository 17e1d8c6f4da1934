/*
 * Holds the data for one intro page: a title, a description and an image.
 * IntroViewPagerAdaptersmart copies these into each page's views.
 */
package com.application.n_smartwatch4.introsmart;

public class IntroItemsmart {
    String Title;
    String Description;
    /**
     * An image resource id, which the adapter passes to setImageResource.
     */
    int ScreenImg;

    public IntroItemsmart(String Title, String Description, int ScreenImg) {
        this.Title = Title;
        this.Description = Description;
        this.ScreenImg = ScreenImg;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setScreenImg(int ScreenImg) {
        this.ScreenImg = ScreenImg;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getDescription() {
        return this.Description;
    }

    public int getScreenImg() {
        return this.ScreenImg;
    }

}
