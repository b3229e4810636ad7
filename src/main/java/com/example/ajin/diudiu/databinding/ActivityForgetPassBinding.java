/*
 * Binds the forgot-password layout to a ForgetPassAct. Tapping getCode calls the act's GetCode,
 * and tapping the Button at slot 2 calls its Submit. The constructor exposes the phone, password,
 * confirm-password and code inputs and an error image as public fields. setAct stores the act and
 * marks it dirty, and executeBindings applies that change by installing or clearing both
 * listeners. The dirty mask is shared across threads under a lock on this, and instances come from
 * inflate or bind, which refuses roots not tagged for this layout.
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
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.login.ForgetPassAct;

public class ActivityForgetPassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 are filled by id, while slots 0 to 2 are the tagged root, getCode and the
        // Button, making 8 slots in total.
        sViewsWithIds.put(R.id.phone_num, 3);
        sViewsWithIds.put(R.id.err_img, 4);
        sViewsWithIds.put(R.id.pass_num, 5);
        sViewsWithIds.put(R.id.confirm_pass_num, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    @NonNull
    public final EditText code;
    @NonNull
    public final EditText confirmPassNum;
    @NonNull
    public final ImageView errImg;
    @NonNull
    public final TextView getCode;
    @Nullable
    private ForgetPassAct mAct;
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSubmitAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    /**
     * 0x1 flags a new act and 0x2 a full rebind; -1 marks everything pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText passNum;
    @NonNull
    public final EditText phoneNum;

    public ActivityForgetPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[7];
        this.confirmPassNum = (EditText) bindings[6];
        this.errImg = (ImageView) bindings[4];
        this.getCode = (TextView) bindings[1];
        // Removes the tag used to locate this view during mapBindings.
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.passNum = (EditText) bindings[5];
        this.phoneNum = (EditText) bindings[3];
        setRootTag(root);
        // Until the queued pass runs, neither getCode nor the Button responds to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2; executeBindings treats 0x1 and 0x2 alike through the
            // 0x3 test, so a pending act change is not lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after each setAct or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.act == variableId) {
            // A value that is not a ForgetPassAct for the act id fails the cast; null is accepted
            // and later clears both listeners.
            setAct((ForgetPassAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ForgetPassAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // ORed under the lock so it cannot be wiped by a concurrent clear in executeBindings
            // without being seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ForgetPassAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the constructor), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together means a setAct arriving mid-pass re-marks the
            // binding; for example, 0x1 set after this line leads to another run.
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.login.ForgetPassAct act = mAct;
        OnClickListenerImpl actGetCode = null;
        OnClickListenerImpl1 actSubmit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no act both locals stay null, so both views lose their click handlers below.
            if (act != null) {
                // read act::GetCode
                if (this.mActGetCodeAndroidViewViewOnClickListener == null) {
                    // Listener instances persist for the binding's life; only the act they call is
                    // replaced.
                    this.mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actGetCode = this.mActGetCodeAndroidViewViewOnClickListener.setValue(act);
                // read act::Submit
                if (this.mActSubmitAndroidViewViewOnClickListener == null) {
                    this.mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actSubmit = this.mActSubmitAndroidViewViewOnClickListener.setValue(act);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.getCode.setOnClickListener(actGetCode);
            // The Button held only in mboundView2 gets Submit, and getCode gets GetCode.
            this.mboundView2.setOnClickListener(actSubmit);
        }
    }

    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding of this layout to DataBindingUtil, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityForgetPassBinding>inflate(inflater, R.layout.activity_forget_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so bind's tag check decides whether a binding is
        // created.
        return bind(inflater.inflate(R.layout.activity_forget_pass, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including an untagged one, causes a
        // RuntimeException naming the tag found.
        if (!"layout/activity_forget_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPassBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.ajin.diudiu.login.ForgetPassAct value;
        public OnClickListenerImpl setValue(com.example.ajin.diudiu.login.ForgetPassAct value) {
            this.value = value;
            // Null in, null out, so executeBindings can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.GetCode(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.ajin.diudiu.login.ForgetPassAct value;
        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.login.ForgetPassAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to Submit; GetCode is handled by the sibling class, and
            // each class is fixed to one method.
            this.value.Submit(arg0); 
        }
    }
}
