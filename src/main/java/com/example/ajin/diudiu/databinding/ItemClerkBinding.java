/*
 * Binds item_clerk to a ClerkBean in both directions. The nickname is shown in a TextView, the
 * work flag sets a CheckBox, and user clicks on the CheckBox are written back through setWork.
 * Dirty bits are 0x1 for the data object, 0x2 for nickname, 0x4 for work and 0x8 for a full
 * refresh. onChangeData sets the bit matching each property callback. executeBindings reads and
 * writes only the parts whose masks match, and it attaches the inverse listener only on a full
 * refresh.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.shopadmin.ClerkBean;

public class ItemClerkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final CheckBox workState;
    // variables
    @Nullable
    private ClerkBean mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener workStateandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.work
            //         is data.setWork((boolean) read)
            boolean workStateIsChecked = workState.isChecked();
            com.example.ajin.diudiu.shopadmin.ClerkBean dataJavaLangObjectNull = (mData);
            if (dataJavaLangObjectNull != null) {
                dataJavaLangObjectNull.setWork((workStateIsChecked));
            }
        }
    };

    /**
     * -1 marks all bits dirty until invalidateAll sets the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ItemClerkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 3 slots: 0 is the root layout, 1 is the nickname TextView and 2 is the workState
        // CheckBox.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.workState = (CheckBox) bindings[2];
        this.workState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It alone redraws everything, because each mask used in
            // executeBindings (0xb, 0xd, 0x8) includes it.
            mDirtyFlags = 8;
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
            setData((ClerkBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ClerkBean Data) {
        // Local field 0 links the bean's property callbacks to onFieldChange, so a later
        // setNickname or setWork notification reaches onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public ClerkBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ClerkBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ClerkBean Data, int fieldId) {
        // Separate bits let one property change skip the other view. For example, a nickname
        // notification sets 0x2: 0x2 & 0xb = 2, so the text is rewritten, while 0x2 & 0xd = 0, so
        // the CheckBox is left alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.work) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataWork = false;
        com.example.ajin.diudiu.shopadmin.ClerkBean data = mData;
        java.lang.String dataNickname = null;

        // 0xf is true for any pending bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the data, work and refresh bits, and 0xb combines the data, nickname
            // and refresh bits. With a null bean, dataWork stays false and the box is unchecked.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.work
                    dataWork = data.isWork();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.nickname
                    dataNickname = data.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickname);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workState, dataWork);
        }
        // The inverse listener is attached only when the refresh bit is set, as happens from the
        // constructor's invalidateAll, because it reads mData at change time rather than capturing
        // a value. No plain OnCheckedChangeListener is passed.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.workState, (android.widget.CompoundButton.OnCheckedChangeListener)null, workStateandroidCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemClerkBinding) DataBindingUtil.inflate(inflater, R.layout.item_clerk, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemClerkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClerkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_clerk, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClerkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClerkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_clerk before any cast to CheckBox or TextView can
        // fail.
        if (!"layout/item_clerk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClerkBinding(bindingComponent, view);
    }
}
