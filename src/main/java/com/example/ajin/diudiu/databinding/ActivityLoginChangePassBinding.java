/*
 * Binds the change-password screen to a ChangeLoginPassAct so that a get-code text view and a
 * submit button call the activity's getCode and Submit methods. The constructor maps the view tree
 * into a seven-slot array and marks the binding dirty. setAct records the activity and sets a
 * dirty bit, then requests a rebind. executeBindings takes and clears the flags under a lock,
 * reuses or creates the two listener objects, and attaches them, or attaches null when no activity
 * is set. The static inflate and bind methods build instances after checking the root view's
 * layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopset.ChangeLoginPassAct;

public class ActivityLoginChangePassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root, the get-code view and the button take slots 0 to 2. The four id-only views
        // follow in slots 3 to 6; the phone number here is a TextView, not an EditText.
        sViewsWithIds.put(R.id.phone_num, 3);
        sViewsWithIds.put(R.id.pass, 4);
        sViewsWithIds.put(R.id.next_pass, 5);
        sViewsWithIds.put(R.id.code, 6);
    }

    // views
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final EditText nextPass;
    @NonNull
    public final EditText pass;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private ChangeLoginPassAct mAct;
    // listeners
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginChangePassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 7 matches the highest slot, 6 for code, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[6];
        // getCode is both tagged, because it has a click binding, and public, because it has an
        // id, so its tag is cleared like the other bound views.
        this.getCode = (TextView) bindings[1];
        this.getCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.nextPass = (EditText) bindings[5];
        this.pass = (EditText) bindings[4];
        this.phoneNum = (TextView) bindings[3];
        setRootTag(root);
        // Schedules a first pass so that listeners are applied even if setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the refresh bit; the 0x3 test in executeBindings accepts
            // this value alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the act id is accepted. The cast fails with ClassCastException for an object of
        // another type.
        if (BR.act == variableId) {
            setAct((ChangeLoginPassAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ChangeLoginPassAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so the update cannot fall between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ChangeLoginPassAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setAct made while the views are updated schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopset.ChangeLoginPassAct act = mAct;
        OnClickListenerImpl actGetCode = null;
        OnClickListenerImpl1 actSubmit = null;

        // Example: after setAct following the first pass, the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both listeners are pointed at the new activity.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves both locals null, which clears the click listeners below.
            if (act != null) {
                // read act::getCode
                if (this.mActGetCodeAndroidViewViewOnClickListener == null) {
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
            // The get-code view calls getCode and the button calls Submit.
            this.getCode.setOnClickListener(actGetCode);
            this.mboundView2.setOnClickListener(actSubmit);
        }
    }

    @NonNull
    public static ActivityLoginChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginChangePassBinding>inflate(inflater, R.layout.activity_login_change_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent before the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_login_change_pass, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginChangePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginChangePassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag makes this throw and names the tag that was found.
        if (!"layout/activity_login_change_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginChangePassBinding(bindingComponent, view);
    }

    /**
     * Both listener classes hold one activity. setValue returns itself only when that activity is
     * non-null, which lets the caller pass the result straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeLoginPassAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.shopset.ChangeLoginPassAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.shopset.ChangeLoginPassAct value;

        public OnClickListenerImpl1 setValue(com.example.ajin.diudiu.shopset.ChangeLoginPassAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0);
        }
    }
}
