/*
 * Binds the activity_with_drawal layout's views to fields and routes three click targets to a
 * WithDrawalAct. The constructor maps the inflated tree into a 13-slot array, caches each view and
 * marks everything dirty. setAct records the act and sets flag 0x1. Later, executeBindings runs
 * through requestRebind, reads and clears mDirtyFlags under the lock, and attaches listeners to
 * card, getCode and the button in slot 3. The three listener objects are created once and only
 * retargeted on later rebinds. Every static inflate and bind overload ends in the constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.balance.WithDrawalAct;

public class ActivityWithDrawalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots in the array that mapBindings fills. Slots 4 to 12 are views
     * found by id. Slots 0 to 3 are the root, card, getCode and the button, which are found by
     * their binding tags and then cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bank_img, 4);
        sViewsWithIds.put(R.id.go_on, 5);
        sViewsWithIds.put(R.id.chose_bank, 6);
        sViewsWithIds.put(R.id.card_name, 7);
        sViewsWithIds.put(R.id.card_num, 8);
        sViewsWithIds.put(R.id.moneny, 9);
        sViewsWithIds.put(R.id.my_moneny, 10);
        sViewsWithIds.put(R.id.phone_num, 11);
        sViewsWithIds.put(R.id.code, 12);
    }
    // views
    @NonNull
    public final ImageView bankImg;
    @NonNull
    public final RelativeLayout card;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardNum;
    @NonNull
    public final TextView choseBank;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final ImageView goOn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept private because the button is only reached through the Submit listener that
     * executeBindings sets on it.
     */
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final EditText moneny;
    @NonNull
    public final TextView myMoneny;
    @NonNull
    public final TextView phoneNum;
    // variables
    @Nullable
    private WithDrawalAct mAct;
    // listeners
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    /**
     * These three listener fields persist across rebinds. Each is created on the first rebind with
     * a non-null act and afterwards is only retargeted by setValue.
     */
    private OnClickListenerImpl1 mActChoseBankAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 declares no observed fields, which matches onFieldChange always returning false.
     * The 13 given to mapBindings is one more than the highest slot, 12.
     */
    public ActivityWithDrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bankImg = (ImageView) bindings[4];
        this.card = (RelativeLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.card.setTag(null);
        this.cardName = (TextView) bindings[7];
        this.cardNum = (TextView) bindings[8];
        this.choseBank = (TextView) bindings[6];
        this.code = (EditText) bindings[12];
        this.getCode = (TextView) bindings[2];
        this.getCode.setTag(null);
        this.goOn = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.moneny = (EditText) bindings[9];
        this.myMoneny = (TextView) bindings[10];
        this.phoneNum = (TextView) bindings[11];
        // Stores this binding on the root, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit, replacing the all-ones start value.
                // executeBindings tests 0x3, so either bit triggers listener assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setAct
            // or invalidateAll until the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.act is accepted; any other id returns false and leaves state untouched. A value
        // passed with that id that is not a WithDrawalAct throws ClassCastException at the cast.
        if (BR.act == variableId) {
            setAct((WithDrawalAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable WithDrawalAct Act) {
        this.mAct = Act;
        // The bit is set under the same lock executeBindings uses to read and clear the flags. A
        // setAct racing with a rebind is therefore either consumed by it or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.act are told first. The new listeners appear only when the scheduled
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public WithDrawalAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets a concurrent setAct mark new work
        // while the rest of this method runs outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actGetCodeAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.balance.WithDrawalAct act = mAct;
        android.view.View.OnClickListener actChoseBankAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;

        // Either bit passes. After setAct alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act all three locals stay null, so the calls below remove the click
                // listeners instead of keeping ones aimed at an old act.
                if (act != null) {
                    // read act::GetCode
                    actGetCodeAndroidViewViewOnClickListener = (((mActGetCodeAndroidViewViewOnClickListener == null) ? (mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActGetCodeAndroidViewViewOnClickListener).setValue(act));
                    // read act::ChoseBank
                    actChoseBankAndroidViewViewOnClickListener = (((mActChoseBankAndroidViewViewOnClickListener == null) ? (mActChoseBankAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActChoseBankAndroidViewViewOnClickListener).setValue(act));
                    // read act::Submit
                    actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // card forwards to ChoseBank, getCode to GetCode, and the slot-3 button to Submit;
            // each receives the clicked view.
            this.card.setOnClickListener(actChoseBankAndroidViewViewOnClickListener);
            this.getCode.setOnClickListener(actGetCodeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithDrawalAct value;
        /**
         * Returns null for a null act, so no listener is installed whose onClick would dereference
         * null; otherwise it returns this so the caller can assign it in one expression.
         */
        public OnClickListenerImpl setValue(WithDrawalAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.GetCode(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to ChoseBank.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WithDrawalAct value;
        public OnClickListenerImpl1 setValue(WithDrawalAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ChoseBank(arg0); 
        }
    }
    /**
     * Same pattern again, with the click forwarded to Submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WithDrawalAct value;
        public OnClickListenerImpl2 setValue(WithDrawalAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0); 
        }
    }
    @NonNull
    public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, adding the view to root
        // only when attachToRoot is true.
        return (ActivityWithDrawalBinding)DataBindingUtil.<ActivityWithDrawalBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_with_drawal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.activity_with_drawal, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise RuntimeException is thrown. Slot
        // 0 is the root, and the constructor clears its tag, so calling bind a second time on the
        // same view fails here.
        if (!"layout/activity_with_drawal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithDrawalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
