/*
 * Shows a numeric keypad dialog with six boxes that collects a six-character code, then hands it
 * to a MateialLinener together with the details given to show. show stores materials, address,
 * detail, name and phone and clears the boxes. Digit keys fill the boxes in order through AddText,
 * the delete key clears one through Remove, and the back image dismisses the dialog. When the
 * sixth box is filled, the listener receives the stored details plus the six characters joined,
 * and the dialog closes itself. The box fields stay null until getView inflates the layout, which
 * is why show checks them for null.
 */
package com.example.ajin.diudiu.material;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ajin.diudiu.R;
import com.example.applibrary.JudgeUtils;
import com.example.applibrary.dialog.BaseDialog;

public class MateialDialog extends BaseDialog implements View.OnClickListener {

    private Activity activity;
    /**
     * Six display boxes, one character each, filled from num1 toward num6.
     */
    private TextView num1,
            num2,
            num3,
            num4,
            num5,
            num6;
    /**
     * Digit keys 0 to 9. Each one forwards its digit to AddText through onClick.
     */
    private TextView text0,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6,
            text7,
            text8,
            text9;
    private ImageView back_img,
            btn_del;
    /**
     * Receives the finished code. It may be null, in which case completing the code only dismisses
     * the dialog.
     */
    private MateialLinener linener;
    public void setLinener(MateialLinener linener) {
        this.linener = linener;
    }

    public MateialDialog(Activity context) {
        super(context);
        activity = context;
    }

    /**
     * Details captured by show and passed back unchanged to the listener along with the code.
     */
    private String materials,
            address,
            addressdetail,
            name,
            phone;

    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dialog_materail, null);
        num1 = (TextView) view.findViewById(R.id.num1);
        num2 = (TextView) view.findViewById(R.id.num2);
        num3 = (TextView) view.findViewById(R.id.num3);
        num4 = (TextView) view.findViewById(R.id.num4);
        num5 = (TextView) view.findViewById(R.id.num5);
        num6 = (TextView) view.findViewById(R.id.num6);

        text0 = (TextView) view.findViewById(R.id.btn_0);
        text1 = (TextView) view.findViewById(R.id.btn_1);
        text2 = (TextView) view.findViewById(R.id.btn_2);
        text3 = (TextView) view.findViewById(R.id.btn_3);
        text4 = (TextView) view.findViewById(R.id.btn_4);
        text5 = (TextView) view.findViewById(R.id.btn_5);
        text6 = (TextView) view.findViewById(R.id.btn_6);
        text7 = (TextView) view.findViewById(R.id.btn_7);
        text8 = (TextView) view.findViewById(R.id.btn_8);
        text9 = (TextView) view.findViewById(R.id.btn_9);

        back_img = (ImageView) view.findViewById(R.id.back);
        btn_del = (ImageView) view.findViewById(R.id.btn_del);

        text0.setOnClickListener(this);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
        text6.setOnClickListener(this);
        text7.setOnClickListener(this);
        text8.setOnClickListener(this);
        text9.setOnClickListener(this);
        btn_del.setOnClickListener(this);
        back_img.setOnClickListener(this);
        // Touches outside do not cancel the dialog, so the only exits are the back image or
        // completing the code.
        setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * Use this instead of the inherited show when details must travel with the code. It resets
     * every box so a previous partial entry is not reused.
     */
    public void show(String materials,
                     String address,
                     String addressdetail,
                     String name,
                     String phone
    ) {
        super.show();
        this.materials = materials;
        this.address = address;
        this.addressdetail = addressdetail;
        this.name = name;
        this.phone = phone;
        if(num1!=null)
        num1.setText("");
        if(num2!=null)
        num2.setText("");
        if(num3!=null)
        num3.setText("");
        if(num4!=null)
        num4.setText("");
        if(num5!=null)
        num5.setText("");
        if(num6!=null)
        num6.setText("");
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        return null;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_0:
                AddText("0");
                break;
            case R.id.btn_1:
                AddText("1");
                break;
            case R.id.btn_2:
                AddText("2");
                break;
            case R.id.btn_3:
                AddText("3");
                break;
            case R.id.btn_4:
                AddText("4");
                break;
            case R.id.btn_5:
                AddText("5");
                break;
            case R.id.btn_6:
                AddText("6");
                break;
            case R.id.btn_7:
                AddText("7");
                break;
            case R.id.btn_8:
                AddText("8");
                break;
            case R.id.btn_9:
                AddText("9");
                break;
            case R.id.btn_del:
                Remove();
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }

    /**
     * Scans from the sixth box backward and clears the first box for which JudgeUtils.IsEmtry
     * returns true, so deletion works from the end of the entry. If no box matches, nothing
     * changes.
     */
    private void Remove() {
        String numtv1 = num1.getText().toString(),
                numtv2 = num2.getText().toString(),
                numtv3 = num3.getText().toString(),
                numtv4 = num4.getText().toString(),
                numtv5 = num5.getText().toString(),
                numtv6 = num6.getText().toString();
        if (JudgeUtils.IsEmtry(numtv6)) {
            num6.setText("");
        } else if (JudgeUtils.IsEmtry(numtv5)) {
            num5.setText("");
        } else if (JudgeUtils.IsEmtry(numtv4)) {
            num4.setText("");
        } else if (JudgeUtils.IsEmtry(numtv3)) {
            num3.setText("");
        } else if (JudgeUtils.IsEmtry(numtv2)) {
            num2.setText("");
        } else if (JudgeUtils.IsEmtry(numtv1)) {
            num1.setText("");
        }
    }

    /**
     * Scans from the first box forward and writes the digit into the first box for which
     * JudgeUtils.IsEmtry returns false. Filling the sixth box completes the code: the five values
     * read before this write are joined with the new digit, so boxes holding 1,2,3,4,5 plus key 6
     * give "123456".
     */
    private void AddText(String text) {
        String numtv1 = num1.getText().toString(),
                numtv2 = num2.getText().toString(),
                numtv3 = num3.getText().toString(),
                numtv4 = num4.getText().toString(),
                numtv5 = num5.getText().toString(),
                numtv6 = num6.getText().toString();

        if (!JudgeUtils.IsEmtry(numtv1)) {
            num1.setText(text);
        } else if (!JudgeUtils.IsEmtry(numtv2)) {
            num2.setText(text);
        } else if (!JudgeUtils.IsEmtry(numtv3)) {
            num3.setText(text);
        } else if (!JudgeUtils.IsEmtry(numtv4)) {
            num4.setText(text);
        } else if (!JudgeUtils.IsEmtry(numtv5)) {
            num5.setText(text);
        } else if (!JudgeUtils.IsEmtry(numtv6)) {
            num6.setText(text);
            // The dialog is dismissed even when no listener is set, and in that case the code is
            // discarded.
            if(linener!=null){
                linener.MaterialLinener(
                        materials,
                        address,
                        addressdetail,
                        name,
                        phone,
                        numtv1+numtv2+numtv3+numtv4+numtv5+text
                );
            }
            dismiss();
        }
    }

    /**
     * Callback for a completed entry. code holds the six characters in box order.
     */
    public interface MateialLinener {
        void MaterialLinener(
                String materials,
                String address,
                String addressdetail,
                String name,
                String phone,
                String code
        );
    }
}
