/*
 * Binds the activity_binding_card layout to a BindingCard object and routes two clicks to it. The
 * constructor maps the view tree into fields and marks everything dirty. setAct stores a new
 * BindingCard and sets its own dirty bit. Both ask the base class to schedule a rebind. When the
 * rebind runs, executeBindings reads and clears the flags under the object lock. If either bit was
 * set, it points the getCode text and the mboundView2 button at reusable listeners that forward to
 * BindingCard.GetCode and BindingCard.Submit.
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
import com.example.ajin.diudiu.balance.BindingCard;

public class ActivityBindingCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 are found by view id. Slots 0 to 2 are not listed here, so mapBindings
        // locates them by their binding tags instead.
        sViewsWithIds.put(R.id.real_name, 3);
        sViewsWithIds.put(R.id.phone_num, 4);
        sViewsWithIds.put(R.id.card_num, 5);
        sViewsWithIds.put(R.id.card_name, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    @NonNull
    public final TextView cardName;
    @NonNull
    public final EditText cardNum;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @Nullable
    private BindingCard mAct;
    private OnClickListenerImpl mActGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSubmitAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means mAct changed, bit 0x2 means a full rebind was requested, and zero means
     * nothing is pending. The -1 start value is overwritten with 0x2 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView realName;

    public ActivityBindingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
    View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indexed 0 to 7. Each field below is cast from its slot, so a layout with a
        // different view type at an index fails here with a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardName = ((TextView) bindings[6]);
        this.cardNum = ((EditText) bindings[5]);
        this.code = ((EditText) bindings[7]);
        this.getCode = ((TextView) bindings[1]);
        // Tags are cleared only on slots 0 to 2, the views not listed in sViewsWithIds; the
        // id-mapped views keep theirs.
        this.getCode.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((Button) bindings[2]);
        this.mboundView2.setTag(null);
        this.phoneNum = ((TextView) bindings[4]);
        this.realName = ((TextView) bindings[3]);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both listeners even if setAct
        // is never called (both are then set to null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 from setAct is dropped. That
            // costs nothing, because executeBindings tests both bits with the same 0x3 mask.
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
        // Only the act variable is accepted; any other id returns false and changes nothing. A
        // value of another type fails the BindingCard cast.
        if (BR.act == variableId) {
            setAct((BindingCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next rebind then removes both click listeners instead of leaving them
     * on the old BindingCard.
     */
    public void setAct(@Nullable BindingCard Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public BindingCard getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the super constructor was given zero observed
        // fields and none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setAct arriving while the
            // rest of this method runs sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actGetCodeAndroidViewViewOnClickListener = null;
        com.example.ajin.diudiu.balance.BindingCard act = mAct;
        android.view.View.OnClickListener actSubmitAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and after setAct they are 0x3; both
        // mask to nonzero. A second run with no change sees 0 and skips all work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null act both listener locals stay null, so the calls below detach any
            // listener set earlier.
            if (act != null) {
                // read act.GetCode(android.view.View)
                actGetCodeAndroidViewViewOnClickListener = (((mActGetCodeAndroidViewViewOnClickListener == null) ? (mActGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActGetCodeAndroidViewViewOnClickListener).setValue(act));
                // read act.Submit(android.view.View)
                actSubmitAndroidViewViewOnClickListener = (((mActSubmitAndroidViewViewOnClickListener == null) ? (mActSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActSubmitAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.getCode.setOnClickListener(actGetCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actSubmitAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityBindingCardBinding) (DataBindingUtil.<ActivityBindingCardBinding>inflate(inflater, com.example.ajin.diudiu.R.layout.activity_binding_card, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (bind(inflater.inflate(R.layout.activity_binding_card, null, false), bindingComponent));
    }

    @NonNull
    public static ActivityBindingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or with no tag,
        // raises a RuntimeException that shows the tag found.
        if (!"layout/activity_binding_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingCardBinding(bindingComponent, view);
    }

    /**
     * Created once and kept in a field. Later rebinds call setValue on the same instance instead
     * of allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BindingCard value;

        public OnClickListenerImpl setValue(BindingCard value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight into setOnClickListener
            // and clear the listener rather than install one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.GetCode(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BindingCard value;

        public OnClickListenerImpl1 setValue(BindingCard value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.Submit(arg0);
        }
    }
}
