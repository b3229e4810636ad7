/*
 * Binds the turnover layout to a TrunOverAct so that clicks on the time view call its DataChose
 * method, and exposes a FrameLayout and that time view. setAct stores the activity, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags and, when either bit is set, attaches a single cached listener pointed at the current
 * activity.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.trunover.TrunOverAct;

public class ActivityTrunOverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fragment has an id but no expression, so it is mapped to slot 2 here; time, at slot 1,
        // carries the click expression and is found through its tag.
        sViewsWithIds.put(R.id.fragment, 2);
    }

    // views
    @NonNull
    public final FrameLayout fragment;
    /**
     * Public so that the activity can use it. Its click listener is owned by executeBindings, so a
     * listener set elsewhere is replaced on the next rebind with bit 0x1 or 0x2 set.
     */
    @NonNull
    public final TextView time;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private TrunOverAct mAct;
    // listeners
    private OnClickListenerImpl mActDataChoseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTrunOverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, time at 1 and fragment at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragment = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[1];
        // Tags are cleared on time and the root, while fragment, taken by id, keeps its tag.
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and replaces any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a bit is set, until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the act id is handled; any other id returns false.
        if (BR.act == variableId) {
            setAct((TrunOverAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable TrunOverAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x1 marks act as changed; OR-ing keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Nullable
    public TrunOverAct getAct() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.trunover.TrunOverAct act = mAct;
        OnClickListenerImpl actDataChose = null;

        // For example, setAct alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the listener is
        // recomputed; flags already at 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves actDataChose null, so the time view's click handler is
            // removed below.
            if (act != null) {
                // read act::DataChose
                if (this.mActDataChoseAndroidViewViewOnClickListener == null) {
                    this.mActDataChoseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The listener is created once and re-aimed on each rebind; setValue returns it
                // only for a non-null act.
                actDataChose = this.mActDataChoseAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask test, so the listener is replaced exactly when it was
            // recomputed.
            this.time.setOnClickListener(actDataChose);
        }
    }

    @NonNull
    public static ActivityTrunOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrunOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // creates this binding.
        return DataBindingUtil.<ActivityTrunOverBinding>inflate(inflater, R.layout.activity_trun_over, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrunOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrunOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.activity_trun_over, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrunOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrunOverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, or a RuntimeException showing the found
        // tag is thrown.
        if (!"layout/activity_trun_over_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrunOverBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.example.ajin.diudiu.trunover.TrunOverAct value;

        public OnClickListenerImpl setValue(com.example.ajin.diudiu.trunover.TrunOverAct value) {
            this.value = value;
            // Returning null for a null value removes the click handler instead of installing one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to DataChose on the activity stored by the last setValue.
            this.value.DataChose(arg0);
        }
    }
}
