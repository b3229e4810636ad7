/*
 * Binds item_home_message to a MessageBean, writing title and content into two TextViews. Two more
 * TextViews, yearMoth and day, are located by id and exposed as public fields but never written
 * here, so callers fill them directly. The flow matches the other item bindings. setData or a
 * whole-object callback sets bit 0x1, invalidateAll sets 0x2, and executeBindings consumes the
 * bits under the lock before updating both texts.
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
import com.example.ajin.diudiu.message.MessageBean;

public class ItemHomeMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final TextView day;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView yearMoth;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MessageBean mData;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps the ids of the views that are not bound to slots 3 and 4 of the bindings array,
        // after slots 0 to 2 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_moth, 3);
        sViewsWithIds.put(R.id.day, 4);
    }

    public ItemHomeMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 5 slots: the root layout at 0, the title and content views at 1 and 2, and yearMoth and
        // day at 3 and 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.day = (TextView) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.yearMoth = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit 2, which the 0x3 mask in
            // executeBindings picks up.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MessageBean Data) {
        // Registers the new bean as local field 0 so its callbacks reach onChangeData, and stops
        // listening to the previous bean.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public MessageBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MessageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MessageBean Data, int fieldId) {
        // Only BR._all marks the binding dirty. A notification for a single property returns
        // false, so title and content refresh only on a whole-object change or a new setData.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically so that changes arriving during the view
            // writes schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.example.ajin.diudiu.message.MessageBean data = mData;
        java.lang.String dataTitle = null;

        // Title and content share the same 0x3 test and are always read together. For example,
        // flags 0x1 from setData give 0x1 & 0x3 = 1, so both are read. A null bean leaves both
        // null, and both TextViews are set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.content
                dataContent = data.content;
                // read data.title
                dataTitle = data.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
        }
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_message, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_home_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views whose root carries the item_home_message tag pass; anything else throws
        // before the constructor maps children.
        if (!"layout/item_home_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMessageBinding(bindingComponent, view);
    }
}
