/*
 * Binds item_material to a MaterialListBean. The title is shown one way in a TextView, and num is
 * bound both ways, with a text watcher writing edits back through setNum. addView and reduceView
 * are located by id and exposed for callers to wire. The dirty bits are 0x1 for the data object,
 * 0x2 for num and 0x4 for a full refresh. executeBindings skips the title on a num-only change and
 * attaches the watcher only on a full refresh.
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
import com.example.ajin.diudiu.material.MaterialListBean;

public class ItemMaterialBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final TextView addView;
    @NonNull
    public final TextView reduceView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MaterialListBean mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.num
            //         is data.setNum((java.lang.String) read)
            com.example.ajin.diudiu.material.MaterialListBean dataJavaLangObjectNull = null;
            java.lang.String mboundView2 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ItemMaterialBinding.this.mboundView2);
            dataJavaLangObjectNull = (mData);
            if (dataJavaLangObjectNull != null) {
                dataJavaLangObjectNull.setNum(((java.lang.String) (mboundView2)));
            }
        }
    };

    private long mDirtyFlags = -1;

    static {
        // Slots 3 and 4 hold the unbound buttons, after slots 0 to 2 for the root and the two
        // bound TextViews.
        sViewsWithIds.put(R.id.reduce_view, 3);
        sViewsWithIds.put(R.id.add_view, 4);
    }

    public ItemMaterialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 5 slots: the root at 0, title at 1, num at 2, reduceView at 3 and addView at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addView = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reduceView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit. Every mask in executeBindings (0x5, 0x7, 0x4) includes
            // it, so this alone redraws everything and attaches the watcher.
            mDirtyFlags = 4;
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
            setData((MaterialListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MaterialListBean Data) {
        // Local field 0 routes the bean's callbacks into onChangeData, including the num
        // notifications used by the two-way binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public MaterialListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MaterialListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MaterialListBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.num) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared under the lock so that a setNum notification raised
            // while text is being written sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.example.ajin.diudiu.material.MaterialListBean data = mData;
        java.lang.String dataNum = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 combines the data and refresh bits. For example, after a num change the flags
            // are 0x2, and 0x2 & 0x5 = 0, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
            }
            // num is read whenever any bit is set, because every bit (0x1, 0x2, 0x4) can affect
            // it.
            if (data != null) {
                // read data.num
                dataNum = data.getNum();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNum);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached once per full refresh, as from the constructor's
            // invalidateAll. Only the inverse listener is given; the before, on and after
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMaterialBinding) DataBindingUtil.inflate(inflater, R.layout.item_material, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_material, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout is rejected here rather than failing later when its children
        // are cast.
        if (!"layout/item_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaterialBinding(bindingComponent, view);
    }
}
