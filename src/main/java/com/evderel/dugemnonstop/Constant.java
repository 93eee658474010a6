/*
 * Mutable app-wide static state: selected color, theme style and navigation flags.
 */
package com.evderel.dugemnonstop;

class Constant {

    public static int color = 0xFF3B5998, theme = R.style.AppTheme;


    public static int nav_clicked=0;

    public static Boolean isNavClicked = false, isToggle = true;


}
