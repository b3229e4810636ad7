/*
 * Binds the item_child_message layout to a MessageBean so that the bean's content field appears in
 * one TextView. The static inflate and bind methods build an instance. The constructor maps the
 * views and calls invalidateAll, which marks everything dirty and asks for a rebind. setData and
 * change callbacks from the bean OR bits into mDirtyFlags. executeBindings later takes those bits
 * and clears them under the lock, then writes the text. Bit 0x1 means the data object changed and
 * bit 0x2 means a full refresh.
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

public class ItemChildMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout messageDetail;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private MessageBean mData;

    /**
     * Pending-update bits: 0x1 for the data object, 0x2 for a full refresh. Starting at -1 means
     * every bit reads as dirty until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1;

    public ItemChildMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills an array of 2 views: index 0 is the root LinearLayout and index 1 is the TextView
        // that shows content.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageDetail = (LinearLayout) bindings[0];
        this.messageDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing replaces any pending bits with the full-refresh bit
            // alone, and that is enough because executeBindings tests against 0x3.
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
        // Only BR.data is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((MessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MessageBean Data) {
        // Registering the bean as local field 0 routes its property callbacks to case 0 of
        // onFieldChange and drops the listener on any previous bean.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Marks the data bit; notifyPropertyChanged then informs observers of this binding,
            // and requestRebind schedules executeBindings.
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
        // Only a whole-object notification (BR._all) marks the binding dirty. Any single-property
        // notification returns false and leaves the text untouched, because content is read as a
        // plain field.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.example.ajin.diudiu.message.MessageBean data = mData;

        // 0x3 covers both the data bit and the refresh bit. For example, after setData the flags
        // are 0x1, and 0x1 & 0x3 = 1, so content is read. With a null bean, dataContent stays null
        // and the TextView is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                    // read data.content
                    dataContent = data.content;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
    }

    @NonNull
    public static ItemChildMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChildMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_message, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChildMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the root tag is checked on this
        // path too.
        return bind(inflater.inflate(R.layout.item_child_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChildMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout fails here with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/item_child_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildMessageBinding(bindingComponent, view);
    }
}
