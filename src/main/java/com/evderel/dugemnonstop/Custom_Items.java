/*
 * Holds one image URI, set only in the constructor, which CustomAdapter reads to load a grid cell.
 */
package com.evderel.dugemnonstop;

/**
 * One wallpaper of the grid, named by its URI under file:///android_asset/.
 */
public class Custom_Items {

    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
