/*
 * Holds the images, label, text size and colours for one MyRadioGroup cell in both states.
 */
package com.example.ajin.diudiu.utils.myradio;

public class MyRadioBean {
    public int SelectedDrawable;
    public int NoSelectedDrawable;
    public  String Textstr;
    public int TextSize;
    public int NotSelectedTextColor;
    public int SelectedTextColor;
}
