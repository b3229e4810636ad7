/*
 * Connects the set-payment-password layout to a Set_Payment_Pass_Act. It finds seven views once
 * and sends clicks on the getCode text view and the button to the act's getCode and Submit. setAct
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and sets both listeners, reusing two cached listener objects. The static inflate
 * and bind methods create an instance from the layout or an already inflated view.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.Set_Payment_Pass_Act;

public class ActivitySetPaymentPassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views with no binding expression are found by id into slots 3 to 6; slots 0 to
        // 2 are found by their tags.
        sViewsWithIds.put(R.id.pass, 3);
        sViewsWithIds.put(R.id.next_pass, 4);
        sViewsWithIds.put(R.id.phone_num, 5);
        sViewsWithIds.put(R.id.code, 6);
    }
    // views
    @NonNull
    public final EditText code;
    /**
     * Slot 1; besides being exposed by id, it receives the getCode click listener.
     */
    @NonNull
    public final TextView getCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final EditText nextPass;
    @NonNull
    public final EditText pass;
    @NonNull
    public final TextView phoneNum;
    // variables
    @Nullable
    private Set_Payment_Pass_Act mAct;
    /**
     * Built lazily by executeBindings and reused; a rebind only swaps the act they call.
     */
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSubmitAndroidViewViewOnClickListener;

    /**
     * Seven slots: 0 is the root, 1 and 2 get listeners, and 3 to 6 are looked up by id. A slot
     * holding a different view type than its cast makes this throw ClassCastException.
     */
    public ActivitySetPaymentPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[6];
        this.getCode = (TextView) bindings[1];
        // The tags were only needed by mapBindings to find slots 0 to 2, so they are cleared.
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.nextPass = (EditText) bindings[4];
        this.pass = (EditText) bindings[3];
        this.phoneNum = (TextView) bindings[5];
        setRootTag(root);
        // Ensures one full pass runs even if no act is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidate and 0x1 a changed act. Replacing the all-ones start
                // value with 0x2 still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.act; for any other id it returns false and keeps its state.
        if (BR.act == variableId) {
            setAct((Set_Payment_Pass_Act) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable Set_Payment_Pass_Act Act) {
        // Storing the act before setting bit 0x1 lets the scheduled pass see it. Passing null
        // removes both click listeners on the next pass.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Nullable
    public Set_Payment_Pass_Act getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setAct from being
            // cleared without a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopset.Set_Payment_Pass_Act act = mAct;
        android.view.View.OnClickListener actGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;

        // For example, after setAct the flags are 0x1, 0x1 & 0x3 is nonzero, and the listeners are
        // rebuilt for the new act.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null act leaves both locals null, so both views lose their click listener.
                if (act != null) {
                    // read Act::getCode
                    actGetCodeAndroidViewViewOnClickListener = (((mActGetCodeAndroidViewViewOnClickListener == null) ? (mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActGetCodeAndroidViewViewOnClickListener).setValue(act));
                    // read Act::Submit
                    actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The getCode TextView calls the act's getCode; the Button in slot 2 calls Submit.
            this.getCode.setOnClickListener(actGetCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Set_Payment_Pass_Act value;
        /**
         * Null in gives null out, so setOnClickListener receives null instead of a listener bound
         * to no act.
         */
        public OnClickListenerImpl setValue(Set_Payment_Pass_Act value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the act stored by the latest non-null setValue.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Set_Payment_Pass_Act value;
        public OnClickListenerImpl1 setValue(Set_Payment_Pass_Act value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySetPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class because DataBindingUtil chooses the binding by layout
        // id.
        return (ActivitySetPaymentPassBinding)DataBindingUtil.<ActivitySetPaymentPassBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_set__payment__pass_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.activity_set__payment__pass_, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetPaymentPassBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPaymentPassBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be this exact marker; a view from another layout, or with a null tag,
        // throws RuntimeException.
        if (!"layout/activity_set__payment__pass__0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPaymentPassBinding(bindingComponent, view);
    }
}
