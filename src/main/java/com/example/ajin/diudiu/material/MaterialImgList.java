/*
 * Lays out material beans as a vertical grid of rows with three cells each. Every cell holds a
 * square cover image above a title and either a price or a free label. setData sizes the cells
 * through init, removes old children, then builds each row and cell in code. Cell width is the
 * known width divided by three, and the image side is that width minus twice the side padding.
 */
package com.example.ajin.diudiu.material;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.example.ajin.diudiu.R;
import com.example.applibrary.glide.ImgLoader;
import com.example.applibrary.utils.AutoUtils;

import java.util.List;

public class MaterialImgList extends LinearLayout {

    /**
     * withsize is the column count; padding is the raw side gap; paddsure is the gap after
     * scaling; WidthSize is the width the cells divide.
     */
    private int withsize=3,
    padding=10,
    paddsure=10,
    WidthSize;

    private LayoutParams
            ChildParams,
            FarterParams,
            imgparams,
            SpaceParams;


    public MaterialImgList(Context context) {
        super(context);
    }

    public MaterialImgList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialImgList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read before super.onMeasure, so this holds the width from the previous measure pass, or
        // 0 on the first pass.
        WidthSize=getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    private void init(){
        // With no measured width yet, the width comes from AutoUtils and the padding is scaled.
        // Once a width has been measured, paddsure keeps its current value.
        if(WidthSize==0) {
            WidthSize = AutoUtils.getWidth(getContext());
            paddsure = AutoUtils.getDisplayWidthValue(padding);
        }
        // For example, a width of 1080 gives cells of 360 and, with paddsure at 10, images of 340
        // by 340.
        int p =WidthSize/withsize;
        FarterParams=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        SpaceParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1);
        ChildParams=new LayoutParams(p,LayoutParams.WRAP_CONTENT);
        int imgsize=p-(paddsure*2);
        imgparams=new LayoutParams(imgsize,imgsize);
    }
    public void setData(List<MaterialListBean> data){
        setOrientation(VERTICAL);
        if (data!=null){
            init();
            removeAllViews();
            // The row count is the ceiling of size divided by three: 7 items give 7/3 = 2, plus 1
            // for the remainder, so 3 rows.
            int Vcum=data.size()/withsize+(data.size()%withsize==0?0:1);
            for (int n=0;n<Vcum;n++){
                LinearLayout linearLayout=new LinearLayout(getContext());
                linearLayout.setLayoutParams(FarterParams);
                // Full rows take three cells and the last partial row takes the remainder, so the
                // third row of 7 items holds 7%3 = 1 cell. The data index is row*3 + column.
                int WithCum=(n+1)*withsize<=data.size()?withsize:data.size()%withsize;
                for (int i=0;i<WithCum;i++){
                    linearLayout.addView(AddLinearLayout(data.get((withsize*n)+i)));
                }
                addView(linearLayout);
            }
        }
    }

    private LinearLayout AddLinearLayout(MaterialListBean bean){
        LinearLayout linearLayout=new LinearLayout(getContext());
        linearLayout.setLayoutParams(ChildParams);
        linearLayout.setPadding(paddsure,0,padding,0);
        linearLayout.setOrientation(VERTICAL);

        ImageView imageView=new ImageView(getContext());
        imageView.setLayoutParams(imgparams);
        imageView.setBackgroundColor(getResources().getColor(R.color.gray_8));
        ImgLoader.showImg(bean.cover,imageView);

        LinearLayout AddBottom=AddBottomLayout(bean);

        linearLayout.addView(imageView);
        linearLayout.addView(AddBottom);
        return linearLayout;
    }

    private LinearLayout AddBottomLayout(MaterialListBean bean){
        LinearLayout linearLayout=new LinearLayout(getContext());
        linearLayout.setLayoutParams(FarterParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(HORIZONTAL);

        TextView left=new TextView(getContext());
        Space center=new Space(getContext());
        center.setLayoutParams(SpaceParams);
        TextView right=new TextView(getContext());

        left.setTextColor(getResources().getColor(R.color.text_gray4));
        linearLayout.addView(left);
        linearLayout.addView(center);
        linearLayout.addView(right);

        left.setText(bean.title);
        // A positive Price shows in red with a currency sign. Zero or a negative value shows the
        // free label in gray.
        if(bean.Price>0) {
            right.setTextColor(getResources().getColor(R.color.appred));
            right.setText("￥" + bean.Price);
        }else{
            right.setTextColor(getResources().getColor(R.color.text_gray6));
            right.setText("免费");
        }

        return linearLayout;
    }
}
