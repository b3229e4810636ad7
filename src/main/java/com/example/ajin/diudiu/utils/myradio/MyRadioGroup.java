/*
 * Vertical layout that arranges icon-and-label cells into rows of size cells each and keeps one
 * cell highlighted. setView splits the beans into rows, and addItem builds each cell, highlighting
 * the first. The Item list of cells and the data list of beans share indexes. Each cell's Click
 * uses those indexes to restyle every cell and then tells the listener the chosen position.
 * setSize changes the grid settings and rebuilds from the current beans.
 */
package com.example.ajin.diudiu.utils.myradio;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.applibrary.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends LinearLayout {

    private Context context;

    /**
     * Cells per row; it is also the divisor for cell width and row count, so it must not be zero.
     */
    private int size = 3;

    /**
     * Each cell gets an equal share of the layout width; for example, 1080 / 3 = 360 pixels.
     */
    private LinearLayout.LayoutParams lineparams;

    private LinearLayout.LayoutParams textparams;

    private LinearLayout.LayoutParams imgparams;
    //current layout width
    private int with;

    //top margin of the item text
    private int magrginTop;
    //img layout width and height;
    private int imgsize;
    //row padding
    private int padding;

    /**
     * Built cells in the order they were added; their indexes match those in data.
     */
    private List<LinearLayout> Item = new ArrayList<>();

    private List<MyRadioBean> data = new ArrayList<>();


    public MyRadioGroup(Context context) {
        super(context);
        init(context);
    }



    public MyRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public MyRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //set radio Size
    public void setSize(int size, int magrginTop, int imgsize, int padding) {
        this.size = size;
        // Pixel values are scaled through AutoUtils before use.
        this.imgsize = AutoUtils.getWidth(context, imgsize);
        this.magrginTop = AutoUtils.getHeight(context, magrginTop);
        this.padding = AutoUtils.getHeight(context, padding);
        // init rebuilds the cell, text and image parameters from the new values; with and imgsize
        // are kept because they are no longer zero.
        init(context);
        // Passes a copy because setView clears this.data before copying from its argument; passing
        // the field itself would empty the list.
        setView(new ArrayList<>(data));
    }

    private void init(Context context) {
        this.context = context;
        // Defaults are filled only while the fields are still zero, so values from setSize survive
        // later calls.
        if (with == 0)
            with = AutoUtils.getWidth(context);
        if (imgsize == 0)
            imgsize = AutoUtils.getWidth(context, 30);
        lineparams = new LinearLayout.LayoutParams(with / size, LayoutParams.WRAP_CONTENT);
        textparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textparams.setMargins(0, magrginTop, 0, 0);
        imgparams = new LinearLayout.LayoutParams(imgsize, imgsize);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setView(List<MyRadioBean> data) {
        removeAllViews();
        Item.clear();
        this.data.clear();
        this.data.addAll(data);
        // The row count rounds up: 7 beans with size 3 give 2 full rows plus 1, so 3 rows, the
        // last holding one cell. An empty list builds no rows.
        int  rowsnumber=data.size()/size;
        if(data.size()%size>0)
            rowsnumber++;
        for (int n = 0; n < rowsnumber; n++) {
            LinearLayout rowslinear = new LinearLayout(context);
            rowslinear.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rowslinear.setPadding(0,padding,0,padding);
            rowslinear.setOrientation(LinearLayout.HORIZONTAL);
            // Full rows take exactly size beans; the last row takes whatever remains.
            if(n<rowsnumber-1){//如果不是最后一行
                for(int itempostion=n*size;itempostion<size*(n+1);itempostion++){
                    if((itempostion+1)%3==0){
                        rowslinear.addView(addItem(data.get(itempostion)));
                    }else{
                        rowslinear.addView(addItem(data.get(itempostion)));
                    }
                }

            }else {
                for(int itempostion=n*size;itempostion<data.size();itempostion++){
                    if((itempostion+1)%3==0){
                        rowslinear.addView(addItem(data.get(itempostion)));
                    }else{
                        rowslinear.addView(addItem(data.get(itempostion)));
                    }
                }

            }
            addView(rowslinear);

        }

    }
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener{
        void HomeBtnClickBack(int position);
    }
    private View addItem(MyRadioBean horizontalBean) {
        LinearLayout groupitem = new LinearLayout(context);
        groupitem.setClickable(true);
        groupitem.setLayoutParams(lineparams);
        groupitem.setGravity(Gravity.CENTER);
        groupitem.setOrientation(LinearLayout.VERTICAL);


        ImageView im = new ImageView(context);
        im.setLayoutParams(imgparams);

        TextView textView = new TextView(context);
        textView.setLayoutParams(textparams);
        textView.setText(horizontalBean.Textstr);
        textView.setTextSize(AutoUtils.getWidth(context, horizontalBean.TextSize));

        // Item.size() before adding is this cell's index, which matches its bean's index in data
        // because cells are built in list order.
        groupitem.setOnClickListener(new Click(Item.size()));

        // Only the first cell built starts selected; the rest use their unselected image and
        // colour.
        if (Item.size() == 0) {
            im.setImageResource(horizontalBean.SelectedDrawable);
            textView.setTextColor(horizontalBean.SelectedTextColor);
        } else {
            im.setImageResource(horizontalBean.NoSelectedDrawable);
            textView.setTextColor(horizontalBean.NotSelectedTextColor);
        }

        groupitem.addView(im);
        groupitem.addView(textView);
        Item.add(groupitem);
        return groupitem;
    }
    public class Click implements OnClickListener {
        private int postion = 0;

        public Click(int postion) {
            this.postion = postion;
        }

        @Override
        public void onClick(View view) {
            //执行界面切换
            for (int n = 0; n < Item.size(); n++) {
                // Every cell is restyled on each click. Its image and text use the selected
                // resources when its index equals this cell's position, and the unselected ones
                // otherwise.
                LinearLayout ll = Item.get(n);
                for (int l = 0; l < ll.getChildCount(); l++) {
                    View v = ll.getChildAt(l);
                    if (v != null) {
                        if (v instanceof ImageView) {
                            if (postion == n)
                                setImgState((ImageView) v, data.get(n).SelectedDrawable);
                            else
                                setImgState((ImageView) v, data.get(n).NoSelectedDrawable);
                        } else if (v instanceof TextView) {
                            if (postion == n)
                                setTextState((TextView) v, data.get(n).SelectedTextColor);
                            else
                                setTextState((TextView) v, data.get(n).NotSelectedTextColor);

                        }
                    }
                }
            }
            // The listener hears the position after the highlight changes, including when the
            // already selected cell is tapped again.
            if(listener!=null)
                listener.HomeBtnClickBack(postion);
        }
    }


    /**
     * 设置Layout内图片状态
     */
    private void setImgState(ImageView imageView, int drawablerouse) {
        // A zero resource id means none was given, so the current image is kept.
        if (imageView != null&&drawablerouse!=0) {
            imageView.setImageResource(drawablerouse);
        }
    }

    /**
     * 设置Layout内文本的状态
     */
    private void setTextState(TextView textView, int textcolor) {
        // A colour of 0 is treated as unset and leaves the text colour unchanged, so fully
        // transparent black cannot be chosen here.
        if (textView != null&&textcolor!=0) {
            textView.setTextColor(textcolor);
        }


    }
}
