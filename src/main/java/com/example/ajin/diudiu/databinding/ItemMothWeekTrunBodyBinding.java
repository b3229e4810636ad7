/*
 * Connects the item_moth_week_trun_body layout to an InCome_Bean and shows the bean's dateFormat
 * string in the unnamed TextView held in mboundView1. setData stores the bean, sets dirty bit 1
 * under the lock and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and
 * clears the bits and updates the text when either bit is set. The bean is never observed, so
 * later edits to its fields appear only after setData or invalidateAll is called again.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.trunover.InCome_Bean;

public class ItemMothWeekTrunBodyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final TextView child;
    @Nullable
    private InCome_Bean mData;
    private long mDirtyFlags;
    @NonNull
    public final ImageView goOn;
    @NonNull
    public final TextView income;
    @NonNull
    private final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child, 2);
        sViewsWithIds.put(R.id.go_on, 3);
        sViewsWithIds.put(R.id.income, 4);
    }

    public ItemMothWeekTrunBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which is why setData registers nothing and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: slot 0 is the body root and slot 1 the dateFormat TextView, both found by
        // binding tags. The id-mapped views fill slots 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.body = (RelativeLayout) bindings[0];
        this.body.setTag(null);
        this.child = (TextView) bindings[2];
        this.goOn = (ImageView) bindings[3];
        this.income = (TextView) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 2, so the first pass writes the date text even without
        // setData.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for ids other than BR.data. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((InCome_Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Because the bean is not observed, calling this setter is the only way new field values reach
     * the view.
     */
    public void setData(@Nullable InCome_Bean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public InCome_Bean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The locked copy-and-clear lets a concurrent setData set bit 1 again and trigger its
            // own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataDateFormat = null;
        InCome_Bean data = this.mData;
        // After setData the flags are 1, and 1 & 3 = 1, so the text is refreshed. A null bean
        // leaves dataDateFormat null, and the TextView gets null text.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataDateFormat = data.dateFormat;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataDateFormat);
        }
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMothWeekTrunBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_moth_week_trun_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached and passes it to bind, which accepts only a root tagged for
        // this layout.
        return bind(inflater.inflate(R.layout.item_moth_week_trun_body, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMothWeekTrunBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, causes the RuntimeException below.
        if ("layout/item_moth_week_trun_body_0".equals(view.getTag())) {
            return new ItemMothWeekTrunBodyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
