/*
 * Maps the dialog_materail layout into fields, with no variables or expressions involved. The
 * constructor fills a 26-slot array and casts each slot to its declared view type. The remaining
 * binding methods only set, report and clear a single dirty bit. The fields cover a back image,
 * ten digit TextViews btn0 to btn9, a delete image, six num TextViews and seven plain views, all
 * of which calling code reads and wires itself. Callers get an instance through inflate or bind,
 * and executeBindings never changes a view.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.R;

public class DialogMaterailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 25 all come from this id table; only the root, slot 0, is located by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.num1, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.num2, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.num3, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.num4, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.num5, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.num6, 13);
        sViewsWithIds.put(R.id.view7, 14);
        // The buttons take slots 15 to 24 in the order 1 to 9 then 0, so btn_0 sits in slot 24,
        // not slot 15, and btn_del follows at 25.
        sViewsWithIds.put(R.id.btn_1, 15);
        sViewsWithIds.put(R.id.btn_2, 16);
        sViewsWithIds.put(R.id.btn_3, 17);
        sViewsWithIds.put(R.id.btn_4, 18);
        sViewsWithIds.put(R.id.btn_5, 19);
        sViewsWithIds.put(R.id.btn_6, 20);
        sViewsWithIds.put(R.id.btn_7, 21);
        sViewsWithIds.put(R.id.btn_8, 22);
        sViewsWithIds.put(R.id.btn_9, 23);
        sViewsWithIds.put(R.id.btn_0, 24);
        sViewsWithIds.put(R.id.btn_del, 25);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btn0;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;
    @NonNull
    public final TextView btn6;
    @NonNull
    public final TextView btn7;
    @NonNull
    public final TextView btn8;
    @NonNull
    public final TextView btn9;
    @NonNull
    public final ImageView btnDel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView num4;
    @NonNull
    public final TextView num5;
    @NonNull
    public final TextView num6;
    /**
     * The view1 to view7 fields are typed as plain View, so callers need a cast for any
     * widget-specific method.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 declares no observed fields. The 26 is the slot count, one past btn_del at 25.
     * Each cast assumes the view with that id has the declared type; otherwise a
     * ClassCastException is thrown.
     */
    public DialogMaterailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.btn0 = (TextView) bindings[24];
        this.btn1 = (TextView) bindings[15];
        this.btn2 = (TextView) bindings[16];
        this.btn3 = (TextView) bindings[17];
        this.btn4 = (TextView) bindings[18];
        this.btn5 = (TextView) bindings[19];
        this.btn6 = (TextView) bindings[20];
        this.btn7 = (TextView) bindings[21];
        this.btn8 = (TextView) bindings[22];
        this.btn9 = (TextView) bindings[23];
        this.btnDel = (ImageView) bindings[25];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other 25 views were located by id.
        this.mboundView0.setTag(null);
        this.num1 = (TextView) bindings[3];
        this.num2 = (TextView) bindings[5];
        this.num3 = (TextView) bindings[7];
        this.num4 = (TextView) bindings[9];
        this.num5 = (TextView) bindings[11];
        this.num6 = (TextView) bindings[13];
        this.view1 = (View) bindings[2];
        this.view2 = (View) bindings[4];
        this.view3 = (View) bindings[6];
        this.view4 = (View) bindings[8];
        this.view5 = (View) bindings[10];
        this.view6 = (View) bindings[12];
        this.view7 = (View) bindings[14];
        setRootTag(root);
        // Queues one rebind, which for this layout only resets the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind, because there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs; after that, only
            // invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing; this binding has no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only consumes the pending flags. With no expressions to evaluate, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and constructs this binding, attaching to root
        // only when attachToRoot is true.
        return (DialogMaterailBinding)DataBindingUtil.<DialogMaterailBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.dialog_materail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMaterailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the result through bind.
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.dialog_materail, null, false), bindingComponent);
    }
    @NonNull
    public static DialogMaterailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMaterailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is this layout's marker, so a view from
        // another layout cannot be wrapped. The constructor clears that tag, so the same root
        // cannot pass this check twice.
        if (!"layout/dialog_materail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMaterailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
