package com.example.applibrary.appbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.applibrary.R;

/**
 * The title bar above a screen: back image and text on the left, the title in the middle. A tap on
 * the left part closes the screen that holds the bar.
 */
public class AppBar extends RelativeLayout implements View.OnClickListener {
    private ImageView back;
    private TextView left_text, title;
    private View backLayout;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.appbar, this);
        setBackgroundResource(R.color.lib_appbar_bg);
        back = (ImageView) findViewById(R.id.back);
        left_text = (TextView) findViewById(R.id.left_text);
        title = (TextView) findViewById(R.id.title);
        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(this);
    }

    public TextView getLeft_text() {
        return left_text;
    }

    public ImageView getBack() {
        return back;
    }

    public View getBackLayout() {
        return backLayout;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onClick(View v) {
        ((Activity) getContext()).finish();
    }
}
