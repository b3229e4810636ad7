/*
 * Popup that slides in from the top with a group of radio choices. Picking one reports its index
 * and label to the registered listener and then closes the popup.
 */
package com.example.ajin.diudiu.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.ajin.diudiu.R;
import com.example.applibrary.dialog.BasePop;
import com.example.applibrary.dialog.Effectstype;

public class Pop_Type extends BasePop implements RadioGroup.OnCheckedChangeListener{
    private TypeLinener typeLinener;

    public void setTypeLinener(TypeLinener typeLinener) {
        this.typeLinener = typeLinener;
    }

    public Pop_Type(Activity context) {
        super(context);
    }
    private RadioGroup group;
    @Override
    public View setView() {
        View inflate = View.inflate(activity, R.layout.pop_chose_type, null);
        group=inflate.findViewById(R.id.radio);
        group.setOnCheckedChangeListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        withEffect(Effectstype.Slidetop);
        return inflate;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Scans the children in order and casts each to RadioButton, so the group must hold only
        // radio buttons. The checked one's index goes out as a string; for example, the third
        // button sends "2".
        for(int index=0;index<radioGroup.getChildCount();index++){
            RadioButton radioButton= (RadioButton) radioGroup.getChildAt(index);
            // Without a listener nothing is reported and the popup stays open.
            if(radioButton.isChecked()&&typeLinener!=null){
                typeLinener.TypeLinener(index+"",radioButton.getText().toString());
                dismiss();
            }
        }
    }

    public interface TypeLinener{
        void TypeLinener(String position,String text);
    }
}
