/*
 * Holds typed references to the views of the order detail layout and to an OrderDetailAct
 * variable, and offers static methods that inflate or bind that layout. A static map from view ids
 * to array slots lets the constructor take fifteen views plus the root out of one array filled by
 * mapBindings. The layout has no binding expressions, so executeBindings only clears the dirty
 * flags, and the act variable is stored and returned but not read while binding. Construction ends
 * with invalidateAll, which marks the binding dirty and schedules a rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.order.OrderDetailAct;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is given the slot in the 16-entry bindings array where mapBindings places that
        // view, and the constructor reads each view back from the same slot. Slot 0 is the root,
        // so these run from 1 to 15; for example, R.id.more lands in slot 13 and is read back as
        // bindings[13].
        sViewsWithIds.put(R.id.title1, 1);
        sViewsWithIds.put(R.id.vlaue1, 2);
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.vlaue2, 4);
        sViewsWithIds.put(R.id.title3, 5);
        sViewsWithIds.put(R.id.vlaue3, 6);
        sViewsWithIds.put(R.id.title4, 7);
        sViewsWithIds.put(R.id.vlaue4, 8);
        sViewsWithIds.put(R.id.title5, 9);
        sViewsWithIds.put(R.id.vlaue5, 10);
        sViewsWithIds.put(R.id.title6, 11);
        sViewsWithIds.put(R.id.vlaue6, 12);
        sViewsWithIds.put(R.id.more, 13);
        sViewsWithIds.put(R.id.title7, 14);
        sViewsWithIds.put(R.id.vlaue7, 15);
    }

    // views
    @NonNull
    public final LinearLayout more;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;
    @NonNull
    public final TextView title5;
    @NonNull
    public final TextView title6;
    @NonNull
    public final TextView title7;
    @NonNull
    public final TextView vlaue1;
    @NonNull
    public final TextView vlaue2;
    @NonNull
    public final TextView vlaue3;
    @NonNull
    public final TextView vlaue4;
    @NonNull
    public final TextView vlaue5;
    @NonNull
    public final TextView vlaue6;
    @NonNull
    public final TextView vlaue7;
    /**
     * The root LinearLayout at slot 0 is private; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OrderDetailAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 must exceed the highest slot used in sViewsWithIds, which is 15, because the
        // root takes slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; setRootTag below then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        this.more = (LinearLayout) bindings[13];
        this.title1 = (TextView) bindings[1];
        this.title2 = (TextView) bindings[3];
        this.title3 = (TextView) bindings[5];
        this.title4 = (TextView) bindings[7];
        this.title5 = (TextView) bindings[9];
        this.title6 = (TextView) bindings[11];
        this.title7 = (TextView) bindings[14];
        this.vlaue1 = (TextView) bindings[2];
        this.vlaue2 = (TextView) bindings[4];
        this.vlaue3 = (TextView) bindings[6];
        this.vlaue4 = (TextView) bindings[8];
        this.vlaue5 = (TextView) bindings[10];
        this.vlaue6 = (TextView) bindings[12];
        this.vlaue7 = (TextView) bindings[15];
        setRootTag(root);
        // Runs last so that every final field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It replaces any pending bits, and the lock is the
            // same one executeBindings takes to read and clear the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the act variable id is accepted; any other id returns false to report that nothing
        // was set.
        if (BR.act == variableId) {
            setAct((OrderDetailAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable OrderDetailAct Act) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and nothing
        // in executeBindings reads act.
        this.mAct = Act;
    }

    @Nullable
    public OrderDetailAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock as invalidateAll; there are no view
            // updates to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // creates this binding for the result.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied to the root, and then
        // goes through bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
