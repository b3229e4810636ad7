/*
 * Binds the activity_change_phone layout to a ChangePhoneAct and forwards clicks on the get-code
 * text and the mboundView2 button to its getCode and Submit methods. Construction maps seven view
 * slots into fields and marks the binding fully dirty. setAct swaps the act, sets its dirty bit
 * and schedules a rebind. executeBindings snapshots and clears the flags under lock, then, if
 * anything was dirty, reattaches both listeners. Those listeners are kept in fields and pointed at
 * the current act, or removed when the act is null.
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
import com.example.ajin.diudiu.shopset.ChangePhoneAct;

public class ActivityChangePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are matched by view id. Slots 0 to 2 (root, getCode and the mboundView2
        // button) are located through binding tags instead.
        sViewsWithIds.put(R.id.oldPhoen, 3);
        sViewsWithIds.put(R.id.new_phone, 4);
        sViewsWithIds.put(R.id.card_id, 5);
        sViewsWithIds.put(R.id.code, 6);
    }

    @NonNull
    public final EditText cardId;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @Nullable
    private ChangePhoneAct mAct;
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSubmitAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means a new act and bit 0x2 a full rebind; zero means no pending work. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final EditText newPhone;
    @NonNull
    public final TextView oldPhoen;

    public ActivityChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
    View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6. Each cast below assumes the layout puts that view type at that
        // index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardId = ((EditText) bindings[5]);
        this.code = ((EditText) bindings[6]);
        this.getCode = ((TextView) bindings[1]);
        // Tags are reset only on the tag-located views. cardId, code, newPhone and oldPhoen keep
        // theirs.
        this.getCode.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((Button) bindings[2]);
        this.mboundView2.setTag(null);
        this.newPhone = ((EditText) bindings[4]);
        this.oldPhoen = ((TextView) bindings[3]);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind attaches listeners (null ones
        // if no act is ever set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags. A pending 0x1 is dropped without effect, since the single 0x3
            // test treats both bits alike.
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
        // Any id other than act is refused with false. A value that is not a ChangePhoneAct fails
        // the cast.
        if (BR.act == variableId) {
            setAct((ChangePhoneAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null act is stored like any other value. On the next rebind it leaves both listener locals
     * null, detaching the handlers.
     */
    public void setAct(@Nullable ChangePhoneAct Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public ChangePhoneAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, as the zero passed to the super
        // constructor shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside one lock means a concurrent setAct's bit
            // survives for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.shopset.ChangePhoneAct act = mAct;
        android.view.View.OnClickListener actGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2, and setAct makes it 0x3; 0x3 masked with 0x3 is
        // nonzero, so the listeners are rebuilt. Once cleared to 0, a further call skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {


            if (act != null) {
                // read act.getCode(android.view.View)
                actGetCodeAndroidViewViewOnClickListener = (((mActGetCodeAndroidViewViewOnClickListener == null) ? (mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActGetCodeAndroidViewViewOnClickListener).setValue(act));
                // read act.Submit(android.view.View)
                actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // Listeners are reassigned only when something was dirty; otherwise the views keep what
        // they had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.getCode.setOnClickListener(actGetCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityChangePhoneBinding) (DataBindingUtil.<ActivityChangePhoneBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_change_phone, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the layout tag on the root is
        // verified.
        return (bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent));
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly for this layout is accepted. Anything else, null included,
        // throws a RuntimeException that reports the tag.
        if (!"layout/activity_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneBinding(bindingComponent, view);
    }

    /**
     * One instance is kept in mActGetCodeAndroidViewViewOnClickListener and retargeted by setValue
     * on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChangePhoneAct value;

        public OnClickListenerImpl setValue(ChangePhoneAct value) {
            this.value = value;
            // Returning null when value is null lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ChangePhoneAct value;

        public OnClickListenerImpl1 setValue(ChangePhoneAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the act's Submit, the handler for the mboundView2 button.
            this.value.Submit(arg0);
        }
    }
}
